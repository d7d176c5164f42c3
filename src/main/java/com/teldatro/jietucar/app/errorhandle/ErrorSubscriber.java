package com.teldatro.jietucar.app.errorhandle;

import com.teldatro.jietucar.mvp.model.api.Api;
import com.teldatro.jietucar.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Subscriber of the presenters. A BaseResponse whose errorCode is not Api.RequestSuccess goes to
 * the error handler as an ApiException carrying errorMessage, and toNext is skipped; every other
 * value goes to toNext. Stream errors go to the error handler through onError.
 */
public abstract class ErrorSubscriber<T> extends ErrorHandleSubscriber<T> {
    private final RxErrorHandler mRxErrorHandler;

    public ErrorSubscriber(RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.mRxErrorHandler = rxErrorHandler;
    }

    /**
     * Called with each successful value.
     */
    public abstract void toNext(T t);

    @SuppressWarnings("rawtypes")
    @Override
    public void onNext(T t) {
        if (t instanceof BaseResponse) {
            BaseResponse response = (BaseResponse) t;
            if (!Api.RequestSuccess.equals(response.getErrorCode())) {
                mRxErrorHandler.getHandlerFactory().handleError(new ApiException(response.getErrorCode(), response.getErrorMessage()));
                return;
            }
        }
        toNext(t);
    }
}
