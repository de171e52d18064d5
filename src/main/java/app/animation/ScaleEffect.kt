/*
 * Animates a view's scaleX and scaleY from startScale up to 1 over 300 ms, so the view grows to
 * full size. With the default 0.5 it starts at half size.
 */
package app.animation

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

/**
 * Apply scaling transition effects
 *
 * @param startScale Initial scale for scaling
 */
class ScaleEffect @JvmOverloads constructor(private val startScale: Float = defaultScale) :
    AnimationEffect {
    override fun apply(view: View) {
        val scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", startScale, 1f)
        val scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", startScale, 1f)
        val animatorSet = AnimatorSet()
        // Both axes run in one set, so they start and finish in step and the view keeps its aspect
        // ratio.
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator)
        animatorSet.setDuration(300).start()
    }

    companion object {
        private const val defaultScale = 0.5f
    }
}
