/*
 * Slides a view in from the right: translationX goes from the root view's width down to 0 over 300
 * ms.
 */
package app.animation

import android.animation.ObjectAnimator
import android.view.View

class SlideInFromRightEffect : AnimationEffect {
    override fun apply(view: View) {
        ObjectAnimator.ofFloat(view, "translationX", view.rootView.width.toFloat(), 0f)
            .setDuration(300)
            .start()
    }
}
