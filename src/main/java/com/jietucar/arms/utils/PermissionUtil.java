/*
 * Checks which of the given runtime permissions are still missing, asks only for those through
 * RxPermissions, and reports one outcome to a RequestPermission callback. The per-permission
 * answers are buffered into a single list, so the callback fires once per request. Stream errors
 * go to the RxErrorHandler through ErrorHandleSubscriber.
 */
package com.jietucar.arms.utils;

import android.Manifest;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Runtime permission requests.
 */
public final class PermissionUtil {

    private PermissionUtil() {
    }

    public interface RequestPermission {
        /**
         * All permissions are granted.
         */
        void onRequestPermissionSuccess();

        /**
         * The user refused; asking again is possible.
         */
        void onRequestPermissionFailure(List<String> permissions);

        /**
         * The user refused and chose not to be asked again.
         */
        void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions);
    }

    /**
     * Asks for external storage write access; succeeds at once if it is already granted.
     */
    public static void externalStorage(RequestPermission requestPermission, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        requestPermission(requestPermission, rxPermissions, errorHandler, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static void requestPermission(RequestPermission requestPermission, RxPermissions rxPermissions,
                                          RxErrorHandler errorHandler, String... permissions) {
        // Only the missing permissions go to requestEach, so the buffer size matches the number of
        // answers expected back.
        List<String> needRequest = new ArrayList<>();
        for (String permission : permissions) {
            if (!rxPermissions.isGranted(permission)) {
                needRequest.add(permission);
            }
        }
        // When nothing is missing, the success callback runs synchronously and no dialog is shown.
        if (needRequest.isEmpty()) {
            requestPermission.onRequestPermissionSuccess();
            return;
        }
        // The answers for all asked permissions are collected into one list.
        rxPermissions.requestEach(needRequest.toArray(new String[0]))
                .buffer(needRequest.size())
                .subscribe(new ErrorHandleSubscriber<List<Permission>>(errorHandler) {
                    // Receives one list of needRequest.size() answers; for example, asking for
                    // three permissions gives one onNext with three entries.
                    @Override
                    public void onNext(List<Permission> results) {
                        List<String> failure = new ArrayList<>();
                        List<String> askNeverAgain = new ArrayList<>();
                        for (Permission permission : results) {
                            if (!permission.granted) {
                                // A refusal that may still show a rationale counts as retryable.
                                // Without a rationale, the user chose not to be asked again.
                                if (permission.shouldShowRequestPermissionRationale) {
                                    failure.add(permission.name);
                                } else {
                                    askNeverAgain.add(permission.name);
                                }
                            }
                        }
                        // A retryable refusal takes priority: with A refused retryably and B
                        // refused for good, only [A] is reported and B is dropped.
                        if (!failure.isEmpty()) {
                            requestPermission.onRequestPermissionFailure(failure);
                        } else if (!askNeverAgain.isEmpty()) {
                            requestPermission.onRequestPermissionFailureWithAskNeverAgain(askNeverAgain);
                        } else {
                            requestPermission.onRequestPermissionSuccess();
                        }
                    }
                });
    }
}
