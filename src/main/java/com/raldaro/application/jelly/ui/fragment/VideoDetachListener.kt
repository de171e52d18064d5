/*
 * When a RecyclerView child detaches from the window, calls release on the StandardGSYVideoPlayer
 * found inside that child. Children without that player view are skipped, and attaching does
 * nothing.
 */
package com.raldaro.application.jelly.ui.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.raldaro.application.jelly.R
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * 退出detach指定要播放的视频视图，并且释放
 */
class VideoDetachListener : RecyclerView.OnChildAttachStateChangeListener {


    override fun onChildViewDetachedFromWindow(view: View) {
        val videoPlayer = view.findViewById<StandardGSYVideoPlayer>(R.id.standardGSYVideoPlayer)
        videoPlayer?.let {
            it.release()
        }
    }

    override fun onChildViewAttachedToWindow(view: View) {

    }
}
