package com.raldaro.application.jelly.ui.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.raldaro.application.jelly.R
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

// Releases the item's video player once the item is detached from the window
class VideoReleaseListener : RecyclerView.OnChildAttachStateChangeListener {
    override fun onChildViewAttachedToWindow(view: View) {
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        // Rows without this player view give null, so only video rows release anything.
        view.findViewById<StandardGSYVideoPlayer?>(R.id.standardGSYVideoPlayer)?.release()
    }
}
