/*
 * Slides a view up into place, from translationY equal to its measured height to 0, over 300 ms.
 */
package app.animation

import android.animation.ObjectAnimator
import android.view.View

class SlideUpEffect : AnimationEffect {
    override fun apply(view: View) {
        val animator =
            ObjectAnimator.ofFloat(view, "translationY", view.measuredHeight.toFloat(), 0f)
        animator.setDuration(300).start()
    }
}
