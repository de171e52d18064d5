// Stand-in for GSYVideoPlayer's GSYSampleCallBack (not served): the player events the app overrides.
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {

    public void onPrepared(String url, Object... objects) {
    }

    public void onQuitFullscreen(String url, Object... objects) {
    }
}
