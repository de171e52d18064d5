// Stand-in for transferee's Transferee (not served; the app calls it by the obfuscated name k_2): shows the
// configured urls full screen in a dialog, one page each, starting at the configured one; a tap closes it.
package com.hitomi.tilibrary.transfer;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class k_2 {

    /** OnTransfereeStateChangeListener. */
    public interface b_2 {
        void onShow();

        void onDismiss();
    }

    private final Context context;
    private b_2 listener;
    private h_2 config;
    private Dialog dialog;

    private k_2(Context context) {
        this.context = context;
    }

    /** Transferee.getDefault(context). */
    public static k_2 l(Context context) {
        return new k_2(context);
    }

    /** setOnTransfereeStateChangeListener. */
    public void o(b_2 stateListener) {
        listener = stateListener;
    }

    /** apply(config). */
    public k_2 e(h_2 transferConfig) {
        config = transferConfig;
        return this;
    }

    /** show. */
    public void p() {
        j();
        // Each page here is a bare image view, with no thumbnail, progress indicator, or open and
        // close transition; transferee draws these from the source image views.
        ViewPager2 pager = new ViewPager2(context);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> dialog.dismiss());
                return new RecyclerView.ViewHolder(image) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                config.loader.load(config.urls.get(position), (ImageView) holder.itemView);
            }

            @Override
            public int getItemCount() {
                return config.urls.size();
            }
        });
        pager.setCurrentItem(config.startIndex, false);
        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(pager);
        dialog.setOnShowListener(d -> {
            if (listener != null) listener.onShow();
        });
        dialog.setOnDismissListener(d -> {
            if (listener != null) listener.onDismiss();
        });
        dialog.show();
    }

    /** destroy: closes the preview if it is open. */
    public void j() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
