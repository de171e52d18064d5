/*
 * Shows a paged list of comments the signed-in user has received and lets them reply to one from
 * an inline panel. Pages are fetched from /tmessage/dpList, and the refresh layout keeps track of
 * the page index. Each row shows an avatar, a name and time, a cover from the commented content,
 * and either the comment text or a deleted label. Tapping a row's reply control stores that
 * comment in replyReceiveComments and opens the panel; the send button posts the reply using the
 * stored comment's ids. A RESULT_OK from the content detail screen reloads the list.
 */
package com.raldaro.application.jelly.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.andrew.AndrewActivityDataBindingToolBar
import app.databinding.ActivityReceivedListBinding
import app.databinding.CommentReceivedBinding
import com.raldaro.application.jelly.model.CircleContentModel
import com.raldaro.application.jelly.model.ReceiveComments
import com.raldaro.application.jelly.util.LoginHelper
import com.raldaro.application.jelly.util.UserSession
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.dravitro.circle.utils.image.ImageLoader

class ReceivedCommentListActivity :
    AndrewActivityDataBindingToolBar<ActivityReceivedListBinding>(
        "收到的评论", R.layout.activity_recieved_list
    ) {

    /**
     * Written by a row's reply tap and read by reply() for content_id and parent_id. It is cleared
     * after a successful reply, so each further reply needs a fresh tap on a row.
     */
    var replyReceiveComments: ReceiveComments? = null

    /**
     * Created as a property initializer so it is registered before the activity starts, which
     * registerForActivityResult requires.
     */
    private val contentDetailActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // Starts the layout's refresh, which runs the onRefresh callback set in initView
                // and so calls initData again.
                bindingView.smartRefreshLayout.autoRefresh()
            }
        }

    private fun goCircleContentDetailActivity(circleContentModel: CircleContentModel) {
        val detail = circleContentModel.contentDetailInfo
        // When contentDetailInfo is null, nothing is launched and the tap does nothing.
        detail?.apply {
            val intent = Intent(this@ReceivedCommentListActivity, ContentDetailActivity::class.java)
            intent.putExtra("intentKey1", id)
            contentDetailActivityResultLauncher.launch(intent)
        }
    }

    private fun goProfileActivity(uid: String) {
        ProfileActivity.goIntent(this, uid)
    }

    companion object {
        fun goIntent(context: Context) {
            context.startActivity(Intent(context, ReceivedCommentListActivity::class.java))
        }
    }

    private fun initData() {
        // The request is bound to the activity's lifecycle and is cancelled when the activity is
        // destroyed.
        scopeNetLife {
            val tabList = Post<List<ReceiveComments>?>("/tmessage/dpList") {
                // The refresh layout advances this index on each load-more and resets it on
                // refresh.
                param("pageIndex", bindingView.smartRefreshLayout.index)
                param("pageSize", 15)
            }.await()
            // A full page of 15 means more pages may follow
            bindingView.smartRefreshLayout.addData(tabList) { tabList?.size == 15 }
        }
    }

    private fun reply() {
        // Users who are not logged in are sent to login before the reply text is checked.
        if (TextUtils.isEmpty(UserSession.user.token)) {
            LoginHelper.toLogin(this)
            return
        }
        if (TextUtils.isEmpty(bindingView.etvContent.text)) {
            ToastUtils.showShort("请输入回复内容")
            return
        }
        // A loading dialog stays up while the request runs. On failure, catch only logs and shows
        // a toast, so the panel and the typed text stay in place for another try.
        scopeDialog {
            Post<String>("/tdp/reply") {
                json(
                    "content_id" to replyReceiveComments?.contentId,
                    "dp_content" to bindingView.etvContent.text.toString(),
                    "dp_user_city" to UserSession.currentLocation.city,
                    "lon" to UserSession.currentLocation.longitude,
                    "lat" to UserSession.currentLocation.latitude,
                    "parent_id" to replyReceiveComments?.dpId.toString()
                )
            }.await()
            ToastUtils.showShort("回复成功")
            replyReceiveComments =null

            // The keyboard is hidden together with the panel, and only while the panel is visible.
            if (bindingView.rlayoutComment.isShown) {
                KeyboardUtils.hideSoftInput(this@ReceivedCommentListActivity)
                bindingView.rlayoutComment.visibility = View.GONE
            }
        }.catch {
            println(it.message)
            ToastUtils.showShort("回复失败")
        }.finally { }

    }

    override fun initView() {
        bindingView.let {
            it.smartRefreshLayout.onRefresh {
                initData()
            }
            it.recyclerView.linear().setup {
                // Every item added in initData is bound with the item_comment_received layout.
                addType<ReceiveComments>(R.layout.item_comment_received)
                onBind {
                    val model = getModel<ReceiveComments>()
                    val binding = getBinding<CommentReceivedBinding>()
                    ImageLoader.getInstance()
                        .loadAvatar(
                            binding.imgAvatar.context, model.dpUserInfo.portrait, binding.imgAvatar
                        )
                    binding.imgAvatar.setOnClickListener {
                        goProfileActivity(model.dpUserInfo.uid)
                    }
                    binding.tvName.text = model.dpUserInfo.displayName
                    binding.tvTime.text =
                        "${model.dpTypeDesc}  ${model.createTimeFormat}"
                    // Only the last file counts, because the loop overwrites picUrl each time. For
                    // files [image A, video B] the cover is B's video_pic, while an image uses its
                    // file_url.
                    var picUrl: String? = ""
                    // The cover is hidden first because rows are recycled. A row with null content
                    // keeps it hidden.
                    binding.imgCover.visibility = View.GONE
                    model.content?.apply {
                        fileList.forEach {
                            if ("video" == it.file_type) {
                                picUrl = it.video_pic
                            } else {
                                picUrl = it.file_url
                            }
                        }

                        if (!TextUtils.isEmpty(picUrl)) {
                            binding.imgCover.visibility = View.VISIBLE
                            ImageLoader.getInstance()
                                .loadCroppedRoundedImage(
                                    binding.imgCover.context, picUrl, binding.imgCover, 4
                                )
                        } else {
                            binding.imgCover.visibility = View.GONE
                        }
                    }

                    binding.tvReply.setOnClickListener {
                        // Both deletion flags must equal 0. If content or contentDetailInfo is
                        // null, the comparison fails and the deleted toast is shown.
                        if (model.ifContentDel == 0 && model.content?.contentDetailInfo?.if_del == 0) {
                            replyReceiveComments = model
                            bindingView.rlayoutComment.visibility = View.VISIBLE
                            bindingView.etvContent.setText("")
                            // The hint takes the name shown in this row.
                            bindingView.etvContent.setHint("回复@${binding.tvName.text}")
                        } else {
                            ToastUtils.showShort("该内容已删除")
                        }
                    }
                    // A nonzero ifDel hides the comment group and shows the delete label in place
                    // of the text.
                    if (model.ifDel == 0) {
                        binding.tvContent.text = model.dpContent
                        binding.tvDeleteLabel.visibility = View.GONE
                        binding.group.visibility = View.VISIBLE
                    } else {
                        binding.group.visibility = View.GONE
                        binding.tvDeleteLabel.visibility = View.VISIBLE
                    }
                    itemView.setOnClickListener {
                        if (model.ifContentDel == 0 && model.content?.contentDetailInfo?.if_del == 0) {
                            // The !! cannot fail here, because the condition above already
                            // required content to be non-null.
                            goCircleContentDetailActivity(model.content!!)
                        } else {
                            ToastUtils.showShort("该内容已删除")
                        }
                    }
                }
            }

            // Tapping the panel's background closes it but keeps the selected comment in
            // replyReceiveComments.
            it.rlayoutComment.setOnClickListener {
                bindingView.rlayoutComment.visibility = View.GONE
            }
            it.tvSend.setOnClickListener {
                reply()
            }
        }

        // Loads the first page when the screen opens; later refreshes go through the onRefresh
        // callback.
        initData()
    }
}
