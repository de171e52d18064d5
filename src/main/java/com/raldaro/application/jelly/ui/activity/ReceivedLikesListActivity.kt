/*
 * Shows the "received likes" list as a paged, refreshable list. initView registers the refresh
 * handler, sets up the list adapter and then loads the first page. initData posts the current page
 * index to the likes endpoint and appends the result through the refresh layout. Each row shows
 * the liker's avatar, name, like type and time, plus the liked content's title and an optional
 * cover. Tapping the avatar opens the liker's profile, and tapping the row opens the liked
 * content.
 */
package com.raldaro.application.jelly.ui.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.andrew.AndrewActivityDataBindingToolBar
import app.databinding.ActivityReceivedListBinding
import app.databinding.ItemLikesReceivedBinding
import com.raldaro.application.jelly.model.CircleContentModel
import com.raldaro.application.jelly.model.ReceiveLikes
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.x
import com.dravitro.circle.utils.image.ImageLoader

class ReceivedLikesListActivity: AndrewActivityDataBindingToolBar<ActivityReceivedListBinding>("收到的赞", R.layout.activity_recieved_list) {
    fun goCircleContentDetailActivity(info: CircleContentModel){
        // If the content has no detail info, nothing is opened.
        info.contentDetailInfo?.let {
            ContentDetailActivity.goIntent(this,it.id)
        }
    }

    fun goProfileActivity(uid: String){
        ProfileActivity.goIntent(this,uid)
    }

    private fun initData() {
        x {
            val list = Post<List<ReceiveLikes>?>("/tmessage/likeList") {
                param("pageIndex", bindingView.smartRefreshLayout.index)
                // The page size of 15 must match the 15 in the hasMore check below; changing one
                // without the other breaks paging.
                param("pageSize", 15)
            }.await()
            //渲染界面
            //bindingView.smartRefreshLayout.index 默认提供当前页码
            bindingView.smartRefreshLayout.addData(list) { list != null && list.size == 15 }
        }
    }
    companion object{
        fun goIntent(context: Context,){
            context.run {
                val intent = Intent(this, ReceivedLikesListActivity::class.java)
                startActivity(intent)
            }
        }
    }
    override fun initView() {
        bindingView.smartRefreshLayout.onRefresh { initData() }
        bindingView.recyclerView.linear().setup {
            addType<ReceiveLikes>(R.layout.item_likes_received)
            onBind {
                val bean = getModel<ReceiveLikes>()
                val bind = getBinding<ItemLikesReceivedBinding>()

                ImageLoader.getInstance().loadAvatar(bind.imgAvatar.context,bean.likeUserInfo.portrait,bind.imgAvatar)
                bind.imgAvatar.setOnClickListener {goProfileActivity(bean.likeUserInfo.uid)}
                bind.tvTime.text = "${bean.likeTypeDesc}  ${bean.createTimeFormat}"
                bind.tvName.text = bean.likeUserInfo.displayName
                // Reset the title and cover first because item views are reused, so a row without
                // content would otherwise keep the previous row's values.
                bind.tvContent.text = ""
                bind.imgCover.visibility = View.GONE
                bean.content?.let {
                    bind.tvContent.text = it.contentDetailInfo?.title
                    // the last file decides the cover: a video's thumbnail or the file itself
                    var url = ""
                    it.fileList.forEach { it1 ->
                        url = if ("video" == it1.file_type){
                            it1.video_pic
                        } else {
                            it1.file_url
                        }
                    }
                    // An empty fileList leaves url empty, so the cover stays hidden.
                    if (TextUtils.isEmpty(url)){
                        bind.imgCover.visibility = View.GONE
                    }else{
                        bind.imgCover.visibility = View.VISIBLE
                        ImageLoader.getInstance().loadCroppedRoundedImage(bind.imgCover.context,url,bind.imgCover,4)
                    }
                }
                itemView.setOnClickListener {
                    bean.content?.let {context1 -> goCircleContentDetailActivity(context1) }
                }
            }
        }
        // Loads the first page when the screen opens; pull-to-refresh goes through the onRefresh
        // handler set above.
        initData()
    }
}
