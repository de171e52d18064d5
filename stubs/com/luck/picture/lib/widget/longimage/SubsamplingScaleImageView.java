// Stand-in for PictureSelector 2.x's long-image view (not served): a plain ImageView that shows the
// whole picture fitted to its width; it has no zoom or pan gestures.
package com.luck.picture.lib.widget.longimage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SubsamplingScaleImageView extends ImageView {
    public SubsamplingScaleImageView(Context context) {
        this(context, null);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdjustViewBounds(true);
        setScaleType(ScaleType.FIT_START);
    }

    public void setImage(ImageSource source, ImageViewState state) {
        setImageBitmap(source.bitmap);
    }

    // Gestures of the library's view; this plain view has none.
    public void setQuickScaleEnabled(boolean enabled) {
    }

    public void setZoomEnabled(boolean enabled) {
    }

    public void setPanEnabled(boolean enabled) {
    }

    public void setDoubleTapZoomDuration(int millis) {
    }

    public void setMinimumScaleType(int type) {
    }

    public void setDoubleTapZoomDpi(int dpi) {
    }
}
