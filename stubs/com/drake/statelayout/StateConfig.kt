// Stand-in for drake StateLayout (not served): the settings every StateLayout uses, under the short
// names AppInitializer calls.
package com.drake.statelayout

import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

object StateConfig {
    @LayoutRes var emptyLayout = View.NO_ID
    @LayoutRes var errorLayout = View.NO_ID
    @LayoutRes var loadingLayout = View.NO_ID

    /** Views in the empty and error layouts that show loading again when clicked. */
    var retryIds: IntArray = IntArray(0)

    internal var emptyBlock: (View.(Any?) -> Unit)? = null
    internal var errorBlock: (View.(Any?) -> Unit)? = null
    internal var loadingBlock: (View.(Any?) -> Unit)? = null

    fun onEmpty(block: View.(tag: Any?) -> Unit) {
        emptyBlock = block
    }

    fun onError(block: View.(tag: Any?) -> Unit) {
        errorBlock = block
    }

    fun onLoading(block: View.(tag: Any?) -> Unit) {
        loadingBlock = block
    }

    fun B(@IdRes vararg ids: Int) {
        retryIds = ids
    }

    fun u(@LayoutRes layout: Int) {
        emptyLayout = layout
    }

    fun v(@LayoutRes layout: Int) {
        errorLayout = layout
    }

    fun w(@LayoutRes layout: Int) {
        loadingLayout = layout
    }
}
