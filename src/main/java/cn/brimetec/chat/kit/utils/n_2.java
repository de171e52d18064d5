package cn.brimetec.chat.kit.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/**
 * Image helpers of the chat kit.
 */
public class n_2 {

    /**
     * The picture at a local path or URL as a bitmap for a thumbnail, or null when there is none or it
     * cannot be read within three seconds. A URL is read on a worker thread.
     */
    public static Bitmap a(String picture) {
        if (picture == null || picture.isEmpty()) {
            return null;
        }
        if (!picture.contains("://")) {
            return BitmapFactory.decodeFile(picture);
        }
        Callable<Bitmap> read = () -> {
            try (InputStream in = new URL(picture).openStream()) {
                return BitmapFactory.decodeStream(in);
            }
        };
        FutureTask<Bitmap> task = new FutureTask<>(read);
        new Thread(task).start();
        try {
            return task.get(3, TimeUnit.SECONDS);
        } catch (Exception e) {
            task.cancel(true);
            return null;
        }
    }
}
