/*
 * Shows one piece of circle content by id: it fetches the detail, then renders either a
 * three-column picture grid or a single video player, the author header, like and collect toggles,
 * and a paged comment list with nested replies. The id arrives as an Int extra written by goIntent
 * and read in initView. getContentDetail loads contentModel first, and every later setup step
 * reads from it. One input panel serves both top-level comments and replies: parentId and
 * currentMoreRecycleView, set by a reply tap, choose between comment() and reply() and decide
 * which list receives the reply. Like and collect adjust their counts from the displayed text
 * after the server call and then post a ClassNameEvent on the event bus.
 */
package com.raldaro.application.jelly.ui.activity

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CircleContentDetailBinding
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.andrew.AndrewActivityDataBindingToolBarPreviewPic
import com.raldaro.application.jelly.model.CircleContentModel
import com.raldaro.application.jelly.model.CommentModel
import com.raldaro.application.jelly.util.LoginHelper
import com.raldaro.application.jelly.util.UserSession
import com.raldaro.application.jelly.widget.dialog.JellyNormalDialog
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.dravitro.circle.utils.image.ImageLoader
import utils.ListUtils
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder as VideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack as VideoAllCallBack
import q0.Callback
import event.ClassNameEvent
import event.EventBus
import click.ClickListener

class ContentDetailActivity :
    AndrewActivityDataBindingToolBarPreviewPic<CircleContentDetailBinding>(
        barTitle = "详情",
        bodyLayoutResId = R.layout.activity_circle_content_detail
    ) {

    /**
     * Stays null until getContentDetail's request returns, so nothing that dereferences it with !!
     * may run before that.
     */
    var contentModel: CircleContentModel? = null
    /**
     * Current top-level comment page, starting at 1; only getComment changes it.
     */
    var page = 1
    /**
     * Null or empty means the send button posts a top-level comment; a comment id here makes it
     * post a reply to that comment.
     */
    var parentId: String? = null
    /**
     * The nested reply list that reply() appends the new reply to; set together with parentId by a
     * reply tap and cleared after a successful reply.
     */
    var currentMoreRecycleView: RecyclerView? = null
    /**
     * Becomes true only once the player reports onPrepared; onDestroy and onConfigurationChanged
     * use it to skip work on a player that never started.
     */
    private var isPlay = false
    /**
     * Tracks whether the activity is between onPause and onResume, so a rotation while paused does
     * not drive the player.
     */
    private var isPause = false

    companion object {
        /**
         * json is the content id as text. It is stored as the Int that initView reads.
         */
        fun goIntent(context: Context, json: String) {
            val intent = Intent(context, ContentDetailActivity::class.java)
            // toInt throws NumberFormatException here if json is not a plain integer, before the
            // activity is started.
            intent.putExtra("intentKey1", json.toInt())
            context.startActivity(intent)
        }

        fun goIntent(context: Context, id: Int) {
            val intent = Intent(context, ContentDetailActivity::class.java)
            intent.putExtra("intentKey1", id)
            context.startActivity(intent)
        }
    }

    /**
     * Created in initVideoView and used only for video content; it stays null for picture posts,
     * hence the safe calls elsewhere.
     */
    private var orientationUtils: OrientationUtils? = null

    private fun initVideoView() {
        orientationUtils = OrientationUtils(this, bindingView.standardGSYVideoPlayer)
        // Rotation is kept off until the video is prepared; onPrepared switches it on.
        orientationUtils?.setEnable(false)
        val imageView = ImageView(this)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // Only the first file is used, both for the thumbnail and, below, for the stream URL, so a
        // video post needs at least one file.
        ImageLoader.getInstance().loadPicture(this, contentModel!!.fileList[0].video_pic, imageView)
        VideoOptionBuilder()
            .setThumbImageView(imageView)
            .setIsTouchWiget(true)
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setAutoFullWithSize(false)
            .setShowFullAnimation(true)
            .setNeedLockFull(false)
            .setUrl(contentModel!!.fileList[0].file_url)
            .setCacheWithPlay(true)
            .setStartAfterPrepared(true)
            .setVideoAllCallBack(object : VideoAllCallBack() {
                override fun onPrepared(url: String?, vararg objects: Any?) {
                    super.onPrepared(url, objects)
                    // Rotation becomes active once playback can start; the lock listener below can
                    // switch it off again while the screen is locked.
                    orientationUtils?.run { isEnable = true }
                    isPlay = true
                }

                override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                    super.onQuitFullscreen(url, objects)
                    // Returns the screen to portrait after the user leaves fullscreen.
                    orientationUtils?.backToProtVideo()
                }

            })
            .setLockClickListener { _, isLockClick ->
                orientationUtils?.isEnable = !isLockClick
            }
            .build(bindingView.standardGSYVideoPlayer)
        val player = bindingView.standardGSYVideoPlayer
        // The player's own back button is hidden; back is handled in onBackPressed instead.
        player.backButton.visibility = View.GONE
        player.setNeedShowWifiTip(false)
        // Replaces the default fullscreen action so the player enters window fullscreen with the
        // action bar and status bar flags both true.
        player.fullscreenButton.setOnClickListener {
            player.startWindowFullscreen(this, true, true)
        }

    }

    override fun onBackPressed() {
        // The orientation is reset first; if the player was in window fullscreen,
        // backFromWindowFull leaves fullscreen and the activity stays open.
        orientationUtils?.run { backToProtVideo() }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        // currentPlayer is used so the call reaches the fullscreen player when one is showing, not
        // only the inline view.
        bindingView.standardGSYVideoPlayer.currentPlayer.onVideoPause()
        super.onPause()
        isPause = true
    }

    override fun onResume() {
        // Resumes without seeking; the false argument is passed straight to onVideoResume.
        bindingView.standardGSYVideoPlayer.currentPlayer.onVideoResume(false)
        super.onResume()
        isPause = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only video content ever builds orientationUtils and the player, so picture posts skip
        // this cleanup.
        if (contentModel?.type == "video") {
            if (isPlay) {
                // Release runs only if onPrepared fired, that is, only if playback actually
                // started.
                bindingView.standardGSYVideoPlayer.currentPlayer.release()
            }
            orientationUtils?.releaseListener()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (contentModel?.type == "video") {
            // Rotation is forwarded only while a prepared video is playing and the activity is not
            // paused.
            if (isPlay && !isPause) {
                bindingView.standardGSYVideoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true)
            }

        }
    }

    private fun initPic() {
        // Collects every file URL in order; this same list feeds both the grid and the preview.
        val picList = ArrayList<String>()
        contentModel?.fileList?.forEach {
            picList.add(it.file_url)
        }
        // Three columns with 5dp spacing on both axes.
        bindingView.picRecyclerView.grid(3).dividerSpace(SizeUtils.dp2px(5f), DividerOrientation.GRID).setup {
            addType<String> { R.layout.item_image }
            onBind {
                val photo = findView<ImageView>(R.id.img_item)
                ImageLoader.getInstance().loadRoundedImage(context, getModel<String>(), photo, 5)
                // Passes the tapped index and the full URL list to loadMoreImagePreview, so the
                // preview can page through all pictures starting from the tapped one.
                itemView.setOnClickListener { loadMoreImagePreview(modelPosition, picList) }
            }
        }.models = picList
    }

    override fun initView() {
        // 0 is the default when the extra is missing, and is treated as "no content": nothing is
        // loaded and the screen stays empty.
        val id = intent.getIntExtra("intentKey1", 0)
        if (id != 0) {
            getContentDetail(id)
        }
    }

    /**
     * 获取内容详情
     */
    private fun getContentDetail(id: Int) {
        scopeDialog {
            // scopeDialog shows a loading dialog while this request runs; the later UI setup
            // happens inside the same scope after the await.
            contentModel = Post<CircleContentModel>("/tcontent/contentDetail") {
                param("contentId", id)
            }.await()
            // A deleted post still shows the dialog over the page; FinishCallback is the dialog's
            // only way out, since touches outside it are ignored.
            if (contentModel?.contentDetailInfo?.if_del == 1) {
                JellyNormalDialog(
                    context = this@ContentDetailActivity,
                    title = "提示",
                    content = "内容已被删除，无法查看哦",
                    rightText = "确定",
                    rightCallback = FinishCallback(this@ContentDetailActivity),
                    canceledOnTouchOutside = false
                ).show()
            }
            // Any type other than "picture" takes the video branch and hides the picture grid.
            if (contentModel!!.type == "picture") {
                bindingView.standardGSYVideoPlayer.visibility = View.GONE
                initPic()
            } else {
                bindingView.picRecyclerView.visibility = View.GONE
                initVideoView()
            }
            // Header data and the first comment page load first; initRefresh then wires the input
            // panel and sets up the comment list adapter.
            initViewData()
            initRefresh()
        }.catch {
        }.finally {
        }
    }

    private fun initViewData() {

        // Nothing in the header is filled if the detail never loaded, but the comment request
        // below still runs.
        contentModel?.let { item ->
            bindingView.imgAvatar.apply {
                ImageLoader.getInstance().loadAvatar(context, item.createUserInfo.portrait, this)
                setOnClickListener { goProfileActivity(item.createUserInfo.uid) }
            }
            bindingView.tvName.text = item.createUserInfo.displayName
            bindingView.tvContent.text = item.contentDetailInfo?.title
            val location = item.contentDetailInfo?.location
            bindingView.tvLocation.apply {
                // An empty or null location hides the label entirely instead of showing a blank
                // line.
                if (TextUtils.isEmpty(location)) {
                    visibility = View.GONE
                } else {
                    text = location
                    visibility = View.VISIBLE
                }
            }
            bindingView.tvCommentNum.text = item.dpCount
            bindingView.imgLike.apply {
                isSelected = item.likeStatu
                // ClickListener exposes onIClick; the like request is started from there.
                setOnClickListener(object : ClickListener() {
                    override fun onIClick(v: View?) {
                        likeAction()
                    }
                })
            }
            bindingView.tvLikeNum.text = item.likeCount.toString()
            bindingView.imgCollect.apply {
                isSelected = item.collectStatu
                setOnClickListener(object : ClickListener() {
                    override fun onIClick(v: View?) {
                        collectAction()
                    }
                })
            }
            bindingView.tvCollectNum.text = item.collectionCount.toString()
        }

        // Always starts from page 1, which clears any earlier comments.
        getComment(loadMore = false)
    }

    /**
     * Backing list for the top-level comment adapter; getComment clears it on page 1 and appends
     * later pages.
     */
    internal val comments: ArrayList<CommentModel> by lazy {
        ArrayList()
    }

    /**
     * 获取评论
     */
    private fun getComment(loadMore: Boolean) {
        // page is a field shared by refresh and load-more. Load-more advances it before the
        // request, and a failed load-more steps it back. Example: after pages 1 and 2, the next
        // load-more asks for 3.
        if (loadMore) {
            page++
        } else {
            page = 1
        }
        scopeNetLife {
            val data = Post<ArrayList<CommentModel>>("/tdp/querydplist") {
                param("page", page)
                // A missing content id throws inside the scope, and the catch ends the request
                // without a message.
                param("targetId", contentModel?.contentDetailInfo?.id!!)
                param("type", 1)
            }.await()
            // A first page replaces the list and re-enables load-more in case an earlier load
            // reported no more data.
            if (page == 1) {
                comments.clear()
                bindingView.smartRefreshLayout.resetNoMoreData()
            }
            // An empty or missing page ends paging: the footer switches to the no-more-data state
            // and the list is left unchanged.
            if (ListUtils.judge(data)) {
                comments.addAll(data)
                //更新页面
                bindingView.commentsRecyclerView.adapter?.notifyDataSetChanged()
            } else {
                bindingView.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }.catch {
            // Undoes the advance made before the request so the next load-more asks for the same
            // page again. Example: page was 2, load-more sets it to 3, the request fails, and it
            // returns to 2.
            if (loadMore && page > 1) page--
        }.finally {
            // Only the indicator that is actually running is closed.
            bindingView.smartRefreshLayout.apply {
                if (isRefreshing) {
                    finishRefresh()
                } else if (isLoading) {
                    finishLoadMore()
                }
            }
        }
    }

    private fun initRefresh() {
        bindingView.smartRefreshLayout.apply {
            // Pull-to-refresh is off, so in practice only the load-more listener fires; the
            // refresh listener still reloads page 1 if refresh is enabled.
            setEnableRefresh(false)
            setEnableLoadMore(true)
            setOnRefreshListener { getComment(loadMore = false) }
            setOnLoadMoreListener { getComment(loadMore = true) }
        }
        bindingView.layoutCommentStatic.setOnClickListener {
            // Opening the panel from the static bar clears any pending reply target, so sending
            // posts a top-level comment.
            parentId = null
            if (!bindingView.rlayoutComment.isShown) {
                //打开软键盘
                KeyboardUtils.showSoftInput(bindingView.etvComment)
                bindingView.etvComment.hint = "说点什么吧..."
                bindingView.etvComment.requestFocus()
                bindingView.rlayoutComment.visibility = View.VISIBLE
            }
        }
        // Tapping the panel's background closes it without clearing parentId.
        bindingView.rlayoutComment.setOnClickListener {
            if (bindingView.rlayoutComment.isShown) {
                //关闭软键盘
                KeyboardUtils.hideSoftInput(bindingView.etvComment)
                bindingView.rlayoutComment.visibility = View.GONE
            }
        }
        bindingView.tvSend.setOnClickListener {
            // The branch is chosen from parentId at the moment of the tap: empty posts a comment,
            // otherwise a reply to that comment id.
            if (TextUtils.isEmpty(parentId)) {
                comment()
            } else {
                reply()
            }
            // The panel closes right after the request is started, not after it finishes.
            if (bindingView.rlayoutComment.isShown) {
                //关闭软键盘
                KeyboardUtils.hideSoftInput(bindingView.etvComment)
                bindingView.rlayoutComment.visibility = View.GONE
            }
        }
        initRecyclerview()
    }

    fun goProfileActivity(uid: String) {
        ProfileActivity.goIntent(this@ContentDetailActivity, uid)
    }

    private fun initRecyclerview() {
        // The adapter's models come from the comments field, which getComment fills and then
        // refreshes with notifyDataSetChanged.
        bindingView.commentsRecyclerView.linear().setup {
            addType<CommentModel> { R.layout.item_comment }
            onBind {
                val nickname = findView<TextView>(R.id.tv_nickname)
                nickname.text = getModel<CommentModel>().dp_user_name
                val ivAvatar = findView<ImageView>(R.id.iv_avatar)
                ImageLoader.getInstance()
                    .loadAvatar(context, getModel<CommentModel>().dp_user_portrait, ivAvatar)
                val content = findView<TextView>(R.id.tv_content)
                content.text = getModel<CommentModel>().dp_content
                val recycleView = findView<RecyclerView>(R.id.recycleView)
                findView<ImageView>(R.id.iv_delete).apply {
                    setOnClickListener {
                        // Removes from the top-level comments list at the row's current
                        // modelPosition after the server confirms.
                        deleteAction(
                            modelPosition,
                            getModel(),
                            bindingView.commentsRecyclerView,
                            comments
                        )
                    }
                    // The delete icon is shown only on comments whose dp_uid matches the signed-in
                    // user.
                    visibility = if (UserSession.user.uid == getModel<CommentModel>().dp_uid) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
                findView<TextView>(R.id.tv_reply).setOnClickListener {
                    // Marks this comment as the reply target and remembers its nested list, so
                    // reply() posts under it and appends the result there.
                    parentId = getModel<CommentModel>().id.toString()
                    currentMoreRecycleView = recycleView
                    bindingView.rlayoutComment.visibility = View.VISIBLE
                    bindingView.etvComment.hint = "回复:${content.text}"
                    //打开软键盘
                    KeyboardUtils.showSoftInput(bindingView.etvComment)
                    bindingView.etvComment.requestFocus()
                }
                val tvMore = findView<TextView>(R.id.tv_more)
                // replyComments is created empty on every bind, so tv_more shows whenever
                // dp_reply_count is above zero. The same list backs the nested adapter and
                // receives the pages loaded by tv_more.
                val replyComments = ArrayList<CommentModel>()
                val replyCount = getModel<CommentModel>().dp_reply_count
                val judge = !ListUtils.judge(replyComments) && replyCount > 0
                tvMore.visibility = if (judge) View.VISIBLE else View.GONE
                tvMore.setOnClickListener {
                    getRecyclerViewMoreData(
                        modelPosition,
                        textView = tvMore,
                        recycleView = recycleView,
                        parent = getModel<CommentModel>().id.toString(),
                        replyComments = replyComments
                    )
                }
                // The nested list is set up on each bind with this row's reply list.
                initRecyclerViewMore(recycleView, modelPosition, replyComments)
            }
        }.models = comments
    }

    fun deleteAction(
        position: Int,
        data: CommentModel,
        recycleView: RecyclerView,
        replyComments: ArrayList<CommentModel>?
    ) {
        // Signed-out users are sent to login; a user who is not the author gets no dialog at all.
        if (TextUtils.isEmpty(UserSession.user.token)) {
            LoginHelper.toLogin(this)
            return
        }
        if (UserSession.user.uid != data.dp_uid) {
            return
        }
        JellyNormalDialog(
            context = this,
            title = "提示",
            content = "确定删除当前评论吗？",
            leftText = "取消",
            rightText = "确定",
            rightCallback = object : Callback<View> {
                override fun callback(out: View?) {
                    scopeDialog {
                        Post<String>("/tdp/delete") {
                            param("dpId", data.id)
                            param("targetId", data.content_id)
                            param("type", 1)
                        }.await()
                        // Removes the item at the adapter position captured at click time; for the
                        // top-level list, position 2 removes the third comment.
                        replyComments?.removeAt(position)
                        recycleView.adapter?.notifyItemRemoved(position)
                    }
                }
            }
        ).show()
    }


    private fun collectAction() {
        if (TextUtils.isEmpty(UserSession.user.token)) {
            LoginHelper.toLogin(this)
            return
        }
        // The endpoint follows the icon's selected state before the request: selected means
        // cancel, otherwise collect.
        val url = if (bindingView.imgCollect.isSelected) {
            "/tcollection/cancelCollectContent"
        } else {
            "/tcollection/collectContent"
        }
        scopeDialog {
            val targetId = contentModel?.contentDetailInfo?.id
            Post<String>(url) {
                json("targetId" to targetId)
            }.await()
            //修改数量
            val intCount = if (bindingView.imgCollect.isSelected) {
                bindingView.tvCollectNum.text.toString().toInt().minus(1)
            } else {
                bindingView.tvCollectNum.text.toString().toInt().plus(1)
            }
            bindingView.tvCollectNum.text = intCount.toString()
            //修改状态：收藏或取消收藏
            bindingView.imgCollect.isSelected = !bindingView.imgCollect.isSelected

            // The event carries the content id, the new selected state, this screen's className
            // and the new count under key "3".
            EventBus.with<ClassNameEvent>("3")
                .postLiveData(
                    ClassNameEvent(
                        targetId,
                        bindingView.imgCollect.isSelected,
                        className,
                        intCount
                    )
                )
        }
    }

    private fun likeAction() {
        if (TextUtils.isEmpty(UserSession.user.token)) {
            LoginHelper.toLogin(this)
            return
        }
        // Same pattern as collectAction: the current selected state picks cancel or like.
        val url = if (bindingView.imgLike.isSelected) {
            "/tlike/cancellike"
        } else {
            "/tlike/like"
        }
        scopeDialog {
            val targetId = contentModel?.contentDetailInfo?.id
            Post<String>(url) {
                json(
                    "targetId" to targetId!!,
                    "type" to 1
                )
            }.await()
            //修改数量
            val intLikeCount = if (bindingView.imgLike.isSelected) {
                bindingView.tvLikeNum.text.toString().toInt().minus(1)
            } else {
                bindingView.tvLikeNum.text.toString().toInt().plus(1)
            }
            bindingView.tvLikeNum.text = intLikeCount.toString()
            //修改状态：点赞或取消点赞
            bindingView.imgLike.isSelected = !bindingView.imgLike.isSelected

            // Same event shape as collect, posted under key "4".
            EventBus.with<ClassNameEvent>("4")
                .postLiveData(
                    ClassNameEvent(
                        targetId,
                        bindingView.imgLike.isSelected,
                        className,
                        intLikeCount
                    )
                )
        }
    }

    private fun comment() {
        if (TextUtils.isEmpty(UserSession.user.token)) {
            LoginHelper.toLogin(this)
            return
        }
        // Empty input shows a toast and sends nothing.
        if (TextUtils.isEmpty(bindingView.etvComment.text)) {
            ToastUtils.showShort("请输入评论内容")
            return
        }
        //关闭键盘
        KeyboardUtils.hideSoftInput(this)
        scopeNetLife {
            Post<String>("/tdp/create") {
                // A top-level comment is sent with dpType 0, an empty hrefDpId and topValue 1,
                // whereas reply() sends dpType 2, the parent id and topValue 0.
                param("dpType", 0)
                param("needDp", 0)
                param("toCreateUser", "")
                param("hrefDpId", "")
                param("dpContent", bindingView.etvComment.text.toString())
                param("pic", "")
                param("topValue", 1)
                param("targetId", contentModel?.contentDetailInfo?.id!!)
                param("type", 1)
            }.await()
            bindingView.etvComment.setText("")
            // After posting, the whole list reloads from page 1 so the new comment appears.
            getComment(loadMore = false)
        }
    }

    private fun reply() {
        if (TextUtils.isEmpty(UserSession.user.token)) {
            LoginHelper.toLogin(this)
            return
        }
        if (TextUtils.isEmpty(bindingView.etvComment.text)) {
            ToastUtils.showShort("请输入评论内容")
            return
        }
        //关闭键盘
        KeyboardUtils.hideSoftInput(this)
        scopeNetLife {
            val any = Post<CommentModel>("/tdp/reply") {
                param("dpType", 2)
                param("needDp", 0)
                param("toCreateUser", "")
                // parentId is read when the request is built, inside the scope, so it must still
                // hold the target set by the reply tap.
                param("hrefDpId", parentId)
                param("dpContent", bindingView.etvComment.text.toString())
                param("pic", "")
                param("topValue", 0)
                param("targetId", contentModel?.contentDetailInfo?.id!!)
                param("type", 1)
            }.await()
            bindingView.etvComment.setText("")

            // The server's returned reply is appended locally to the remembered nested list
            // instead of reloading; a list with no models gets an empty one first so mutable can
            // add to it.
            currentMoreRecycleView?.apply {
                if (models == null) {
                    models = arrayListOf<CommentModel>()
                }
                mutable.add(any)
                adapter?.notifyDataSetChanged()
            }
            // Both are cleared only on success, so the next send posts a top-level comment unless
            // reply is tapped again; after a failure they keep the old target.
            currentMoreRecycleView = null
            parentId = null
        }.catch {
        }.finally {
        }
    }

    fun getRecyclerViewMoreData(
        position: Int,
        textView: TextView,
        recycleView: RecyclerView,
        parent: String,
        replyComments: ArrayList<CommentModel>?
    ) {
        // The TextView's tag stores the last reply page loaded for this comment: with no tag the
        // first click asks for page 1, and after that the next click asks for page 2.
        val tag = textView.tag
        val page = if (tag == null) 1 else 1 + tag as Int
        scopeNetLife {
            val data = Post<ArrayList<CommentModel>>("/tdp/querydplist") {
                param("page", page)
                param("targetId", contentModel?.contentDetailInfo?.id!!)
                param("type", 1)
                param("hrefDpId", parent)
            }.await()
            // The tag advances only after a successful request, so a failed click retries the same
            // page.
            textView.tag = page
            // Pages are appended, never replaced, to the list backing the nested adapter.
            replyComments?.addAll(data)
            recycleView.adapter?.notifyDataSetChanged()
        }.catch {
        }.finally {
        }
    }

    internal fun initRecyclerViewMore(recyclerView: RecyclerView, position: Int, replyComments: ArrayList<CommentModel>?) {
        // Scrolling is disabled so the nested list lays out inside its parent comment row rather
        // than scrolling on its own.
        recyclerView.linear(scrollEnabled = false).setup {
            addType<CommentModel> { R.layout.item_comment_more }
            onBind {
                val nickname = findView<TextView>(R.id.tv_nickname)
                nickname.text = getModel<CommentModel>().dp_user_name
                val ivAvatar = findView<ImageView>(R.id.iv_avatar)
                ImageLoader.getInstance()
                    .loadAvatar(context, getModel<CommentModel>().dp_user_portrait, ivAvatar)
                val content = findView<TextView>(R.id.tv_content)
                content.apply {
                    // A reply to another reply is prefixed with an underlined parent user name in
                    // HTML; otherwise the plain content is shown.
                    if (TextUtils.isEmpty(getModel<CommentModel>().parent_dp_user_name)) {
                        text = getModel<CommentModel>().dp_content
                    } else {
                        val s =
                            "回复<u type='" + getModel<CommentModel>().parent_dp_uid +
                                    "' typeTitle='" + getModel<CommentModel>().parent_dp_user_name +
                                    "' typeUrl=''>${getModel<CommentModel>().parent_dp_user_name}</u>:" +
                                    getModel<CommentModel>().dp_content
                        text = Html.fromHtml(s)
                    }
                }

                findView<TextView>(R.id.tv_reply).setOnClickListener {
                    parentId = getModel<CommentModel>().id.toString()
                    // Replying to a nested item targets the same nested list, so the new reply is
                    // appended beside it.
                    currentMoreRecycleView = recyclerView
                    bindingView.rlayoutComment.visibility = View.VISIBLE
                    bindingView.etvComment.hint = "回复:${getModel<CommentModel>().dp_user_name}"
                    //打开软键盘
                    KeyboardUtils.showSoftInput(bindingView.etvComment)
                    bindingView.etvComment.requestFocus()
                }
                findView<ImageView>(R.id.iv_delete).apply {
                    setOnClickListener {
                        // Deletes from this nested list's replyComments at the row's position.
                        deleteAction(modelPosition, getModel(), recyclerView, replyComments)
                    }
                    visibility = if (UserSession.user.uid == getModel<CommentModel>().dp_uid) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
            }
        }.models = replyComments
    }

}
