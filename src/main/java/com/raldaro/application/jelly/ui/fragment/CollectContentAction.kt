/*
 * Toggles the collect state of a content item by posting its content_id to url. On a true reply it
 * adjusts the count, flips the flag and redraws row pos. Once the call returns, it posts the id,
 * state, class name and count on channel "3".
 */
package com.raldaro.application.jelly.ui.fragment

import event.EventBus
import event.ClassNameEvent
import com.raldaro.application.jelly.model.CircleContentModel
import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.collectContent(url: String, contentModel: CircleContentModel, list: HomeCircleFragmentList, pos: Int) {
    val result = Post<Boolean>(url) {
        r("content_id", contentModel.contentDetailInfo?.id)
    }.await()
    if (result) {
        // The branch reads the old flag, so a collected item with count 5 ends uncollected with 4.
        if (contentModel.collectStatu) {
            contentModel.collectionCount -= 1
        } else {
            contentModel.collectionCount += 1
        }
        contentModel.collectStatu = !contentModel.collectStatu
        // The payload goes to onBindViewHolder for a partial rebind of this row.
        list.bindingView.recyclerView.adapter?.notifyItemChanged(pos, "collect|like")
    }
    // The current state is posted whether or not the request succeeded
    EventBus.with<ClassNameEvent>("3").postLiveData(
        ClassNameEvent(
            contentModel.contentDetailInfo?.id,
            contentModel.collectStatu, list.className, contentModel.collectionCount
        )
    )
}
