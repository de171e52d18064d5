/*
 * Releases the standardGSYVideoPlayer in each RecyclerView child when the child detaches from the
 * window. Attaching does nothing.
 */
package com.raldaro.application.jelly.ui.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.raldaro.application.jelly.R
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

class StandardPlayerReleaseListener: RecyclerView.OnChildAttachStateChangeListener {
    override fun onChildViewAttachedToWindow(view: View) {

    }

    override fun onChildViewDetachedFromWindow(view: View) {
       // Children without that view give null, and no release is made.
       view.findViewById<StandardGSYVideoPlayer>(R.id.standardGSYVideoPlayer)?.release()
    }
}
