// Stand-in for PictureSelector 2.x's image engine (not served; the app names it engine.ImageLoadEngine):
// how the picker's pages load pictures. The app's GlideImageLoader implements it.
package engine;

import android.content.Context;
import android.widget.ImageView;

import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import listener.ImageLoadCallback;

public interface ImageLoadEngine {
    void loadImage(Context context, String url, ImageView imageView);

    void loadLongImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, ImageLoadCallback callback);

    void loadRoundedThumbnail(Context context, String url, ImageView imageView);

    void loadCroppedThumbnail(Context context, String url, ImageView imageView);
}
