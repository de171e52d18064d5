// Stand-in for PictureSelector 2.x (not served): the picker's settings, opening the system picker
// (forResult), a picture preview and a video player (dialogs on the platform's views).
// Obfuscated names as the app calls them: G1 = theme, z1 = orientation, i0 = preview download,
// G = imageEngine, L0 = openExternalPreview, v = externalPictureVideo, E0 = maxSelectNum,
// G0 = minSelectNum, I = imageSpanCount, b1 = selectionMode (1 single, 2 multiple), Y = compress,
// T = camera, Z0 = selectionData, I0 = minimumCompressSize, y = forResult; the other one-letter
// setters tune the library's own page and have no counterpart in the system picker.
package com.luck.picture.lib;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.VideoView;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import engine.ImageLoadEngine;

public final class PictureSelectionModel {
    private final Activity activity;
    final int mimeType;
    int maxSelectNum = 9;
    int selectionMode = 2;
    boolean compress;
    int minimumCompressSize = 100;
    List<LocalMedia> selection = new ArrayList<>();
    private ImageLoadEngine engine;

    PictureSelectionModel(Activity activity, int mimeType) {
        this.activity = activity;
        this.mimeType = mimeType;
    }

    public PictureSelectionModel G(ImageLoadEngine engine) {
        this.engine = engine;
        return this;
    }

    public PictureSelectionModel E0(int max) {
        maxSelectNum = max;
        return this;
    }

    public PictureSelectionModel b1(int mode) {
        selectionMode = mode;
        return this;
    }

    public PictureSelectionModel Y(boolean compress) {
        this.compress = compress;
        return this;
    }

    public PictureSelectionModel I0(int kb) {
        minimumCompressSize = kb;
        return this;
    }

    public PictureSelectionModel Z0(List<LocalMedia> selection) {
        this.selection = new ArrayList<>(selection);
        return this;
    }

    /** Opens the system picker; the answer comes to the activity's onActivityResult. */
    public void y(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType(mimeType == PictureMimeType.F() ? "video/*" : "image/*")
                .addCategory(Intent.CATEGORY_OPENABLE);
        if (selectionMode != 1 && maxSelectNum > 1) intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        if (selectionMode == 1) maxSelectNum = 1;
        PictureSelector.opened = this;
        activity.startActivityForResult(intent, requestCode);
    }

    /** Shows the picture at index full screen; a tap closes it. */
    public void L0(int index, List<LocalMedia> list) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView view = new ImageView(activity);
        view.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(view);
        String path = list.get(index).getAvailablePath();
        if (engine != null) engine.loadImage(activity, path, view);
        dialog.show();
    }

    /** Plays the video full screen; it closes when the video ends or on back. */
    public void v(String path) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        VideoView view = new VideoView(activity);
        view.setOnCompletionListener(mp -> dialog.dismiss());
        dialog.setContentView(view);
        view.setVideoPath(path);
        dialog.show();
        view.start();
    }

    // Settings of the library's own page; the system picker has none of them.
    public PictureSelectionModel G1(int style) { return this; }
    public PictureSelectionModel z1(int orientation) { return this; }
    public PictureSelectionModel i0(boolean b) { return this; }
    public PictureSelectionModel w(long value) { return this; }
    public PictureSelectionModel G0(int min) { return this; }
    public PictureSelectionModel I(int span) { return this; }
    public PictureSelectionModel H1(int value) { return this; }
    public PictureSelectionModel U0(int value) { return this; }
    public PictureSelectionModel s0(boolean b) { return this; }
    public PictureSelectionModel t0(boolean b) { return this; }
    public PictureSelectionModel Z(boolean b) { return this; }
    public PictureSelectionModel P(boolean b) { return this; }
    public PictureSelectionModel C0(boolean b) { return this; }
    public PictureSelectionModel T(boolean camera) { return this; }
    public PictureSelectionModel F1(boolean b) { return this; }
    public PictureSelectionModel F(boolean b) { return this; }
    public PictureSelectionModel e0(boolean b) { return this; }
    public PictureSelectionModel E(int value) { return this; }
    public PictureSelectionModel i(boolean b) { return this; }
    public PictureSelectionModel D1(boolean b) { return this; }
    public PictureSelectionModel E1(boolean b) { return this; }
    public PictureSelectionModel j0(boolean b) { return this; }
}
