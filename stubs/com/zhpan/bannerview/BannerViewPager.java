// Stand-in for zhpan's BannerViewPager (not served): a ViewPager2 showing the pages of its adapter; the app
// sets the adapter and page click, calls create(), then refreshData with the items. No auto-loop, no indicator.
package com.zhpan.bannerview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout {

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 pager;
    private BaseBannerAdapter<T> adapter;

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The real banner pauses its auto-loop with the lifecycle; this one has no loop. */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> bannerAdapter) {
        adapter = bannerAdapter;
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        adapter.pageClickListener = listener;
        return this;
    }

    public void create() {
        pager.setAdapter(adapter);
    }

    public List<T> getData() {
        return adapter.data;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void refreshData(List<T> list) {
        adapter.data.clear();
        adapter.data.addAll(list);
        adapter.notifyDataSetChanged();
    }
}
