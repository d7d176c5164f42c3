/*
 * Stand-in for PictureSelector's com.luck.picture.lib.config.PictureConfig (the library is not
 * served with this API). Own code, written from the app's callers.
 */
package com.luck.picture.lib.config;

/**
 * Picker settings.
 */
public final class PictureConfig {

    /**
     * One item is picked.
     */
    public static final int SINGLE = 1;

    private PictureConfig() {
    }
}
