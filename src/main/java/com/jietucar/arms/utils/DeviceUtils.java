/*
 * Opens the phone dialer with a number filled in, without placing the call. If no app can handle
 * the request, it logs a warning instead of failing.
 */
package com.jietucar.arms.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import timber.log.Timber;

/**
 * Device helpers.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * Opens the dialer with number filled in; the user places the call.
     */
    public static void openDial(Context context, String number) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        // Starting an activity from a context that is not an activity needs
        // FLAG_ACTIVITY_NEW_TASK, or the platform refuses the start.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Timber.w(e, "No dialer");
        }
    }
}
