/*
 * Toggles a like on a circle post by posting its content id to url. Only when the server answers
 * true does it flip the local like state and count, redraw the row at pos with the "collect|like"
 * payload, and broadcast the new state on event channel "4" tagged with the list's className.
 */
package com.raldaro.application.jelly.ui.fragment

import com.raldaro.application.jelly.model.CircleContentModel
import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope
import event.ClassNameEvent
import event.EventBus

/**
 * pos is used as the adapter position to refresh, so it should match where contentModel sits in
 * list's recyclerView.
 */
class HomeCircleLikeAction(
    private val url: String,
    private val contentModel: CircleContentModel,
    private val list: HomeCircleFragmentList,
    private val pos: Int
) {

    /**
     * 操作点赞
     */
    suspend fun invoke(coroutineScope: CoroutineScope) {
        //发送网络请求
        val result: Boolean = coroutineScope.Post<Boolean>(url, block = ContentIdParamBuilder(contentModel)).await()
        // A false result leaves the model, the row and listeners unchanged.
        if (result) {
            //同步修改本地数据
            if (contentModel.likeStatu) {
                //点赞 取消
                contentModel.likeCount -= 1
            } else {
                //取消->点赞
                contentModel.likeCount += 1
            }
            // The flip comes after the count change because that branch reads the old status, e.g.
            // liked with 5 likes becomes unliked with 4.
            contentModel.likeStatu = !contentModel.likeStatu
            //刷新
            list.bindingView.recyclerView.adapter?.notifyItemChanged(pos, "collect|like")
            //广播 主页面刷新
            EventBus.with<ClassNameEvent>("4")
                .postLiveData(
                    ClassNameEvent(
                        contentModel.contentDetailInfo?.id,
                        contentModel.likeStatu,
                        list.className,
                        contentModel.likeCount
                    )
                )
        }
    }

}
