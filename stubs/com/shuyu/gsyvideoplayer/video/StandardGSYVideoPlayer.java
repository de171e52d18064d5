// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (not served; a renderer): a plain view that plays its
// url in a platform VideoView when the thumbnail is tapped, with the title, back and fullscreen buttons the
// app reaches. Window fullscreen moves the player into the activity's content view until back or portrait.
// No wifi tip, gestures, lock, audio-focus handling or animation.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.io.File;
import java.util.Map;

public class StandardGSYVideoPlayer extends FrameLayout {

    private final VideoView videoView;
    private final RelativeLayout thumbImageViewLayout;
    private final TextView titleTextView;
    private final ImageView backButton;
    private final ImageView fullscreenButton;
    private View thumbImageView;
    private String url;
    private String playTag = "";
    private int playPosition = -1;
    private boolean autoFullWithSize;
    private boolean releaseWhenLossAudio = true;
    private boolean showFullAnimation;
    private GSYSampleCallBack videoAllCallBack;
    private boolean started;
    private boolean paused;
    private ViewGroup normalParent;
    private int normalIndex;
    private ViewGroup.LayoutParams normalParams;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        videoView.setOnPreparedListener(mp -> {
            if (videoAllCallBack != null) {
                videoAllCallBack.onPrepared(url);
            }
        });
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        thumbImageViewLayout = new RelativeLayout(context);
        ImageView start = new ImageView(context);
        start.setImageResource(android.R.drawable.ic_media_play);
        RelativeLayout.LayoutParams startParams = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        startParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        thumbImageViewLayout.addView(start, startParams);
        thumbImageViewLayout.setOnClickListener(v -> startPlayLogic());
        addView(thumbImageViewLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START));
        titleTextView = new TextView(context);
        addView(titleTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL));
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.BOTTOM));
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public RelativeLayout getThumbImageViewLayout() {
        return thumbImageViewLayout;
    }

    public View getThumbImageView() {
        return thumbImageView;
    }

    public void setThumbImageView(View view) {
        if (thumbImageView != null) {
            thumbImageViewLayout.removeView(thumbImageView);
        }
        thumbImageView = view;
        thumbImageViewLayout.addView(view, 0, new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * These three setters do nothing in this stub, while in GSYVideoPlayer they turn the
     * mobile-network prompt, swipe gestures and the landscape lock on or off.
     */
    public void setNeedShowWifiTip(boolean needShowWifiTip) {
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
    }

    public void setLockLand(boolean lockLand) {
    }

    public String getPlayTag() {
        return playTag;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public boolean isAutoFullWithSize() {
        return autoFullWithSize;
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
        this.autoFullWithSize = autoFullWithSize;
    }

    public boolean isReleaseWhenLossAudio() {
        return releaseWhenLossAudio;
    }

    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
        this.releaseWhenLossAudio = releaseWhenLossAudio;
    }

    public boolean isShowFullAnimation() {
        return showFullAnimation;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        this.showFullAnimation = showFullAnimation;
    }

    public void setVideoAllCallBack(GSYSampleCallBack callBack) {
        videoAllCallBack = callBack;
    }

    /** Takes the url and title; nothing is loaded until play. */
    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData,
            String title) {
        // cacheWithPlay, cachePath and the header map are ignored here, so playback uses no cache
        // and sends no extra request headers, unlike GSYVideoPlayer.
        this.url = url;
        titleTextView.setText(title);
        return true;
    }

    /** Plays this player's url; the player that played before is released. */
    public void startPlayLogic() {
        if (url == null) {
            return;
        }
        if (GSYVideoManager.current != null && GSYVideoManager.current != this) {
            GSYVideoManager.current.release();
        }
        GSYVideoManager.current = this;
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
        thumbImageViewLayout.setVisibility(GONE);
        started = true;
        paused = false;
    }

    /**
     * This stub always returns this player, while GSYVideoPlayer returns its separate fullscreen
     * player while one is shown.
     */
    public StandardGSYVideoPlayer getCurrentPlayer() {
        return this;
    }

    public boolean isInPlayingState() {
        return started;
    }

    public void onVideoPause() {
        if (started && !paused) {
            videoView.pause();
            paused = true;
        }
    }

    /**
     * seek is ignored here, so playback resumes where the platform view paused, whereas
     * GSYVideoPlayer can seek back to its saved position.
     */
    public void onVideoResume(boolean seek) {
        if (started && paused) {
            videoView.start();
            paused = false;
        }
    }

    public void release() {
        videoView.stopPlayback();
        started = false;
        paused = false;
        thumbImageViewLayout.setVisibility(VISIBLE);
        if (GSYVideoManager.current == this) {
            GSYVideoManager.current = null;
        }
    }

    /** Moves this player over the whole content view of the activity; back or portrait moves it home. */
    public void startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // actionBar and statusBar are ignored, so the bars stay visible; GSYVideoPlayer hides them
        // and builds a separate fullscreen player instead of moving this view.
        if (GSYVideoManager.windowFull == this) {
            return;
        }
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        normalParent = (ViewGroup) getParent();
        normalIndex = normalParent.indexOfChild(this);
        normalParams = getLayoutParams();
        normalParent.removeView(this);
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        GSYVideoManager.windowFull = this;
    }

    public void quitWindowFullscreen() {
        ((ViewGroup) getParent()).removeView(this);
        normalParent.addView(this, normalIndex, normalParams);
        GSYVideoManager.windowFull = null;
        if (videoAllCallBack != null) {
            videoAllCallBack.onQuitFullscreen(url);
        }
    }

    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
            boolean hideActionBar, boolean hideStatusBar) {
        boolean full = GSYVideoManager.windowFull == this;
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE && !full) {
            startWindowFullscreen(activity, hideActionBar, hideStatusBar);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT && full) {
            quitWindowFullscreen();
        }
    }
}
