/*
 * Posts a collect toggle for one item; on a true reply it flips the item's collect flag and count,
 * refreshes its row by payload and broadcasts the new state.
 */
package com.raldaro.application.jelly.ui.fragment

import com.raldaro.application.jelly.model.CircleContentModel
import com.drake.net.Post
import event.ClassNameEvent
import event.EventBus
import kotlinx.coroutines.coroutineScope

internal suspend fun HomeMyMomentFragment.collectActionBlock(url: String, contentModel: CircleContentModel, pos: Int) {
    val statu = coroutineScope { Post<Boolean>(url, null, ContentIdParamBuilder(contentModel)).await() }
    if (statu) {
        // The count follows the old flag: collected at 5 gives 4, uncollected at 5 gives 6; the
        // flag flips only after that.
        if (contentModel.collectStatu) {
            contentModel.collectionCount--
        } else {
            contentModel.collectionCount++
        }
        contentModel.collectStatu = !contentModel.collectStatu
        bindingView.recyclerView.adapter?.notifyItemChanged(pos, "collect|like") //取消和点赞时候RV刷新
        EventBus.with<ClassNameEvent>("3") //发送点赞或取消点赞的消息
            .postLiveData(ClassNameEvent(contentModel.contentDetailInfo?.id, contentModel.collectStatu, className,contentModel.collectionCount))
    }
}
