/*
 * Wraps Glide requests in one lazily created shared instance, so each kind of image gets the same
 * placeholders, disk caching and transforms wherever it is loaded. loadBitmap and
 * loadRoundedBitmap block the calling thread and return a Bitmap or null. The other loaders start
 * asynchronous requests that go straight into an ImageView. downloadImage fetches the original
 * file into Glide's cache and, once it is ready, copies it to the DCIM folder through
 * saveImageToAlbum.
 */
package com.dravitro.circle.utils.image;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.util.concurrent.ExecutionException;

import com.bumptech.glide.signature.ObjectKey;

public final class ImageLoader {


    /**
     * Volatile so that a thread reading it outside the lock in getInstance sees a fully built
     * object once another thread has stored it.
     */
    private static volatile ImageLoader instance;

    private ImageLoader() {

    }

    /**
     * Double-checked creation: the outer null check avoids taking the class lock on every call,
     * and the inner check stops two threads that both saw null from each creating an instance.
     */
    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    /**
     * Copies an already downloaded file into the public DCIM folder and asks the media scanner to
     * index it, so the image appears in the gallery; if the copy fails, only a failure toast is
     * shown.
     */
    private void saveImageToAlbum(Context context, String filePath) {
        String externalDcimPath = PathUtils.getExternalDcimPath();
        // The name is "content_" plus the current millisecond time, and it always ends in .png
        // whatever the source format was.
        File file = new File(externalDcimPath, "content_" + System.currentTimeMillis() + ".png");
        boolean success = FileUtils.copy(filePath, file.getAbsolutePath());

        if (success) {
            // The scan broadcast points at the new DCIM copy, not at the cache path passed in.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsolutePath())));
            ToastUtils.showShort("图片保存到相册成功");
        } else {
            ToastUtils.showShort("图片保存到相册失败");
        }
    }

    // 加载Bitmap
    public Bitmap loadBitmap(Context context, String url) {
        // Decodes at the original size and waits on submit().get(), so call it from a background
        // thread.
        RequestBuilder<Bitmap> requestBuilder = Glide.with(context)
                .asBitmap()
                .load(url);

        // Failures and interrupts are only printed, so a null return is the caller's only sign
        // that the load failed.
        try {
            return requestBuilder.submit().get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Blocks like loadBitmap, but Glide resizes the result to 60x60 pixels and rounds its corners
     * by 4dp converted to pixels. DiskCacheStrategy.ALL caches both the source and the transformed
     * result.
     */
    public Bitmap loadRoundedBitmap(Context context, String url) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(com.raldaro.application.jelly.R.mipmap.ic_app)
                .error(com.raldaro.application.jelly.R.mipmap.ic_app)
                .fallback(com.raldaro.application.jelly.R.mipmap.ic_app)
                .transform(new RoundedCorners(SizeUtils.dp2px(4)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(60, 60)
                .encodeQuality(90);

        RequestBuilder<Bitmap> requestBuilder = Glide.with(context)
                .asBitmap()
                .apply(requestOptions)
                .load(url);

        try {
            return requestBuilder.submit().get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * A null url returns before Glide is called, so the view keeps its current image instead of
     * showing the fallback placeholder.
     */
    public void loadAvatar(Context context, String url, ImageView imageView) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(com.raldaro.application.jelly.R.drawable.icon_app_header_placeholder)
                .error(com.raldaro.application.jelly.R.drawable.icon_app_header_placeholder)
                .fallback(com.raldaro.application.jelly.R.drawable.icon_app_header_placeholder)
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .encodeQuality(90);
        if (url == null) {
            return;
        }
        // Uses the application context, so the request is not tied to the lifecycle of the calling
        // screen.
        Glide.with(context.getApplicationContext())
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }


    /**
     * Plain load with the same placeholder for loading, error and null url; any sizing comes only
     * from what Glide derives from the view.
     */
    public void loadPicture(Context context, String url, ImageView imageView) {
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(com.luck.picture.lib.R.drawable.picture_icon_placeholder)
                .error(com.luck.picture.lib.R.drawable.picture_icon_placeholder)
                .fallback(com.luck.picture.lib.R.drawable.picture_icon_placeholder)
                .encodeQuality(90);

        Glide.with(context.getApplicationContext())
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * dp is converted to pixels before rounding; for example, 8dp on a density-2 screen gives a
     * 16px radius. Only the decoded bitmap is rounded, so how the ImageView scales it decides
     * where the corners end up.
     */
    public void loadRoundedImage(Context context, String url, ImageView imageView, int dp) {
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(com.luck.picture.lib.R.drawable.picture_icon_placeholder)
                .error(com.luck.picture.lib.R.drawable.picture_icon_placeholder)
                .fallback(com.luck.picture.lib.R.drawable.picture_icon_placeholder)
                .transform(new RoundedCorners(SizeUtils.dp2px(dp)))
                .encodeQuality(90);

        Glide.with(context.getApplicationContext())
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * CenterCrop runs before RoundedCorners so the corners are rounded on the bitmap already cut
     * to the target size; in the other order the crop could cut the rounded corners away.
     */
    public void loadCroppedRoundedImage(Context context, String url, ImageView imageView, int dp) {
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(com.luck.picture.lib.R.drawable.picture_icon_placeholder)
                .error(com.luck.picture.lib.R.drawable.picture_icon_placeholder)
                .fallback(com.luck.picture.lib.R.drawable.picture_icon_placeholder)
                .transform(new Transformation[]{new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(dp))})
                .encodeQuality(90);

        Glide.with(context.getApplicationContext())
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }


    /**
     * The signature is the current time, so every call gets a new cache key and the Uri is decoded
     * again rather than served from a cache entry written by an earlier call. The result is also
     * circle-cropped.
     */
    public void loadImageWithSignature(Context context, Uri url, ImageView imageView) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(com.luck.picture.lib.R.drawable.picture_icon_placeholder)
                .error(com.luck.picture.lib.R.drawable.picture_icon_placeholder)
                .fallback(com.luck.picture.lib.R.drawable.picture_icon_placeholder)
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .encodeQuality(90)
                .signature(new ObjectKey(System.currentTimeMillis()));

        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * frame(0) asks Glide's video decoder for the frame at time zero, so a video url shows its
     * first frame, center-cropped.
     */
    public void loadVideoFrame(Context context, String url, ImageView imageView) {
        RequestOptions requestOptions = new RequestOptions()
                .frame(0)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(com.luck.picture.lib.R.drawable.picture_icon_placeholder)
                .error(com.luck.picture.lib.R.drawable.picture_icon_placeholder)
                .fallback(com.luck.picture.lib.R.drawable.picture_icon_placeholder)
                .encodeQuality(90);

        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * downloadOnly keeps the original bytes as a cache file, and preload starts the request
     * without any view. Returning false from both callbacks lets Glide go on with its normal
     * handling.
     */
    public void downloadImage(Context context, String url) {
        Glide.with(context)
                .downloadOnly()
                .load(url)
                .listener(new RequestListener<File>() {
                    @Override
                    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                        Toast.makeText(context, "下载成功", Toast.LENGTH_SHORT).show();
                        // resource is Glide's cache file, so it is copied rather than moved, and
                        // the album copy does not depend on later cache eviction.
                        saveImageToAlbum(context, resource.getAbsolutePath());
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                        Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                })
                .preload();
    }
}
