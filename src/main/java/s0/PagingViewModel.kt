/*
 * Keeps paging state in LiveData. refreshPage sets page 1 and flags refreshing, loadMore advances
 * the page and flags loading, and autoRefresh only raises a flag for observers.
 */
package s0

import androidx.lifecycle.MutableLiveData

/**
 * 需要分页加载与刷新数据的页面应使用此模型代替BaseViewModel
 */
open class PagingViewModel : BaseViewModel() {

    // 是否有数据
    val hasData = MutableLiveData(true)

    // 当前页
    val page = MutableLiveData<Int>()

    // 数据是否正在刷新
    val refreshing = MutableLiveData(false)

    // 数据是否正在加载更多
    val moreLoading = MutableLiveData(false)

    // 是否有更多
    val hasMore = MutableLiveData(false)

    // 是否自动刷新
    val autoRefresh = MutableLiveData<Boolean>()

    // 刷新数据
    open fun refreshPage() {
        // 因当前页从1开始计数，所以重置为1
        page.value = 1
        // setValue is used here, so these methods must run on the main thread.
        refreshing.value = true
    }

    // 触发自动刷新
    fun autoRefresh() {
        autoRefresh.value = true
    }

    // 加载更多数据
    fun loadMore() {
        // An unset page counts as 0, so a loadMore before any refresh gives page 1, and after a
        // refresh it gives page 2.
        page.value = (page.value ?: 0) + 1
        moreLoading.value = true
    }
}
