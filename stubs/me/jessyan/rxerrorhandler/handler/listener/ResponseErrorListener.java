/*
 * Stand-in for RxErrorHandler's me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener
 * (the library is not served with this API). Own code, written from the app's callers.
 */
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

/**
 * The app's handler for errors of its requests.
 */
public interface ResponseErrorListener {

    void handleResponseError(Context context, Throwable t);
}
