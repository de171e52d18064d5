// Stand-in for GSYVideoPlayer's GSYVideoOptionBuilder (not served): the options that build() hands to the
// player. Auto-rotation, lock and start-after-prepared are not in this player (it always starts once
// prepared), so those options are taken and not used.
package com.shuyu.gsyvideoplayer.builder;

import android.view.View;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Stores the thumb, fullscreen, cache, URL and callback options and applies them in build(). The
 * touch, rotate, lock, lock-listener and start-after-prepared setters drop their arguments,
 * whereas the library passes those options on to the player.
 */
public class GSYVideoOptionBuilder {

    private View thumbImageView;
    private boolean autoFullWithSize;
    private boolean showFullAnimation;
    private String url;
    private boolean cacheWithPlay;
    private GSYSampleCallBack videoAllCallBack;

    public GSYVideoOptionBuilder setThumbImageView(View view) {
        thumbImageView = view;
        return this;
    }

    public GSYVideoOptionBuilder setIsTouchWiget(boolean touch) {
        return this;
    }

    public GSYVideoOptionBuilder setRotateViewAuto(boolean rotate) {
        return this;
    }

    public GSYVideoOptionBuilder setLockLand(boolean lockLand) {
        return this;
    }

    public GSYVideoOptionBuilder setAutoFullWithSize(boolean auto) {
        autoFullWithSize = auto;
        return this;
    }

    public GSYVideoOptionBuilder setShowFullAnimation(boolean show) {
        showFullAnimation = show;
        return this;
    }

    public GSYVideoOptionBuilder setNeedLockFull(boolean needLock) {
        return this;
    }

    public GSYVideoOptionBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public GSYVideoOptionBuilder setCacheWithPlay(boolean cache) {
        cacheWithPlay = cache;
        return this;
    }

    public GSYVideoOptionBuilder setStartAfterPrepared(boolean start) {
        return this;
    }

    public GSYVideoOptionBuilder setVideoAllCallBack(GSYSampleCallBack callBack) {
        videoAllCallBack = callBack;
        return this;
    }

    public GSYVideoOptionBuilder setLockClickListener(LockClickListener listener) {
        return this;
    }

    public void build(StandardGSYVideoPlayer player) {
        if (thumbImageView != null) {
            player.setThumbImageView(thumbImageView);
        }
        player.setAutoFullWithSize(autoFullWithSize);
        player.setShowFullAnimation(showFullAnimation);
        player.setVideoAllCallBack(videoAllCallBack);
        player.setUpLazy(url, cacheWithPlay, null, null, "");
    }
}
