/*
 * Shows one activity loaded from the server by id and handles the actions on it: follow the
 * creator, collect, join, open the group chat and share. The id comes from the int extra that
 * goIntent puts, or from the activityid query parameter of a deep-link. getActivityInfo_2 binds
 * every view from the response and stores the model in data last. Share, follow and message
 * building all read data, so until the first load finishes they see null. The forward dialog, the
 * share result launcher and bus key "9" each end in shareSuccess, which reports the share and
 * raises the shown count.
 */
package com.raldaro.application.jelly.ui.activity

import app.ui.adapter.BannerImageBinder
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import cn.brimetec.chat.kit.conversation.ConversationActivity
import cn.brimetec.chat.kit.conversation.forward.ForwardPromptView
import cn.brimetec.chat.kit.conversation.forward.ForwardShareActivity
import cn.brimetec.chat.kit.conversation.forward.ForwardViewModel
import cn.brimetec.chat.kit.group.GroupViewModel
import cn.brimetec.chat.kit.user.UserViewModel
import cn.brimetec.chat.kit.utils.n_2
import cn.wildfirechat.message.Message
import cn.wildfirechat.message.MessageContent
import cn.wildfirechat.message.ShareActivityMessageContent
import cn.wildfirechat.message.TextMessageContent
import cn.wildfirechat.model.Conversation
import com.afollestad.materialdialogs.MaterialDialog
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.andrew.AndrewActivityDataBindingPreviewPic
import com.raldaro.application.jelly.model.ActivityDetailModel
import com.raldaro.application.jelly.model.JellyUserInfoModel
import com.raldaro.application.jelly.ui.window.ShareDialog
import com.raldaro.application.jelly.util.UserSession
import com.raldaro.application.jelly.util.LoginHelper
import com.baidu.mapapi.model.LatLng
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Post
import com.drake.net.utils.l
import com.drake.net.utils.x
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.dravitro.circle.utils.image.ImageLoader
import app.databinding.ActivityDetailBinding
import event.EventBus

/**
 * 活动详情
 */
class ActivityDetailActivity :
    AndrewActivityDataBindingPreviewPic<ActivityDetailBinding>(R.layout.activity_activity_detail) {
    /**
     * Set only at the end of a successful getActivityInfo_2, so it stays null while the first
     * request is running or after it fails; each reload replaces it.
     */
    var data: ActivityDetailModel? = null
    /**
     * Kept as a string because it is either read from a URI query or converted from the int extra;
     * it is sent as the activityid parameter of the detail and share requests.
     */
    var activityId: String? = null

    /**
     * Built on the first share click; ShareTargetClickListener, bound to this activity, handles
     * clicks on friend items.
     */
    private val shareDialog: ShareDialog by lazy {
        ShareDialog(this).apply {
            friendItemClickListener = ShareTargetClickListener(this@ActivityDetailActivity)
        }
    }
    /**
     * Shared with the join flow, which adds the user to the activity's group through it.
     */
    internal val groupViewModel: GroupViewModel by lazy {
        ViewModelProviders.of(this).get(GroupViewModel::class.java)
    }

    /**
     * Registered in a property initializer so it exists before the activity starts, which the
     * result API requires; only RESULT_OK from the forward screen counts as a share.
     */
    private val forwardShareActivityResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                shareSuccess()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        val uri = intent.data
        // Example: goIntent(context, 42) stores extra 42, so activityId becomes "42", and a
        // missing extra gives "0". A deep-link intent takes the activityid query value instead,
        // which is null if the parameter is absent.
        activityId = if (uri == null) {
            intent.getIntExtra("intentKey1", 0).toString()
        } else {
            uri.getQueryParameter("activityid")
        }
        getActivityInfo_2()

        // Observed with this activity as lifecycle owner, so a Boolean posted on key "9" counts as
        // a completed share while the page is active; the posted value itself is ignored.
        EventBus.with<Boolean>("9").observe(this) {
            shareSuccess()
        }
    }

    /**
     * Only deep-link intents reload the page; an intent that carries just the int extra is ignored
     * here, and the activity's own intent is not replaced.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            val uri = intent.data
            if (uri != null) {
                activityId = uri.getQueryParameter("activityid")
                getActivityInfo_2()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Releases the players so video does not keep playing after the page leaves the
        // foreground.
        GSYVideoManager.releaseAllVideos()
    }


    private fun initView() {
        val binding = bindingView
        binding.imgBack.setOnClickListener { onBackPressed() }
        // Tapping a banner page opens the preview at that position over the full URL list held by
        // the pager.
        binding.bannerViewPager.setLifecycleRegistry(lifecycle).setAdapter(BannerImageBinder())
            .setOnPageClickListener { clickedView, position ->
                val list = binding.bannerViewPager.data as ArrayList<String>
                loadMoreImagePreview(position, list)
            }.create()
        binding.tvFollow.setOnClickListener {
            followOrFollowCancelRequest()
        }
        binding.tvShareCount.setOnClickListener {
            // Without a token the user is sent to login instead; the dialog receives data as it
            // is, which is null before the first load.
            if (TextUtils.isEmpty(UserSession.user.token)) {
                LoginHelper.toLogin(this)
                return@setOnClickListener
            }
            shareDialog.setShareData(data)
            shareDialog.show()
        }
    }


    internal fun getActivityInfo_2() {
        l {
            // The same method serves the first load, the deep-link reload and the refresh after
            // follow, so every listener below is set again on each call.
            val result = Post<ActivityDetailModel>("/tactivity/getActivityInfo") {
                param("activityid", activityId)
            }.await()
            val info = bindingView
            ImageLoader.getInstance()
                .loadAvatar(this@ActivityDetailActivity, result.createUserInfo.portrait, info.imgAvatar)
            info.imgAvatar.setOnClickListener {
                goProfileActivity(result.createUserInfo.uid)
            }
            info.tvUserName.setOnClickListener {
                goProfileActivity(result.createUserInfo.uid)
            }
            info.tvUserName.text = result.createUserInfo.displayName
            // 0 shows the follow label, 1 the followed label, and 2 hides the button; any other
            // value keeps the view as it was.
            if (result.followStatu == 0) {
                info.tvFollow.text = "关注"
                info.tvFollow.visibility = View.VISIBLE
            } else if (result.followStatu == 1) {
                info.tvFollow.text = "已关注"
                info.tvFollow.visibility = View.VISIBLE
            } else if (result.followStatu == 2) {
                info.tvFollow.visibility = View.GONE
            }

            // A null picList leaves the banner as it was; an empty list still shows it, with no
            // pages.
            result.picList?.let {
                info.bannerViewPager.visibility = View.VISIBLE
                val photoList = arrayListOf<String>()
                for (photo in result.picList!!) {
                    photoList.add(photo.file_url)
                }
                info.bannerViewPager.refreshData(photoList)
            }

            if (result.videoList.isNullOrEmpty()) {
                info.videoPlayer.visibility = View.GONE
            } else {
                info.videoPlayer.visibility = View.VISIBLE
                info.videoPlayer.titleTextView.visibility = View.GONE
                info.videoPlayer.backButton.visibility = View.GONE
                info.videoPlayer.setNeedShowWifiTip(false)
                info.videoPlayer.fullscreenButton.setOnClickListener {
                    info.videoPlayer.startWindowFullscreen(this@ActivityDetailActivity,
                        false,
                        true)
                }
                // The tag and position, here the activity id, identify this player to the video
                // manager.
                info.videoPlayer.playTag = this@ActivityDetailActivity.className
                info.videoPlayer.playPosition = result.id
                info.videoPlayer.setAutoFullWithSize(false)
                info.videoPlayer.isReleaseWhenLossAudio = false
                info.videoPlayer.isShowFullAnimation = true
                info.videoPlayer.setIsTouchWiget(false)
                val cover = ImageView(this@ActivityDetailActivity)
                cover.scaleType = ImageView.ScaleType.CENTER_CROP
                ImageLoader.getInstance().loadPicture(cover.context, result.videoList!![0].video_pic, cover)
                info.videoPlayer.thumbImageView = cover
                info.videoPlayer.thumbImageViewLayout.visibility = View.VISIBLE
                info.videoPlayer.setUpLazy(result.videoList!![0].file_url, true, null, null, "")
            }

            info.tvTitle.text = result.activitynname
            info.tvTime.text = result.timeRangeFormat
            info.tvAddress.text = result.address
            info.imgPath.setOnClickListener {
                // The map screen receives the coordinates as a LatLng serialized to JSON.
                val json = GsonUtils.toJson(LatLng(result.activity_lat, result.activity_lon))
                MapActivity.goIntent(this@ActivityDetailActivity, json)
            }
            // sexlimit 0 adds a men-only note and 1 a women-only note; any other value, including
            // the -1 that activityJoin treats as open, adds nothing. Example: summary "5/10" with
            // sexlimit 1 shows "5/10(限女性)".
            val gender = when (result.sexlimit) {
                0 -> "（限男性)"
                1 -> "(限女性)"
                else -> ""
            }
            info.tvLimit.text = result.joinSummary + gender
            info.tvViewCount.text = result.viewCount
            info.tvDescription.text = result.activitydesc
            info.tvCollectCount.text = result.collectCount
            // The selected state mirrors collectStatu, which collectAction also reads to choose
            // the endpoint.
            info.tvCollectCount.isSelected = result.collectStatu
            info.tvCollectCount.setOnClickListener {
                collectAction(result)
            }
            info.tvShareCount.text = result.shareCount.toString()
            // 0、1：可加入；2：去聊天；3：已取消；4：已过期
            when(result.joinLabel){
                // 0 and 1 both offer joining; 3 and 4 only restyle and relabel the button without
                // setting a click listener, and values outside 0–4 leave it untouched.
                0, 1->{
                    info.tvBtn.helper.setBackgroundDrawableNormal(ContextCompat.getDrawable(this@ActivityDetailActivity,R.drawable.linear_b3d8a2_17c6ac_r20))
                    info.tvBtn.text = "加入"
                    info.tvBtn.setOnClickListener {
                        activityJoin(result)
                    }
                }
                2->{
                    info.tvBtn.helper.setBackgroundDrawableNormal(ContextCompat.getDrawable(this@ActivityDetailActivity,R.drawable.linear_b3d8a2_17c6ac_r20))
                    info.tvBtn.text = "去聊天"
                    info.tvBtn.setOnClickListener {
                        goConversationActivity(result)
                    }
                }
                3->{
                    info.tvBtn.helper.setBackgroundColorNormal(ContextCompat.getColor(this@ActivityDetailActivity,R.color._dcdcdf))
                    info.tvBtn.text = "已取消"
                }
                4->{
                    info.tvBtn.helper.setBackgroundColorNormal(ContextCompat.getColor(this@ActivityDetailActivity,R.color._dcdcdf))
                    info.tvBtn.text = "已过期"
                }
            }
            // Assigned after all views are bound, so any action that reads data never sees a model
            // whose views are not yet filled.
            data = result
        }
    }

    internal fun goConversationActivity(result: ActivityDetailModel) {
        // The group conversation id is the activity id as a string, the same id activityJoin uses
        // when it adds the user to the group.
        val groupId = result.id.toString()
        val s = ConversationActivity.buildConversationIntent(this@ActivityDetailActivity,
            Conversation.ConversationType.Group,
            groupId,
            0)
        startActivity(s)
    }

    private fun goProfileActivity(uid: String) {
        ProfileActivity.goIntent(this,uid)
    }

    /**
     * 发送活动分享消息
     */
    internal fun sendShareMessage(type: Int, userInfo: JellyUserInfoModel?) {
        // The single-chat target is the uid of userInfo, or null when no user is given; only the
        // -4 route and the default route use this conversation.
        val userConversation =
            Conversation(Conversation.ConversationType.Single, userInfo?.uid, 0)
        val shareContent = ShareActivityMessageContent()
        // The content is filled from data and from the texts already bound to the views, so the
        // limit text includes the gender note. The date string joins start date, time and weekday
        // with two spaces between each; when data is null the id is 0.
        shareContent.g(data?.id ?: 0)
        shareContent.o(bindingView.tvTitle.text.toString())
        shareContent.l(data?.startDateFormat + "  "
                + data?.startTimeFormat + "  " + data?.startWeek)
        shareContent.k(bindingView.tvAddress.text.toString())
        shareContent.j(bindingView.tvLimit.text.toString())
        // Only the first picture is attached, and only when there is one; with no pictures nothing
        // is set.
        data?.let { data ->
            data.picList?.let { photos ->
                if (photos.isNotEmpty()){
                    shareContent.h(photos[0].file_url)
                }
            }
        }
        // -4：转发到会话；-1：分享给好友；其他：直接转发给该用户
        when (type) {
            -4 -> {
                // The forward screen gets a prebuilt message and reports back through
                // forwardShareActivityResultLauncher.
                val intent = Intent(this,ForwardShareActivity::class.java)
                val forwardMessage = Message()
                forwardMessage.conversation = userConversation
                forwardMessage.content = shareContent
                intent.putExtra("message", forwardMessage)
                forwardShareActivityResultLauncher.launch(intent)
            }
            -1 -> {
                val selfUid = UserSession.user.uid
                // The friend-list picker receives the current user's uid and the built content.
                MyFriendListShareActivity.goIntent(this, selfUid, shareContent)
            }
            else -> forward(userConversation, shareContent)
        }
    }



    private fun shareSuccess() {
        // A logged-out user is sent to login, and the share is not reported.
        if (TextUtils.isEmpty(UserSession.user.token)){
            LoginHelper.toLogin(this)
            return
        }
        x {
            val result = Post<String>("/tshare/share") {
                param("activityid", activityId)
            }.await()
            // Rather than reloading, the count is raised locally after the server accepts the
            // share, so 5 becomes 6; when data is null the label gets null.
            data?.shareCount=data?.shareCount?.plus(1) ?: 0
            bindingView.tvShareCount.text=data?.shareCount?.toString()
        }
    }

    private fun activityJoin(activityDetail:ActivityDetailModel){
        // The checks run in order: login, then full status, where any nonzero fullStatus blocks,
        // then the gender limit, where -1 means open to all and any other value must equal the
        // user's gender.
        if (TextUtils.isEmpty(UserSession.user.token)){
            LoginHelper.toLogin(this)
        }else if (activityDetail.fullStatus != 0) {
            ToastUtils.showShort("该活动已满员，无法加入哦。")
        }else if (activityDetail.sexlimit != -1 && activityDetail.sexlimit != UserSession.user.gender) {
            // For a sexlimit other than 0 or 1 the gender word stays empty in the message.
            var gender = ""
            when (activityDetail.sexlimit) {
                0 -> gender = "男性"
                1 -> gender = "女性"
            }
            ToastUtils.showShort("该活动仅限$gender" + "参加")
        } else {
            val groupId = activityDetail.id.toString()
            l {
                val id = Post<String>("/tactivity/join") {
                    param("activityid", activityDetail.id)
                }.await()
                // The group chat shares its id with the activity (see goConversationActivity), so
                // after the server accepts the join, the user is added to that group. The page
                // reloads and the group chat opens only if that also succeeds (ActivityJoinCallback).
                val groupInfo = groupViewModel.getGroupInfo(groupId.toString(), true)
                // Only the current user's uid is added, and the result is observed with this
                // activity as owner.
                groupViewModel.addGroupMember(groupInfo,
                    listOf(UserSession.user.uid),
                    null,
                    listOf(0))
                    .observe(this@ActivityDetailActivity, ActivityJoinCallback(this@ActivityDetailActivity, groupId, activityDetail))
            }
        }
    }

    private fun collectAction(detailModel:ActivityDetailModel) {
        if (TextUtils.isEmpty(UserSession.user.token)){
            LoginHelper.toLogin(this)
            return
        }
        // The endpoint is picked from the current status; collectAction toggles the model and the
        // count and tells the other lists (bus "2").
        val collect= if (detailModel.collectStatu)"/tcollection/cancelCollectActivity" else "/tcollection/collectActivity"
        // This method only guards login and picks the path; the three-argument collectAction does
        // the rest.
        l { collectAction(this@ActivityDetailActivity, collect, detailModel) }
    }

    /**
     * 关注或取消关注
     */
    private fun followOrFollowCancelRequest(){
        if (TextUtils.isEmpty(UserSession.user.token)){
            LoginHelper.toLogin(this)
            return
        }
        // Does nothing until the first load has set data.
        data?.let { detail ->
            val follow = if (detail.followStatu==0)"/trelation/follow" else "/trelation/cancel"
            l {
                Post<String>(follow) {
                    param("uid", detail.createUserInfo.uid)
                }.await()
                // The whole page reloads instead of the label being patched, so followStatu and
                // the button state come from the server.
                getActivityInfo_2()
            }
        }
    }

    /**
     * 转发
     */
    private fun forward(userConversation: Conversation, content: MessageContent) {
        val viewModel = ViewModelProviders.of(this).get(ForwardViewModel::class.java)
        val userViewModel = ViewModelProviders.of(this).get(UserViewModel::class.java)
        // Looks up the target user for the name and portrait shown in the prompt.
        val userInfo = userViewModel.getUserInfo(userConversation.target, false)
        val message = Message()
        message.conversation = userConversation
        message.content = content
        val messages = arrayListOf<Message>(message)
        val view = ForwardPromptView(this)
        // content must be a ShareActivityMessageContent, otherwise the cast throws
        // ClassCastException.
        view.b(
            userInfo.displayName,
            userInfo.portrait,
            n_2.a((content as ShareActivityMessageContent).f())
        )
        MaterialDialog.Builder(this)
            .customView(view, false)
            .negativeText("取消")
            .positiveText("分享")
            .negativeColorRes(R.color.colorTextPrimaryFour)
            .positiveColorRes(R.color.colorTextPrimaryFour)
            .onPositive { dialog, which ->
                var tMsg: Message? = null
                // Typed text goes as a second text message after the share card, so the target
                // sees the card first.
                if (!TextUtils.isEmpty(view.editText)) {
                    val tAndroidMsgContent = TextMessageContent(view.editText)
                    tMsg = Message()
                    tMsg!!.content = tAndroidMsgContent
                }
                if (tMsg != null) {
                    messages.add(tMsg!!)
                }
                // All messages go to the same single conversation in list order.
                viewModel.forward(userConversation, *messages.toTypedArray())
                    .observe(this) { result ->
                        if (result.isSuccess) {
                            ToastUtils.showShort("分享成功")
                            shareSuccess()
                        } else {
                            // Code 242 adds a sensitive-word note to the toast; every failure code
                            // is logged.
                            val errorMessage = "\"分享失败${if (result.code==242) "：含有敏感词" else ""}\""
                            ToastUtils.showShort(errorMessage);
                            LogUtils.e("分享失败${result.code}")
                        }
                    }
            }.build().show()


    }

    companion object {
        /**
         * Puts the id under intentKey1 as an Int, which onCreate reads back with getIntExtra and
         * turns into a string.
         */
        fun goIntent(context: Context, activityId: Int) {
            val intent = Intent(context, ActivityDetailActivity::class.java)
            intent.putExtra("intentKey1", activityId)
            context.startActivity(intent)
        }
    }
}
