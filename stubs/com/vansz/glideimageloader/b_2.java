// Stand-in for transferee's GlideImageLoader (com.vansz.glideimageloader, not served; the app calls it by the
// obfuscated name b_2): loads a preview picture with Glide.
package com.vansz.glideimageloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class b_2 {

    private final Context context;

    private b_2(Context context) {
        this.context = context;
    }

    /** GlideImageLoader.with(context). */
    public static b_2 h(Context context) {
        return new b_2(context);
    }

    public void load(String url, ImageView into) {
        Glide.with(context).load(url).into(into);
    }
}
