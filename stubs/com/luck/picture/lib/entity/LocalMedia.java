// Stand-in for PictureSelector 2.x (not served): one picked picture or video, as a file on this
// device. Obfuscated names as the app calls them: T() and V() = getPath (the picker copies every
// pick into a file, so the path is also the real path), a() and d() = getAvailablePath (ImageAdapter
// shows and PublishMediaActivity uploads d() whether or not the pick was compressed), k() =
// getCutPath, Y() = isCompressed, Z() = isCut.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private String path;
    private String compressPath;
    private boolean compressed;
    private String mimeType;

    public LocalMedia() {
    }

    public LocalMedia(String path, String mimeType) {
        this.path = path;
        this.mimeType = mimeType;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
        this.compressed = compressPath != null;
    }

    /** The file to use: the compressed copy when there is one. */
    public String getAvailablePath() {
        return compressed ? compressPath : path;
    }

    public String T() {
        return getPath();
    }

    public String V() {
        return getPath();
    }

    public String a() {
        return getAvailablePath();
    }

    public String d() {
        return getAvailablePath();
    }

    /** This picker does not crop, so there is no cut copy. */
    public String k() {
        return null;
    }

    public boolean Y() {
        return compressed;
    }

    public boolean Z() {
        return false;
    }
}
