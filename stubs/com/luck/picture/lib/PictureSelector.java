// Stand-in for PictureSelector 2.x (not served): picking through the system picker
// (ACTION_GET_CONTENT) and reading its answer back as LocalMedia. Each pick is copied into a file in
// the app's cache, so every LocalMedia has a real path. The items already selected when the picker
// opened are kept in front of the new picks, up to the maximum, as the library's own page keeps them.
// Obfuscated names as the app calls them: a(activity) = create, p(style) = themeStyle,
// l(mimeType) = openGallery, i(intent) = obtainMultipleResult.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.blankj.utilcode.util.Utils;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    /** The picker opened last; its answer is read by obtainMultipleResult. */
    static PictureSelectionModel opened;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector a(Activity activity) {
        return new PictureSelector(activity);
    }

    /** The picker's look is the system's; the style is not used. */
    public PictureSelectionModel p(int style) {
        return new PictureSelectionModel(activity, PictureMimeType.A());
    }

    public PictureSelectionModel l(int mimeType) {
        return new PictureSelectionModel(activity, mimeType);
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        PictureSelectionModel model = opened != null ? opened : new PictureSelectionModel(null, PictureMimeType.A());
        opened = null;
        List<LocalMedia> result = new ArrayList<>(model.selection);
        List<Uri> uris = new ArrayList<>();
        if (data != null && data.getClipData() != null) {
            ClipData clip = data.getClipData();
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        }
        Context context = Utils.getApp();
        for (Uri uri : uris) {
            if (result.size() >= model.maxSelectNum) break;
            LocalMedia media = read(context, uri, model);
            if (media != null) result.add(media);
        }
        return result;
    }

    public static List<LocalMedia> i(Intent data) {
        return obtainMultipleResult(data);
    }

    private static LocalMedia read(Context context, Uri uri, PictureSelectionModel model) {
        String type = context.getContentResolver().getType(uri);
        if (type == null) type = model.mimeType == PictureMimeType.F() ? "video/*" : "image/*";
        File file;
        if ("file".equals(uri.getScheme())) {
            file = new File(uri.getPath());
        } else {
            File dir = new File(context.getCacheDir(), "picture_selector");
            dir.mkdirs();
            file = new File(dir, System.nanoTime() + (type.startsWith("video") ? ".mp4" : ".jpg"));
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                if (in == null) return null;
                Files.copy(in, file.toPath());
            } catch (Exception e) {
                return null;
            }
        }
        LocalMedia media = new LocalMedia(file.getAbsolutePath(), type);
        if (model.compress && type.startsWith("image")) media.setCompressPath(compress(context, file, model.minimumCompressSize));
        return media;
    }

    /** A JPEG copy at quality 80; files under minimumKb stay as they are. Null if the file is no picture. */
    private static String compress(Context context, File file, int minimumKb) {
        if (file.length() <= minimumKb * 1024L) return file.getAbsolutePath();
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) return null;
        File out = new File(context.getCacheDir(), "compress_" + file.getName().replaceAll("\\.[^.]*$", "") + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
            return out.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
