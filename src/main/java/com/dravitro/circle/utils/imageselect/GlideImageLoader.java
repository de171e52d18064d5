/*
 * Implements the picture selector's image loading engine with Glide, as a lazily created shared
 * instance. loadLongImage decodes the bitmap itself and, depending on its proportions, shows it
 * either in a zoomable subsampling view or in the plain ImageView. It shows and hides the optional
 * loading callback around the request. The thumbnail methods center-crop to fixed pixel sizes with
 * an empty placeholder, and loadImage applies no options at all.
 */
package com.dravitro.circle.utils.imageselect;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import engine.ImageLoadEngine;
import listener.ImageLoadCallback;
import util.MediaSizeUtils;

public class GlideImageLoader implements ImageLoadEngine {
    private static GlideImageLoader instance;

    private GlideImageLoader() {

    }

    /**
     * Double-checked creation under the class lock, so repeated calls return the same object.
     */
    public static GlideImageLoader getInstance() {
        if (instance == null) {
            synchronized (GlideImageLoader.class) {
                if (instance == null) {
                    instance = new GlideImageLoader();
                }
            }
        }
        return instance;
    }

    /**
     * 加载长图的方法组件
     */
    @Override
    public void loadLongImage(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView, final SubsamplingScaleImageView longImageView, ImageLoadCallback callback) {
        // A custom ImageViewTarget replaces Glide's usual display step, so the decoded bitmap can
        // be sent to either of the two views.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new ImageViewTarget<Bitmap>(imageView) {
                    @Override
                    public void setResource(@Nullable Bitmap resource) {
                        // Loading is hidden before the null check, so it also ends when Glide sets
                        // a null resource.
                        if (callback != null) {
                            callback.hideLoading();
                        }
                        if (resource != null) {
                            // The isLongImage result sets which one of the two views is visible
                            // and which is gone.
                            boolean eqLongImage = MediaSizeUtils.isLongImage(resource.getWidth(), resource.getHeight());
                            longImageView.setVisibility(eqLongImage ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(eqLongImage ? View.GONE : View.VISIBLE);
                            // 加载长图的配置
                            if (eqLongImage) {
                                longImageView.setQuickScaleEnabled(true);
//                                是否允许多点触摸
                                longImageView.setZoomEnabled(true);
//                                是否允许平移。如果允许则当图片放大的时候如果要看旁边被隐藏的内容则可以进行平移
                                longImageView.setPanEnabled(true);
//                                双击放大的时延
                                longImageView.setDoubleTapZoomDuration(100);
//                                图片缩放的样式
                                longImageView.setMinimumScaleType(2);
                                longImageView.setDoubleTapZoomDpi(2);
                                // The whole decoded bitmap is handed to the subsampling view, so
                                // the long image is already fully in memory at this point.
                                longImageView.setImage(ImageSource.b(resource), new ImageViewState(0, new PointF(0, 0), 0));
                            } else {
                                imageView.setImageBitmap(resource);
                            }
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // super still applies any error drawable to imageView before the loading
                        // callback is cleared.
                        super.onLoadFailed(errorDrawable);
                        if (callback != null) {
                            callback.hideLoading();
                        }
                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        // Glide calls this when the request begins, so showLoading and hideLoading
                        // bracket each request.
                        if (callback != null) {
                            callback.showLoading();
                        }
                    }
                });
    }

    /**
     * 加载图片列表图片的方法
     */
    @Override
    public void loadRoundedThumbnail(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView) {
        // Decodes to 180x180 pixels, center-cropped, and the rounding is added afterwards as a
        // drawable rather than as a Glide transform.
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(cn.brimetec.chat.kit.R.drawable.empty_drawable)
                .error(cn.brimetec.chat.kit.R.drawable.empty_drawable)
                .fallback(cn.brimetec.chat.kit.R.drawable.empty_drawable)
                .centerCrop()
                .override(180, 180)
                .encodeQuality(90);


        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(requestOptions)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    public void setResource(Bitmap resource) {
                        // Overriding setResource replaces BitmapImageViewTarget's own
                        // setImageBitmap call with the rounded drawable.
                        RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        // The radius is 8 pixels of the 180px bitmap, not dp, so how round it
                        // looks depends on how the view scales the bitmap.
                        roundedBitmapDrawable.setCornerRadius(8);
                        imageView.setImageDrawable(roundedBitmapDrawable);
                    }
                });
    }

    /**
     * 加载图片
     *
     * @param context 上下文对象
     * @param url     网路地址
     * @param view    显示图片view
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull final ImageView view) {
        // With no options, Glide's default caching and view-based sizing apply, and there is no
        // placeholder.
        Glide.with(context)
                .load(url)
                .into(view);
    }

    @Override
    public void loadCroppedThumbnail(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Same setup as loadRoundedThumbnail but 200x200 pixels with no rounding, and it loads
        // without asBitmap.
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(cn.brimetec.chat.kit.R.drawable.empty_drawable)
                .error(cn.brimetec.chat.kit.R.drawable.empty_drawable)
                .fallback(cn.brimetec.chat.kit.R.drawable.empty_drawable)
                .override(200, 200)
                .centerCrop()
                .encodeQuality(90);


        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .into(imageView);

    }


}
