/*
 * Glide bitmap transformation that center-crops to the requested size and then rounds only the top
 * two corners. The radius is turned into pixels once, at construction, from the system display
 * density.
 */
package com.dravitro.circle.utils.image;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class RoundedBitmapTransform extends BitmapTransformation {

    private float cornerRadius;

    public RoundedBitmapTransform() {
        this(4);
    }

    public RoundedBitmapTransform(int radiusDp) {
        // For example, 4dp at density 3.0 gives a 12px radius.
        cornerRadius = radiusDp * Resources.getSystem()
                .getDisplayMetrics().density;
    }


    private Bitmap roundBitmap(BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // Reuses a pooled ARGB_8888 bitmap of the same size when one is available and otherwise
        // allocates a new one.
        Bitmap output = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (output == null) {
            output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(output);

        Paint paint = new Paint();
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        // Both shapes paint through the same shader, so they draw identical pixels, and only the
        // rounded top corners of this first shape stay visible.
        canvas.drawRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), cornerRadius, cornerRadius, paint);
        // 从圆角半径处（不超过高度一半）起铺满矩形，使下方两个角保持直角
        canvas.drawRect(new RectF(0, Math.min(cornerRadius, bitmap.getHeight() / 2f), bitmap.getWidth(), bitmap.getHeight()), paint);
        return output;
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first makes the rounding land on the edges of the final output size.
        Bitmap bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return roundBitmap(pool, bitmap);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}
