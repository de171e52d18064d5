/*
 * Turns taps on a RecyclerView into a click callback by feeding the RecyclerView's own touch
 * events through a GestureDetector. Only a completed single tap fires the listener, and the
 * RecyclerView itself is passed as the clicked view. Presses, scrolls, flings and long presses do
 * nothing. Taps that a child view consumes never reach this touch listener.
 */
package com.raldaro.application.jelly.widget

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

object RecyclerMarginClickHelper {
    fun setOnMarginClickListener(view:RecyclerView?, listener: View.OnClickListener?){
        // A null view or listener installs nothing, and any existing touch listener is kept.
        view ?: return
        listener ?: return
        val gestureDetector = GestureDetector(view.context, object : GestureDetector.OnGestureListener {
            override fun onShowPress(e: MotionEvent) {

            }
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                listener.onClick(view)
                // Returning false leaves the tap unconsumed, so the RecyclerView's own touch
                // handling still runs.
                return false
            }
            override fun onDown(e: MotionEvent): Boolean {
                return false
            }
            override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                return false
            }
            override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                return false
            }
            override fun onLongPress(e: MotionEvent) {

            }
        })
        view.setOnTouchListener { v, event ->
            if(v is RecyclerView){
                // The detector's result is returned as the touch listener's result. Because the
                // callbacks above return false, events are normally passed on to the
                // RecyclerView's scrolling.
                gestureDetector.onTouchEvent(event)
            }else{
                false
            }

        }
    }
}
