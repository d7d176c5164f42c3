/*
 * Stand-in for PictureSelector's com.luck.picture.lib.entity.LocalMedia (the library is not served
 * with this API). Own code, written from the app's callers.
 */
package com.luck.picture.lib.entity;

/**
 * One picked item. The stand-in neither crops nor compresses, so only the path is set: the
 * content Uri the system picker returned, as a string.
 */
public class LocalMedia {

    private String path;
    private String cutPath;
    private String compressPath;
    private boolean cut;
    private boolean compressed;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String getCutPath() {
        return cutPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public boolean isCut() {
        return cut;
    }

    public boolean isCompressed() {
        return compressed;
    }
}
