/*
 * Shows a paged list of collections that other users made, each row pointing at either a circle
 * post or an activity. initView registers the refresh callback and the row binder, and only then
 * calls initData for the first page. initData posts the layout's current page index and a fixed
 * size of 15 to the collection-list endpoint and hands the result back to the refresh layout.
 * While binding a row, the code picks a cover image and wires taps to the private go* helpers,
 * which open the profile, post-detail or activity-detail screen.
 */
package com.raldaro.application.jelly.ui.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import app.databinding.ActivityReceivedListBinding
import app.databinding.ItemLikesReceivedBinding
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.andrew.AndrewActivityDataBindingToolBar
import com.raldaro.application.jelly.model.ActivityModel
import com.raldaro.application.jelly.model.CircleContentModel
import com.raldaro.application.jelly.model.ReceiveCollections
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.x
import com.dravitro.circle.utils.image.ImageLoader

class ReceivedCollectListActivity :
    AndrewActivityDataBindingToolBar<ActivityReceivedListBinding>("收到的收藏", R.layout.activity_recieved_list) {
    //去活动详情
    private fun goActivityDetailActivity(model: ActivityModel) {
        ActivityDetailActivity.goIntent(this, model.id)
    }

    //去动态详情
    private fun goCircleContentDetailActivity(model: CircleContentModel) {
        // When the post has no detail info, the tap does nothing.
        model.contentDetailInfo?.let {
            ContentDetailActivity.goIntent(this, it.id)
        }
    }

    //去主页
    private fun goProfileActivity(uid: String) {
        ProfileActivity.goIntent(this, uid)
    }

    companion object {
        /**
         * Starts the screen with a plain intent and no extras, so the list depends only on the
         * server response.
         */
        fun goIntent(context: Context) = context.startActivity(
            Intent(
                context,
                ReceivedCollectListActivity::class.java
            )
        )
    }

    private fun initData() {
        // Coroutine scope bound to this activity's lifecycle
        x {
            // The page number comes from the refresh layout's own index, so each refresh or load
            // request reads whatever page the layout is on at that moment.
            val rs = Post<List<ReceiveCollections>>("/tmessage/collectionList") {
                // Paging parameters
                r("pageIndex", bindingView.smartRefreshLayout.index)
                r("pageSize", 15)
            }.await()
            // The lambda tells the layout whether more pages may exist. A full page of 15 means
            // yes. A page of 14, or a null result, means no.
            bindingView.smartRefreshLayout.addData(rs) { rs?.size == 15 }
        }
    }

    override fun initView() {
        // Refresh reruns initData instead of holding its own page state.
        bindingView.smartRefreshLayout.onRefresh { initData() }
        bindingView.recyclerView.linear().setup {
            addType<ReceiveCollections> { R.layout.item_likes_received }
            onBind {
                val info = getModel<ReceiveCollections>()
                val itemViewBinding = getBinding<ItemLikesReceivedBinding>()
                //用户头像
                ImageLoader
                    .getInstance()
                    .loadAvatar(
                        itemViewBinding.imgAvatar.context,
                        info.collectionUserInfo.portrait,
                        itemViewBinding.imgAvatar
                    )
                itemViewBinding.imgAvatar.setOnClickListener {
                    goProfileActivity(info.collectionUserInfo.uid)
                }
                // Joins the type description and the formatted time with two spaces.
                itemViewBinding.tvTime.text = "${info.collectionTypeDesc}  ${info.createTimeFormat}"
                itemViewBinding.tvName.text = info.collectionUserInfo.displayName
                // The content and activity blocks both run when both fields are set. The activity
                // block runs second, so its title, cover and click handler win.
                info.content?.apply {
                    itemViewBinding.tvContent.text = contentDetailInfo?.title
                    var fileUrl = ""
                    // Each file overwrites fileUrl, so the last file decides the cover. For
                    // example, with [image a, video b] the cover is b's video_pic. Video files
                    // supply their preview picture, and other files supply their own URL.
                    fileList.forEach {
                        fileUrl = if ("video" == it.file_type) it.video_pic else it.file_url
                    }
                    itemViewBinding.apply {
                        if (TextUtils.isEmpty(fileUrl)) {
                            imgCover.visibility = View.GONE
                        } else {
                            imgCover.visibility = View.VISIBLE
                            ImageLoader.getInstance().loadCroppedRoundedImage(imgCover.context, fileUrl, imgCover,4)
                        }
                    }
                    itemView.setOnClickListener {
                        goCircleContentDetailActivity(this)
                    }
                }
                info.activity?.apply {
                    itemViewBinding.tvContent.text = activitynname
                    var fileUrl = ""
                    // A video preview takes priority over pictures, and only the first element of
                    // either list is used.
                    if (!videoList.isNullOrEmpty()) {
                        fileUrl = videoList[0].video_pic
                    } else if (!picList.isNullOrEmpty()) {
                        fileUrl = picList[0].file_url
                    }
                    itemViewBinding.apply {
                        if (TextUtils.isEmpty(fileUrl)) {
                            imgCover.visibility = View.GONE
                        } else {
                            imgCover.visibility = View.VISIBLE
                            ImageLoader.getInstance().loadCroppedRoundedImage(imgCover.context, fileUrl, imgCover,4)
                        }
                    }
                    itemView.setOnClickListener {
                        goActivityDetailActivity(this)
                    }
                }
            }
        }
        // Loads the first page once the adapter is ready to bind rows.
        initData()
    }
}
