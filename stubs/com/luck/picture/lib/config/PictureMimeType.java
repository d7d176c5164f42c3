/*
 * Stand-in for PictureSelector's com.luck.picture.lib.config.PictureMimeType (the library is not
 * served with this API). Own code, written from the app's callers.
 */
package com.luck.picture.lib.config;

/**
 * The kinds of media the picker can open.
 */
public final class PictureMimeType {

    private static final int TYPE_IMAGE = 1;

    private PictureMimeType() {
    }

    public static int ofImage() {
        return TYPE_IMAGE;
    }

    /**
     * The MIME type the system picker is asked for.
     */
    public static String toMimeType(int type) {
        return type == TYPE_IMAGE ? "image/*" : "*/*";
    }
}
