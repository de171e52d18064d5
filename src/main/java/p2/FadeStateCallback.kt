/*
 * Fades state views of a StateLayout in and out over duration milliseconds, with a weak reference
 * to the last layout that showed LOADING. The first LOADING on a layout not yet remembered skips
 * the animation in both directions.
 */
package p2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.drake.statelayout.StateLayout
import com.drake.statelayout.Status
import com.drake.statelayout.b_2
import java.lang.ref.WeakReference

open class FadeStateCallback(
    // 动画时长
    var duration: Long = 400,
) : b_2 {

    // StateLayout弱引用，防止内存泄漏
    private var container = WeakReference<StateLayout?>(null)

    // 隐藏动画
    override fun a(layout: StateLayout, state: View, status: Status, payload: Any?) {
        // 该容器尚未记录且为加载中状态时直接移除, 不执行动画
        if (layout != container.get() && status == Status.LOADING) {
            // A LOADING hide on a layout that was never recorded goes straight to the default
            // behaviour, with no fade.
            super.a(layout, state, status, payload)
            return
        }
        state.animate().setDuration(duration).alpha(0f)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // This hand-off waits for onAnimationEnd, so it runs only after alpha reaches
                    // 0; a cancelled animation also ends here.
                    b_2.a.a(layout, state, status, payload)
                }
            }).start()
    }

    // 显示动画
    override fun b(layout: StateLayout, state: View, status: Status, payload: Any?) {
        // 容器首次显示加载中状态时记录该容器并直接添加, 不执行动画
        if (layout != container.get() && status == Status.LOADING) {
            // This replaces any layout remembered before; once a layout is collected, get()
            // returns null and its next LOADING counts as first again.
            container = WeakReference(layout)
            b_2.a.b(layout, state, status, payload)
            return
        }
        super.b(layout, state, status, payload)
        // Alpha is reset after delegating, so the view always fades from fully transparent, even
        // if an earlier fade left it partly faded.
        state.alpha = 0f
        state.animate().setDuration(duration).alpha(1f).start()
    }
}
