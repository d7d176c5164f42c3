/*
 * Stand-in for PictureSelector's com.luck.picture.lib.tools.PictureFileUtils (the library is not
 * served with this API). Own code, written from the app's callers.
 */
package com.luck.picture.lib.tools;

import android.content.Context;

/**
 * File helpers of the picker.
 */
public final class PictureFileUtils {

    private PictureFileUtils() {
    }

    /**
     * Deletes the cropped and compressed copies the picker made. The stand-in hands on to the
     * system picker and writes no copies, so there is nothing to delete.
     */
    public static void deleteCacheDirFile(Context context) {
    }
}
