package app.animation

import android.view.View

/**
 * Each call starts a new animation at once and returns nothing to cancel it.
 */
interface AnimationEffect {
    /**
     * 将动画添加到给定视图并开始动画。
     * Add animation to given view and start the animation.
     **/
    fun apply(view: View)
}
