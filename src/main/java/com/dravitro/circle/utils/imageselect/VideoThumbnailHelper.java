/*
 * Static helpers that take a frame or a platform thumbnail from a local video file path.
 */
package com.dravitro.circle.utils.imageselect;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;

public class VideoThumbnailHelper {

    /**
     * With no time argument, getFrameAtTime returns a frame chosen by the retriever. The finally
     * block releases the retriever even when setDataSource throws.
     */
    public static Bitmap getVideoFrameAtTime(String filePath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
            return retriever.getFrameAtTime();
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // Nothing more to do if releasing the retriever fails.
            }
        }
    }


    public static Bitmap getVideoThumbnail(String filePath) {
        return createVideoThumbnail(filePath, 2);
    }


    public static Bitmap createVideoThumbnail(String filePath, int kind) {
        // Passes kind straight to ThumbnailUtils, so whatever the platform returns, null included,
        // reaches the caller unchanged.
        return ThumbnailUtils.createVideoThumbnail(filePath, kind);
    }
}
