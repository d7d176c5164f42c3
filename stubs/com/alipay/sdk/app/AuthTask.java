/*
 * Stand-in for the Alipay SDK's com.alipay.sdk.app.AuthTask (a billing service: not used here).
 * Own code: it contacts nothing and always answers that the user cancelled, so nothing is ever
 * paid through it.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Alipay's authorisation call, answering "cancelled" every time.
 */
public class AuthTask {

    /**
     * Alipay's code for "the user cancelled".
     */
    private static final String RESULT_STATUS_CANCELLED = "6001";

    public AuthTask(Activity activity) {
    }

    /**
     * Returns the result map Alipay gives: resultStatus "6001" (cancelled), empty result and
     * memo. Never "9000", the code of a payment made.
     */
    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", RESULT_STATUS_CANCELLED);
        result.put("result", "");
        result.put("memo", "");
        return result;
    }
}
