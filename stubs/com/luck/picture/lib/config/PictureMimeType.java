// Stand-in for PictureSelector 2.x (not served): the kinds of media to pick.
// Obfuscated names as the app calls them: A() = ofImage, F() = ofVideo.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    public static int A() {
        return TYPE_IMAGE;
    }

    public static int F() {
        return TYPE_VIDEO;
    }
}
