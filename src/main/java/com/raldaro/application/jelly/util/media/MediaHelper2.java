/*
 * Turns bitmaps into JPEG files in the app's external tempFolder directory and grabs video frames,
 * either as bitmaps or straight into an ImageView. Frames come either synchronously from a
 * MediaMetadataRetriever that is released after each use, or asynchronously through Glide at a
 * chosen time. The two save methods share the folder and JPEG quality 100 but differ in file
 * naming and return type. Both return null when writing fails. getInstance hands out one shared
 * object, and none of the methods keep state between calls.
 */
package com.raldaro.application.jelly.util.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;
import com.dravitro.circle.App;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Random;

public class MediaHelper2 {
    private static MediaHelper2 instance;
    /**
     * The instance is created on the first call and reused after that.
     */
    public static MediaHelper2 getInstance(){
        if (instance == null) {
            instance = new MediaHelper2();
        }
        return instance;
    }

    public File getFileByBitmap(Bitmap bitmap) {
        File storage_path = App.appContext.getExternalFilesDir("/tempFolder");
        if (!storage_path.exists()) {
            storage_path.mkdirs();
        }
        Random random = new Random();
        int rand = random.nextInt(10000);
        // The name is the current millis, an underscore and a random number from 0 to 9999, for
        // example <millis>_42.jpg. Two calls in the same millisecond clash only if their random
        // parts match.
        String fileName = System.currentTimeMillis() + "_" + rand + ".jpg";

        File file = new File(storage_path, fileName);
        try {
            FileOutputStream out;
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            return file;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        } catch (IOException e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        }
        // This is reached only when opening or writing the file threw; the error has already been
        // logged.
        return null;
    }

    /**
     * Returns the retriever's default frame, or null when the source is rejected with
     * IllegalArgumentException.
     */
    public Bitmap getLocalVideoBitmap(String uri) throws IOException {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            mmr.setDataSource(uri);//获得第一帧图片
            Bitmap bitmap = mmr.getFrameAtTime();
            return bitmap;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        }finally {
            // Runs on both the return path and the catch path, so the retriever is released either
            // way.
            mmr.release();
        }
        return null;
    }


    /**
     * Works like getLocalVideoBitmap but uses the overload that takes a header map, here empty,
     * and puts the frame straight into the view.
     */
    public void loadFirst(String uri, @NonNull ImageView imageView) throws IOException {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        Bitmap frameAtTime = null;
        try {
            mmr.setDataSource(uri, new HashMap<String, String>());//获得第一帧图片
            frameAtTime = mmr.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            Log.e("media", e.toString());
        }finally {
            mmr.release();
        }
        // When no frame was obtained, the view keeps whatever it showed before.
        if(null != frameAtTime){
            imageView.setImageBitmap(frameAtTime);
        }
    }

    /**
     * Glide's frameOf reads the time in microseconds. OPTION_CLOSEST asks for the frame nearest
     * that time rather than the nearest sync frame.
     */
    public void loadFirstWithGlide(Context context, String uri, ImageView imageView, long frameMS){
        RequestOptions options = RequestOptions.frameOf(frameMS)
                .set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST);//取最接近的帧

        // 不改变图片，只提供磁盘缓存键
        BitmapTransformation rotateTransform = new BitmapTransformation() {
            @Override
            public void updateDiskCacheKey(MessageDigest messageDigest) {
                try {
                    // If encoding fails, the error is printed and nothing is added to the key.
                    messageDigest.update((context.getPackageName() + "RotateTransform").getBytes("utf-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
                return toTransform;
            }
        };

        // The transformation leaves pixels untouched but adds a fixed key, the package name plus
        // RotateTransform, to Glide's disk cache key. As a result these loads are cached apart
        // from plain loads of the same uri.
        options.transform(rotateTransform);
        Glide
                .with(context)
                .load(uri)
                .apply(options)
                .into(imageView);
    }

    /**
     * Like getFileByBitmap, but the file is named temp plus the current millis. Two saves in the
     * same millisecond therefore write the same file, and the later one replaces it. Returns the
     * path string instead of the File.
     */
    public String save(Bitmap bitmap) {
        File storage_path = App.appContext.getExternalFilesDir("/tempFolder");
        if (!storage_path.exists()) {
            storage_path.mkdirs();
        }

        String pattern = "temp";
        String fileName = pattern + System.currentTimeMillis() + ".jpg";

        File file = new File(storage_path, fileName);
        try {
            FileOutputStream out;
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            // Uri.fromFile followed by getPath yields the file's absolute path.
            Uri uri = Uri.fromFile(file);
            return uri.getPath();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        } catch (IOException e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        }
        return null;

    }
}
