/*
 * Shows a non-cancelable, top-aligned dialog with an optional title and a message. Callers get a
 * fresh builder from getInstance, set the title and content, and call show; hide or hideDelayed
 * dismisses the dialog later. Each show, hide and delayed hide is posted to a main-thread handler,
 * so they run on the UI thread in posting order. The dialog lives in a static field shared by
 * every builder, so a hide from any builder acts on the dialog shown last.
 */
package com.raldaro.application.jelly.util.permissions;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.raldaro.application.jelly.R;
import com.blankj.utilcode.util.ScreenUtils;

public class PermissionDialog {

    private static PermissionDialog instance;
    /**
     * Only one dialog is tracked at a time. show replaces it, and a hide that finds it showing
     * sets it back to null.
     */
    public static Dialog dialog;
    /**
     * Defaults to empty, so the message view shows blank text when setContent is never called.
     */
    private String content = "";
    private String title;
    private static Handler handler = new Handler(Looper.getMainLooper());

    public static PermissionDialog getInstance() {
        // Every call replaces the static instance. The setters return the builder they were
        // called on.
        instance = new PermissionDialog();
        return instance;
    }

    private void initView(View v) {
        TextView tvTitle = v.findViewById(R.id.tvTitle);
        // A null or empty title hides the title view completely instead of leaving a blank gap.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);
        }

        ((TextView) v.findViewById(R.id.tvContent)).setText(content);
    }

    public void hide() {
        //主线程执行 关闭对话框
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (dialog == null) {
                    return;
                }
                // A dialog that exists but is not showing stays in the field untouched.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        });
    }

    /**
     * Runs the same check as hide after delayMillis. It acts on whichever dialog is current when
     * it fires, which may be one shown after this call.
     */
    public void hideDelayed(long delayMillis){
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialog == null) {
                    return;
                }
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        }, delayMillis);
    }

    public PermissionDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public PermissionDialog setTitle(String s) {
        this.title = s;
        return this;
    }

    public void show(Context context) {
        //主线程执行 打开对话框
        handler.post(new Runnable() {
            @Override
            public void run() {
                // An earlier dialog is closed before the reference is replaced, so it is not left
                // open with no way to hide it.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                dialog = new Dialog(context, R.style.MyDialogStyle);
                View v = View.inflate(context, R.layout.dialog_permission, null);
                dialog.setContentView(v);
                initView(v);

                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                int width;
                if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    // The division happens first, for example 1080 / 20 = 54 and 54 * 17 = 918,
                    // about 85 percent. In landscape the screen height is used instead of the
                    // width.
                    width = ScreenUtils.getScreenHeight() / 20 * 17;
                } else {
                    width = ScreenUtils.getScreenWidth() / 20 * 17;
                }
                params.width = width;
                window.setGravity(Gravity.TOP);
                window.setAttributes(params);
                dialog.show();
            }
        });
    }
}
