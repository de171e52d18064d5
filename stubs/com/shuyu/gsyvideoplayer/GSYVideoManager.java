// Stand-in for GSYVideoPlayer's GSYVideoManager (not served): keeps the one player that plays and the one in
// window fullscreen, so a new play, a release or a back press reaches them.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {

    public static StandardGSYVideoPlayer current;
    public static StandardGSYVideoPlayer windowFull;

    public static void releaseAllVideos() {
        if (current != null) {
            current.release();
        }
    }

    /** Leaves window fullscreen; true if a player was in it. */
    public static boolean backFromWindowFull(Context context) {
        if (windowFull == null) {
            return false;
        }
        windowFull.quitWindowFullscreen();
        return true;
    }
}
