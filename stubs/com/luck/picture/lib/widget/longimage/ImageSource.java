// Stand-in for PictureSelector 2.x's long-image source (not served). Obfuscated name as the app
// calls it: b(bitmap) = bitmap.
package com.luck.picture.lib.widget.longimage;

import android.graphics.Bitmap;

public final class ImageSource {
    final Bitmap bitmap;

    private ImageSource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static ImageSource b(Bitmap bitmap) {
        return new ImageSource(bitmap);
    }
}
