// Stand-in for transferee's TransferConfig (not served; the app calls it by the obfuscated name h_2): the urls
// to preview, the one to start at and the image loader, made by its builder h_2.a().
package com.hitomi.tilibrary.transfer;

import android.widget.ImageView;

import com.vansz.glideimageloader.b_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class h_2 {

    final List<String> urls;
    final int startIndex;
    final b_2 loader;

    private h_2(List<String> urls, int startIndex, b_2 loader) {
        this.urls = urls;
        this.startIndex = startIndex;
        this.loader = loader;
    }

    /** TransferConfig.build(). */
    public static Builder a() {
        return new Builder();
    }

    public static class Builder {
        private List<String> urls = new ArrayList<>();
        private int startIndex;
        private b_2 loader;

        /** setNowThumbnailIndex. */
        public Builder x(int index) {
            startIndex = index;
            return this;
        }

        /** setImageLoader. */
        public Builder t(b_2 imageLoader) {
            loader = imageLoader;
            return this;
        }

        /** setSourceUrlList. */
        public Builder D(List<String> sourceUrls) {
            urls = new ArrayList<>(sourceUrls);
            return this;
        }

        /** create. */
        public h_2 h() {
            return new h_2(urls, startIndex, loader);
        }

        /** bindImageView: the one picture of this image view. */
        public h_2 c(ImageView imageView, String url) {
            return new h_2(Collections.singletonList(url), 0, loader);
        }
    }
}
