// Stand-in for drake StateLayout (not served): the handler that puts a state's view into a
// StateLayout and takes it out (the short names are the ones p2.FadeStateCallback overrides).
package com.drake.statelayout

import android.view.View

interface b_2 {
    /** Takes the view of a state that is no longer shown out of the layout. */
    fun a(container: StateLayout, state: View, status: Status, tag: Any?) {
        container.removeView(state)
    }

    /** Puts the view of the state now shown into the layout. */
    fun b(container: StateLayout, state: View, status: Status, tag: Any?) {
        if (state.parent == null) container.addView(state)
    }

    /** The default handler: views are added and removed at once. */
    companion object a : b_2
}
