/*
 * Static helpers around the app Context: resource lookups that fall back to Utils.getApp() when no
 * context is given, plain and random-colour shape drawables, URI query parsing, and writing a
 * Bitmap to a file or the MediaStore gallery. The colour helpers chain randRGB into randomColor
 * into createRandomShape. The file helpers chain view2FilePath to bitmap2File to interBitmap2File,
 * which writes into StorageDirs' image directory. innerSaveImageToGallery runs that write and then
 * saveFileImage2Gallery on the same file.
 */
package com.dravitro.circle.utils.wrapper

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.Utils
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import java.util.Random
import app.file.StorageDirs

object ResourcesUtilsWrapper {

    @JvmOverloads
    @JvmStatic
    fun getDrawable(@DrawableRes resId: Int, context: Context? = null): Drawable {
        // A missing drawable yields a transparent ColorDrawable, so callers never receive null.
        return ContextCompat.getDrawable(context ?: Utils.getApp(), resId) ?: ColorDrawable(Color.TRANSPARENT)
    }

    @ColorInt
    fun getColor(@ColorRes colorId: Int, context: Context? = null): Int {
        return ContextCompat.getColor(context ?: Utils.getApp(), colorId)
    }

    fun getString(@StringRes strId: Int, context: Context? = null): String {
        return (context ?: Utils.getApp()).getString(strId)
    }

    /**
     * 图形产生器
     * @param color
     * @param radius
     */
    fun createShape(@ColorInt color: Int, radius: Int = 0): GradientDrawable {
        val shape = GradientDrawable()
        // radius is in pixels and applies to all four corners; 0 gives square corners.
        shape.cornerRadius = radius.toFloat()
        shape.setColor(color)
        return shape
    }

    fun getUriParams(uri: String?): Map<String, String> {
        // Opaque URIs such as a mailto: URI make queryParameterNames throw; the catch turns that
        // into an empty map, as does null or unparsable input.
        try {
            val uri = uriParse(uri) ?: return emptyMap()
            val paramNames = uri.queryParameterNames
            val params: MutableMap<String, String> = HashMap()
            paramNames.forEach {
                // A name with no value maps to an empty string; for a repeated name only its first
                // value is kept.
                val value = uri.getQueryParameter(it) ?: ""
                params[it] = value
            }
            return params
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return emptyMap()
    }

    fun uriParse(uri: String?): Uri? {
        if (uri == null) return null
        var result: Uri? = null
        try {
            result = Uri.parse(uri)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    fun randRGB(): String {
        val random = Random()
        var rr = Integer.toHexString(random.nextInt(256)).uppercase(Locale.getDefault())
        var rg = Integer.toHexString(random.nextInt(256)).uppercase(Locale.getDefault())
        var rb = Integer.toHexString(random.nextInt(256)).uppercase(Locale.getDefault())
        // Single-digit hex values are left-padded so each channel has two characters; e.g. 10
        // gives A, padded to 0A, so the result is always six characters.
        if (rr.length == 1) rr = "0$rr"
        if (rg.length == 1) rg = "0$rg"
        if (rb.length == 1) rb = "0$rb"
        return rr + rg + rb
    }

    /**
     * 随机颜色
     */
    fun randomColor(alpha: String = "55"): Int {
        val rgb = randRGB()
        // alpha is the AA part of #AARRGGBB; the default 55 gives a mostly transparent colour such
        // as #550AFF33, and an alpha that is not two hex digits makes parseColor throw.
        val color = "#$alpha$rgb"
        return Color.parseColor(color)
    }

    /**
     * 随机背景色形状
     */
    @JvmStatic
    fun createRandomShape(): GradientDrawable {
        return createShape(randomColor(), 0)
    }

    fun bitmap2File(
        bmp: Bitmap,
        fileName: String = "${System.currentTimeMillis()}.png",
        isIntact: Boolean = true,
        protect: Boolean = true,
    ): File? {
        // With protect false, exceptions from the write reach the caller; otherwise they are
        // printed and null is returned.
        if (!protect) {
            return interBitmap2File(bmp, fileName, isIntact)
        }
        try {
            return interBitmap2File(bmp, fileName, isIntact)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    private fun interBitmap2File(bmp: Bitmap, filename: String, isIntact: Boolean): File {
        val dirs = StorageDirs.getImageDir(Utils.getApp(), isIntact)
        val file = File(dirs, filename)
        // use closes the stream even if compress throws; the data is JPEG at quality 100 whatever
        // the file name's extension.
        FileOutputStream(file).use { os ->
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, os)
            os.flush()
        }
        return file
    }

    fun view2FilePath(view: View): String? {
        // Returns null when the view cannot be rendered to a bitmap or, because bitmap2File
        // catches errors by default, when the write fails.
        val bitmap = ImageUtils.view2Bitmap(view) ?: return null
        val file = bitmap2File(bitmap)
        return file?.path
    }

    fun saveFileImage2Gallery(context: Context, file: File, imgName: String = "${System.currentTimeMillis()}.png") {
        // insertImage adds a new MediaStore entry titled imgName from the file's contents; the
        // broadcast then asks the media scanner to index the file at its own path.
        MediaStore.Images.Media.insertImage(context.contentResolver, file.absolutePath, imgName, null)

        // 通知图库更新
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
    }

    private fun innerSaveImageToGallery(mContext: Context, bitmap: Bitmap, imgName: String, isIntact: Boolean): File {
        // The file is written before it is inserted into the gallery, and the written file is
        // returned to the caller.
        val file = interBitmap2File(bitmap, imgName, isIntact)
        saveFileImage2Gallery(mContext, file, imgName)
        return file
    }

}
