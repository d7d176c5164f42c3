package com.teldatro.jietucar.app.errorhandle;

/**
 * A business error reported by the server: errorCode is not Api.RequestSuccess, and the message
 * is the server's errorMessage.
 */
public class ApiException extends RuntimeException {
    private final String errorCode;

    public ApiException(String errorCode, String errorMessage) {
        super(errorMessage);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
