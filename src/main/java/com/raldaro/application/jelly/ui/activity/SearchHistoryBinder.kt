/*
 * Binds a search history row by showing its string in layoutItem. Tapping the row makes that text
 * the current search, resets paging and reloads the activity list.
 */
package com.raldaro.application.jelly.ui.activity

import com.raldaro.application.jelly.R
import com.drake.brv.BindingAdapter
import com.ruffian.library.widget.RTextView

private class SearchHistoryBinder(val activity: ActivitySearchActivity) : Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val itemView = holder.itemView
        // The cast throws ClassCastException if the holder yields anything other than a String.
        val searchHistoryContent = holder.r() as String
        val layoutItem = holder.findView<RTextView>(R.id.layoutItem)
        layoutItem.text = searchHistoryContent
        layoutItem.setOnClickListener {
            activity.searchContent = searchHistoryContent
            // Page is reset before the fetch, so the new search starts at page 1 rather than the
            // last page reached.
            activity.page = 1
            activity.getActivityList()
        }
    }
}
