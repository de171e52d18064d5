/*
 * Releases the video player inside a RecyclerView row as soon as that row leaves the window;
 * attaching does nothing.
 */
package com.raldaro.application.jelly.ui.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.raldaro.application.jelly.R
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

class VideoPlayerDetachListener : RecyclerView.OnChildAttachStateChangeListener {
    override fun onChildViewAttachedToWindow(view: View) {

    }

    override fun onChildViewDetachedFromWindow(view: View) {
        // Rows without an icv_player view yield null, and the ?. call then skips the release.
        val videoPlayer = view.findViewById<StandardGSYVideoPlayer?>(R.id.icv_player)
        videoPlayer?.release()
    }

}
