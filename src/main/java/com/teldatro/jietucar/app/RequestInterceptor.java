package com.teldatro.jietucar.app;

import android.content.Context;

import com.jietucar.arms.utils.PrefUtils;
import com.jietucar.arms.utils.StringUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the stored login_token to every API request, and drops the "urlname" marker header of the
 * WeChat OAuth calls.
 */
public class RequestInterceptor implements Interceptor {
    private static final String API_PATH = "/mapi/index.php";
    private static final String URL_NAME_HEADER = "urlname";
    private static final String LOGIN_TOKEN = "login_token";

    private final Context mContext;

    public RequestInterceptor(Context context) {
        this.mContext = context.getApplicationContext();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        // The /sns/* calls carry "urlname: zhongqian". The API host serves /sns/* as well, so they
        // stay on it and only the marker is removed.
        if (request.header(URL_NAME_HEADER) != null) {
            builder.removeHeader(URL_NAME_HEADER);
        }
        // The token is read at request time, so a login takes effect on the next request.
        HttpUrl url = request.url();
        if (API_PATH.equals(url.encodedPath()) && url.queryParameter(LOGIN_TOKEN) == null) {
            String token = PrefUtils.getString(mContext, LOGIN_TOKEN);
            if (!StringUtils.isEmpty(token)) {
                builder.url(url.newBuilder().addQueryParameter(LOGIN_TOKEN, token).build());
            }
        }
        return chain.proceed(builder.build());
    }
}
