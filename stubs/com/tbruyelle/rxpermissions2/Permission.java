/*
 * Stand-in for RxPermissions' com.tbruyelle.rxpermissions2.Permission (the library is not served
 * with this API). Own code, written from the app's callers.
 */
package com.tbruyelle.rxpermissions2;

/**
 * The answer for one runtime permission.
 */
public class Permission {

    public final String name;
    public final boolean granted;
    /**
     * True when the user refused but may still be asked; false after "don't ask again".
     */
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
