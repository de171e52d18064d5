// Stand-in for PictureSelector 2.x's long-image view state (not served): scale, centre, orientation.
package com.luck.picture.lib.widget.longimage;

import android.graphics.PointF;

public final class ImageViewState {
    public ImageViewState(float scale, PointF center, int orientation) {
    }
}
