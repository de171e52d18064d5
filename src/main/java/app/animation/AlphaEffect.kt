package app.animation

import android.animation.ObjectAnimator
import android.view.View

/**
 * 应用Alpha过渡效果
 *  Apply alpha transition effect
 *
 * @param startAlpha 初始透明度
 * Initial alpha
 */
class AlphaEffect @JvmOverloads constructor(private val startAlpha: Float = defaultAlpha) :
    AnimationEffect {
    override fun apply(view: View) {
        // Fades from startAlpha to fully opaque over 300 ms; the default 0 starts invisible.
        val animator = ObjectAnimator.ofFloat(view, "alpha", startAlpha, 1f)
        animator.setDuration(300).start()
    }

    companion object {
        private const val defaultAlpha = 0.0f
    }
}
