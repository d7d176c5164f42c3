package com.jietucar.arms.di.module;

import android.app.Application;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Provides the HTTP client, Retrofit and the error handler, configured by the app: base URL,
 * request interceptor and the listener that reports errors to the user.
 */
@Module
public class ClientModule {
    private static final int TIME_OUT_SECONDS = 15;
    private final HttpUrl mBaseUrl;
    private final Interceptor mInterceptor;
    private final ResponseErrorListener mResponseErrorListener;

    public ClientModule(HttpUrl baseUrl, Interceptor interceptor, ResponseErrorListener responseErrorListener) {
        this.mBaseUrl = baseUrl;
        this.mInterceptor = interceptor;
        this.mResponseErrorListener = responseErrorListener;
    }

    @Singleton
    @Provides
    OkHttpClient provideClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(mInterceptor)
                .build();
    }

    /**
     * Service paths are absolute, so only the scheme, host and port of the base URL are used.
     */
    @Singleton
    @Provides
    Retrofit provideRetrofit(OkHttpClient client, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(mBaseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    @Singleton
    @Provides
    RxErrorHandler provideRxErrorHandler(Application application) {
        return new RxErrorHandler.Builder()
                .with(application)
                .responseErrorListener(mResponseErrorListener)
                .build();
    }
}
