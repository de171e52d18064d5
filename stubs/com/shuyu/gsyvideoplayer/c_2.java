// Stand-in for GSYVideoPlayer's video manager as the app calls it by the obfuscated name c_2: F() pauses the
// player that plays (GSYVideoManager.onPause).
package com.shuyu.gsyvideoplayer;

public class c_2 {

    public static void F() {
        if (GSYVideoManager.current != null) {
            GSYVideoManager.current.onVideoPause();
        }
    }
}
