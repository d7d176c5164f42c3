/*
 * Stand-in for RxErrorHandler's me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber (the
 * library is not served with this API). Own code, written from the app's callers.
 */
package me.jessyan.rxerrorhandler.handler;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * An Observer whose errors go to the {@link RxErrorHandler} it was made with. Subclasses supply
 * onNext.
 */
public abstract class ErrorHandleSubscriber<T> implements Observer<T> {

    private final ErrorHandlerFactory mHandlerFactory;

    /**
     * The handler is read here, so a null handler fails at once rather than at the first error.
     */
    public ErrorHandleSubscriber(RxErrorHandler rxErrorHandler) {
        this.mHandlerFactory = rxErrorHandler.getHandlerFactory();
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NonNull Throwable t) {
        mHandlerFactory.handleError(t);
    }
}
