/*
 * Logs a failed request, turns the throwable into a short user message and shows it in a Toast on
 * the main thread.
 */
package com.teldatro.jietucar.app.errorhandle;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.SocketTimeoutException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import retrofit2.HttpException;
import timber.log.Timber;

/**
 * Tells the user about a failed request with a Toast: the server's message for a business error,
 * a network message for I/O failures, else the error's message.
 */
public class ResponseErrorListenerImpl implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        Timber.w(t, "Request failed");
        String message = getMessage(t);
        Context appContext = context.getApplicationContext();
        // Toasts must be shown from the main looper, so calls from other threads post the Toast
        // there.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show());
        }
    }

    /**
     * Order matters: SocketTimeoutException is an IOException, so it must be tested first to get
     * its own message.
     */
    private static String getMessage(Throwable t) {
        if (t instanceof ApiException) {
            return t.getMessage() == null ? "请求失败" : t.getMessage();
        } else if (t instanceof SocketTimeoutException) {
            return "请求网络超时";
        } else if (t instanceof IOException) {
            return "网络不可用";
        } else if (t instanceof HttpException) {
            // A 500 response, for instance, shows the status code in parentheses as (500).
            return "服务器发生错误(" + ((HttpException) t).code() + ")";
        } else if (t instanceof JsonParseException) {
            return "数据解析错误";
        }
        // Any other type falls back to its own message, with a fixed text when that message is
        // null.
        return t.getMessage() == null ? "未知错误" : t.getMessage();
    }
}
