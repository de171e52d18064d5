// Stand-in for drake BRV (not served): a SmartRefreshLayout that pages its RecyclerView. Pulling
// down sets index to 1 and runs onRefresh; loading more runs it again with the next index.
// addData puts each page into the list's BindingAdapter, and a first page without rows shows the
// empty layout of the StateLayout that wraps the content.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.statelayout.StateLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

open class PageRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SmartRefreshLayout(context, attrs) {

    /** The page to load next; 1 is the first page. */
    var index = 1

    private val stateLayout = StateLayout(context)
    private var rv: RecyclerView? = null
    private var refreshBlock: (PageRefreshLayout.() -> Unit)? = null

    override fun onFinishInflate() {
        val content = getChildAt(0)
        if (content != null) {
            removeView(content)
            stateLayout.addView(content)
            stateLayout.setContent(content)
            addView(stateLayout, 0, content.layoutParams)
            rv = content as? RecyclerView
        }
        super.onFinishInflate()
        stateLayout.onRefresh { refresh() }
        setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) = refresh()
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                refreshBlock?.invoke(this@PageRefreshLayout)
            }
        })
    }

    private fun refresh() {
        index = 1
        refreshBlock?.invoke(this)
    }

    /** Loads a page: called on refresh (index 1) and on load more (the next index). */
    fun onRefresh(block: PageRefreshLayout.() -> Unit) {
        refreshBlock = block
    }

    /** Runs on the empty layout each time a first page without rows is shown. */
    fun onEmpty(block: View.(tag: Any?) -> Unit) = stateLayout.onEmpty(block)

    /**
     * Shows a loaded page: page 1 replaces the adapter's models, a later page is added after them.
     * hasMore tells whether another page can be loaded.
     */
    fun addData(
        data: List<Any?>?,
        adapter: BindingAdapter? = null,
        hasMore: BindingAdapter.(List<Any?>?) -> Boolean = { true }
    ) {
        val target = adapter ?: rv!!.bindingAdapter
        if (index == 1) target.models = data else target.addModels(data)
        val more = target.hasMore(data)
        if (target.modelCount == 0) stateLayout.showEmpty() else stateLayout.showContent()
        if (state == RefreshState.Loading) {
            if (more) finishLoadMore() else finishLoadMoreWithNoMoreData()
        } else {
            finishRefresh(0, true, !more)
        }
        index++
    }

    fun U(data: List<Any?>?) = addData(data)
}
