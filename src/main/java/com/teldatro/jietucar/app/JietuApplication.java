package com.teldatro.jietucar.app;

import android.app.Application;
import android.support.annotation.NonNull;

import com.jietucar.arms.base.App;
import com.jietucar.arms.di.component.AppComponent;
import com.jietucar.arms.di.component.DaggerAppComponent;
import com.jietucar.arms.di.module.AppModule;
import com.jietucar.arms.di.module.ClientModule;
import com.jietucar.arms.integration.ActivityLifecycle;
import com.teldatro.jietucar.app.errorhandle.ResponseErrorListenerImpl;
import com.teldatro.jietucar.mvp.model.api.Api;

import okhttp3.HttpUrl;
import timber.log.Timber;

/**
 * The application: builds the AppComponent once and registers the activity callbacks (activity
 * tracking for AppManager, common toolbar set-up).
 */
public class JietuApplication extends Application implements App {
    /**
     * JVM system property that replaces Api.APP_DOMAIN, e.g. http://127.0.0.1:8080/mapi/index.php.
     */
    public static final String API_PROPERTY = "jietucar.api";

    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Planted once, also when the application is created again in one process (tests).
        if (Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
        mAppComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .clientModule(new ClientModule(apiBaseUrl(), new RequestInterceptor(this), new ResponseErrorListenerImpl()))
                .build();
        registerActivityLifecycleCallbacks(new ActivityLifecycle(mAppComponent.appManager()));
        registerActivityLifecycleCallbacks(new ToolbarLifecycleCallbacks());
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    /**
     * scheme://host[:port]/ of the API address (the property jietucar.api if set, else
     * Api.APP_DOMAIN). The service paths are absolute, so the script path is not needed here.
     */
    static HttpUrl apiBaseUrl() {
        String api = System.getProperty(API_PROPERTY);
        if (api == null || api.trim().isEmpty()) {
            api = Api.APP_DOMAIN;
        }
        HttpUrl url = HttpUrl.parse(api.trim());
        if (url == null) {
            throw new IllegalStateException("Invalid API address: " + api);
        }
        return url.resolve("/");
    }
}
