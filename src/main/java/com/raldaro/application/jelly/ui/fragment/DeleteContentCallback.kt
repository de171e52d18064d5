/*
 * Posts a delete for one item, then drops it from mDataList at pos, updates the adapter and
 * broadcasts a content event carrying className.
 */
package com.raldaro.application.jelly.ui.fragment

import com.raldaro.application.jelly.model.CircleContentModel
import com.drake.net.Post
import event.ContentEvent
import event.EventBus
import kotlinx.coroutines.coroutineScope

internal suspend fun HomeMyMomentFragment.deleteContentCallback(pos: Int, contentModel: CircleContentModel) {
    val statusCode: Int = coroutineScope { Post<Int>("/tcontent/delete", null, DeleteContentBlock(contentModel)).await() }
    mDataList.removeAt(pos)
    bindingView.recyclerView.adapter?.notifyItemRemoved(pos)
    // Rebinds all remaining rows, since each position after pos has shifted down by one.
    bindingView.recyclerView.adapter?.notifyItemRangeChanged(0, mDataList.size)
    EventBus.with<ContentEvent>("6")
        .postLiveData(ContentEvent(className))
}
