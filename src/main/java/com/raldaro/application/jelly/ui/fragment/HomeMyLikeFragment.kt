/*
 * Shows a paged list of the content items a user has liked, loaded with a POST to
 * /tlike/queryuserlikelist in pages of 15 and rendered by a BRV adapter built over mDataList.
 * onCreate reads the user id and registers event-bus observers, and onViewCreated wires the
 * pull-to-refresh listeners and the adapter, then auto-refreshes, which runs initData for page 1.
 * The like and collect buttons post a toggle request, then update or remove the row and broadcast
 * a ClassNameEvent on channels "4" or "3". Other senders' events on those channels trigger a
 * reload here. Whether the host is MainActivity decides whether the buttons are clickable and
 * whether an unlike removes the row or only flips its counters.
 */
package com.raldaro.application.jelly.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HomeMyLikeBinding
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.andrew.ImagePreviewBindingFragment
import com.raldaro.application.jelly.model.CircleContentModel
import com.raldaro.application.jelly.ui.activity.ContentDetailActivity
import com.raldaro.application.jelly.ui.activity.MainActivity
import com.raldaro.application.jelly.ui.activity.ProfileActivity
import com.raldaro.application.jelly.util.LoginHelper
import com.raldaro.application.jelly.util.UserSession
import com.raldaro.application.jelly.widget.RecyclerMarginClickHelper
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.scope.AndroidScope
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.ruffian.library.widget.RImageView
import com.ruffian.library.widget.RTextView
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.dravitro.circle.utils.image.ImageLoader
import timeformat.TimeFormatter
import event.ClassNameEvent
import event.EventBus

class HomeMyLikeFragment(override val layoutId: Int = R.layout.fragment_home_my_like) : ImagePreviewBindingFragment<HomeMyLikeBinding>() {

    companion object {
        //用户id
        fun newInstance(userId: String): HomeMyLikeFragment {
            val fragment = HomeMyLikeFragment()
            val args = Bundle()
            // This key must match the one onCreate reads back into userId.
            args.putString("intentKey1", userId)
            fragment.arguments = args
            return fragment
        }

    }

    /**
     * Holds the request currently in flight so that initData can cancel it before starting another
     * one.
     */
    private var scope: AndroidScope? = null
    /**
     * Set in onCreate before onListener runs, because onListener and every row bind branch on it.
     */
    var isMainActivity:Boolean=true
    var userId: String = ""
    /**
     * One-based page index: reset to 1 on refresh, incremented on load-more, and decremented again
     * when a load-more request fails.
     */
    var page: Int = 1
    private val mDataList = ArrayList<CircleContentModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must come before onListener, which reads the flag to decide whether to observe the
        // login event.
        isMainActivity=activity is MainActivity

        // getString with a default yields "" when the key is absent, so userId then stays empty.
        arguments?.getString("intentKey1", "")?.apply {
            userId = this
        }
        onListener()
    }

    override fun onDestroy() {
        scope = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRefresh()
        initRecyclerview()
        // Triggers the refresh listener, so the first load goes through the same page = 1 path as
        // a manual pull.
        bindingView.smartRefreshLayout.autoRefresh()
    }


    private fun initRefresh() {
        bindingView.smartRefreshLayout.apply {
            setOnRefreshListener {
                // Resetting before the request both asks the server for page 1 and makes initData
                // clear the old rows.
                page = 1
                initData()
            }

            setOnLoadMoreListener {
                // For example, after two loaded pages this requests page 3; if that request fails,
                // the catch in initData brings page back to 2.
                page++
                initData()
            }
        }
    }

    private fun onListener() {
        //登录成功,刷新一次数据
        if (isMainActivity){
        // In MainActivity mode, a true value switches the list to the logged-in user's uid and
        // reloads it.
        EventBus.with<Boolean>("1").observe(this) {
            if (it) {
                userId = UserSession.user.uid
                bindingView.smartRefreshLayout.autoRefresh()
            }
        }}
        //点赞事件监听，刷新列表
        EventBus.with<ClassNameEvent>("4").observe(this) {
            //自己的局部刷新不刷新自己,点赞
            if (className != it.classNameFrom) {
                // The sender's class name travels with the event, so this fragment skips its own
                // broadcasts, since likeAction has already updated its row.
                bindingView.smartRefreshLayout.autoRefresh()
            }
        }
        //收藏事件监听，刷新列表
        EventBus.with<ClassNameEvent>("3").observe(this) {
            //自己的局部刷新不刷新自己,收藏
            if (className != it.classNameFrom) {
                // Same self-filter as for likes, here for collect events.
                bindingView.smartRefreshLayout.autoRefresh()
            }
        }
    }

    private fun initRecyclerview() {
        val margin = SizeUtils.dp2px(5f)
        val recyclerview = bindingView.recyclerView
        recyclerview.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
            }

            override fun onChildViewDetachedFromWindow(view: View) {
                // Rows without a player return null and are skipped; rows that have one release it
                // when they leave the window, so off-screen videos stop.
                val standardGSYVideoPlayer: StandardGSYVideoPlayer? = view.findViewById(R.id.standardGSYVideoPlayer)
                standardGSYVideoPlayer?.run {
                    release()
                }
            }
        })

        recyclerview.linear().divider(R.drawable.line_f4f3f9_1).setup {
            addType<CircleContentModel>(R.layout.item_content_circle_home)
            // Runs once per created view holder, so the nested image grid adapter is built once
            // and later binds only replace its models.
            onCreate {
                // 图片九宫格
                val picRecyclerView = findView<RecyclerView>(R.id.picRecyclerView)
                // Three columns with a 5dp gap between cells on both axes.
                picRecyclerView.grid(3).dividerSpace(margin, DividerOrientation.GRID).setup {
                    addType<String> { R.layout.item_activity_img }
                    onBind {
                        val url = getModel<String>()
                        val img = itemView.findViewById<ImageView>(R.id.img)
                        ImageLoader.getInstance().loadRoundedImage(img.context, url, img, 4)
                        itemView.setOnClickListener {
                            // modelPosition here is the index inside the nested grid, and the
                            // preview receives the whole URL list of that grid.
                            loadMoreImagePreview(modelPosition, picRecyclerView.models as List<String>, picRecyclerView)
                        }
                    }
                }
                // 点击图片之间的空白处等同点击整个条目
                RecyclerMarginClickHelper.setOnMarginClickListener(picRecyclerView) {
                    // Forwarding to the row's click means a tap in the gaps opens the content
                    // detail.
                    itemView.performClick()
                }
            }
            onBind {
                val model = getModel<CircleContentModel>()
                findView<RImageView>(R.id.imgAvatar).apply {
                    ImageLoader.getInstance().loadAvatar(context, model.createUserInfo.portrait, this)
                    setOnClickListener {
                        goProfileActivity(model.createUserInfo.uid)
                    }
                }
                findView<TextView>(R.id.tvName).text = model.createUserInfo.displayName
                findView<TextView>(R.id.tvTime).text = TimeFormatter.formatTime(model.contentDetailInfo?.create_time)
                findView<TextView>(R.id.tvFollow).visibility = View.GONE
                findView<ExpandableTextView>(R.id.etvContent).text = model.contentDetailInfo?.title

                val picRecyclerView = findView<RecyclerView>(R.id.picRecyclerView)
                val player = findView<StandardGSYVideoPlayer>(R.id.standardGSYVideoPlayer)
                // Any other type value changes the visibility of neither the grid nor the player.
                if (model.type == "picture") {
                    val list = ArrayList<String>()
                    model.fileList.forEach {
                        list.add(it.file_url)
                    }
                    picRecyclerView.models = list
                    picRecyclerView.visibility = View.VISIBLE
                    player.visibility = View.GONE
                } else if (model.type == "video") {
                    picRecyclerView.visibility = View.GONE
                    player.visibility = View.VISIBLE
                    player.titleTextView.visibility = View.GONE
                    player.backButton.visibility = View.GONE
                    player.setNeedShowWifiTip(false)
                    player.fullscreenButton.setOnClickListener {
                        player.startWindowFullscreen(requireContext(), false, true)
                    }
                    // The player is tagged with this fragment's class name and the row position.
                    player.setPlayTag(className)
                    player.setPlayPosition(modelPosition)
                    player.setAutoFullWithSize(false)
                    player.setReleaseWhenLossAudio(false)
                    player.setShowFullAnimation(true)
                    player.setIsTouchWiget(false)
                    val thumbImageView = ImageView(requireContext())
                    thumbImageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    // Only the first file is used, both for the thumbnail and, below, for the
                    // video URL; a new thumbnail view is created on every bind.
                    ImageLoader.getInstance().loadPicture(requireContext(), model.fileList[0].video_pic, thumbImageView)
                    player.setThumbImageView(thumbImageView)
                    player.thumbImageViewLayout.visibility = View.VISIBLE
                    player.setUpLazy(model.fileList[0].file_url, true, null, null, "")
                }

                val tvCity = findView<TextView>(R.id.tvCity)
                val location = model.contentDetailInfo?.location
                // TextUtils.isEmpty is true for both a null and an empty location, and either case
                // hides the city label.
                if (TextUtils.isEmpty(location)) {
                    tvCity.visibility = View.GONE
                } else {
                    tvCity.text = location
                    tvCity.visibility = View.VISIBLE
                }

                findView<RTextView>(R.id.tvLikeNum).apply {
                    text = model.likeCount.toString()
                    // Outside MainActivity, the count is shown unselected and this branch attaches
                    // no click listener.
                    if (isMainActivity) {
                        isSelected = model.likeStatu
                        setOnClickListener {
                            likeAction(modelPosition, model)
                        }
                    } else {
                        isSelected = false
                    }
                }
                findView<RTextView>(R.id.tvCollectNum).apply {
                    text = model.collectionCount.toString()
                    if (isMainActivity) {
                        isSelected = model.collectStatu
                        setOnClickListener {
                            collectAction(modelPosition, model)
                        }
                    } else {
                        isSelected = false
                    }
                }
                findView<RTextView>(R.id.tvCommentNum).setText(model.dpCount)
                itemView.setOnClickListener {
                    goDetail(model)
                }
            }
        }.models = mDataList
    }

    /*
    * 喜欢动态
    * */
    fun likeAction(i:Int,item: CircleContentModel){
        // Without a token, the login screen opens and no request is sent.
        if (TextUtils.isEmpty(UserSession.user.token)){
            activity?.let{ LoginHelper.toLogin(it) }
            return
        }

        // The current likeStatu chooses the endpoint, so the request always inverts the
        // server-side state.
        val url = if (item.likeStatu) "/tlike/cancellike" else "/tlike/like"
        // If the request throws, the lines after await do not run, so the local model and list
        // stay unchanged.
        scopeDialog {
            Post<Any>(url) {
                param("content_id", item.contentDetailInfo?.id)
            }.await()
            if (isMainActivity){
                val mRecyclerView = bindingView.recyclerView
                // In MainActivity mode the row is removed and broadcast as unliked with the count
                // reduced by one (10 becomes 9), while the item object itself is left unmodified.
                mRecyclerView.mutable.removeAt(i)
                // i is the position captured when the row was bound, and it is used for both the
                // removal and the notification.
                mRecyclerView.bindingAdapter.notifyItemRemoved(i)

                EventBus.with<ClassNameEvent>("4").postLiveData(ClassNameEvent(item.contentDetailInfo?.id,false,this@HomeMyLikeFragment.className,item.likeCount -1))
            }else{
                // For example, a liked item with count 5 becomes unliked with count 4, and an
                // unliked item with count 5 becomes liked with 6.
                if (item.likeStatu) {
                    item.likeCount -= 1
                } else {
                    item.likeCount += 1
                }
                item.likeStatu = !item.likeStatu
                bindingView.recyclerView.adapter?.notifyItemChanged(i, "collect|like")
                // The event carries the updated state and count; this fragment's own observer
                // ignores it because of the class-name check.
                EventBus.with<ClassNameEvent>("4").postLiveData(ClassNameEvent(item.contentDetailInfo?.id,item.likeStatu,this@HomeMyLikeFragment.className,item.likeCount))
            }
        }
    }
    /*
    * 收藏动态
    * */
    fun collectAction(i:Int,item: CircleContentModel){
        if (TextUtils.isEmpty(UserSession.user.token)){
            activity?.let{ LoginHelper.toLogin(it) }
            return
        }
        // As with likes, the current collectStatu decides whether this request adds or cancels the
        // collection.
        val url = if (item.collectStatu)
            "/tcollection/cancelCollectContent" else "/tcollection/collectContent"
        scopeDialog {
            Post<Any>(url) {
                param("content_id",item.contentDetailInfo?.id)
            }.await()

            // Unlike likeAction, this toggles the counters in both modes and never removes the
            // row.
            if (item.collectStatu) {
                item.collectionCount -= 1
            } else {
                item.collectionCount += 1
            }
            item.collectStatu = !item.collectStatu
            bindingView.recyclerView.adapter?.notifyItemChanged(i, "collect|like")
            EventBus.with<ClassNameEvent>("3").postLiveData(ClassNameEvent(item.contentDetailInfo?.id,item.collectStatu,this@HomeMyLikeFragment.className,item.collectionCount))
        }
    }

    /*
    * 跳转到个人主页
    * */
    fun goProfileActivity(topicId: String) {
        ProfileActivity.goIntent(requireContext(),topicId)
    }

    /*
    * 跳转到动态详情
    * */
    fun goDetail(item: CircleContentModel){
        // Nothing opens when the content has no id.
        item.contentDetailInfo?.id?.let {
            ContentDetailActivity.goIntent(requireContext(),it)
        }
    }

    private fun initData() {

        // Cancelling first keeps a slower earlier response from landing after a newer page
        // request.
        scope?.cancel()
        scope = scopeNetLife {
            val response = Post<List<CircleContentModel>?>("/tlike/queryuserlikelist") {
                param("pageIndex", page)
                param("pageSize", 15)
                param("uid", userId)
            }.await()
            // Clearing only on refresh or page 1 lets load-more append to the rows already shown.
            if (bindingView.smartRefreshLayout.isRefreshing || page == 1)
                mDataList.clear()

            // A null or empty page marks the end of the data; on page 1 it leaves the list empty
            // after the clear above.
            if (response.isNullOrEmpty()) {
                //没数据了
                bindingView.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                mDataList.addAll(response)
            }

            bindingView.recyclerView.adapter?.notifyDataSetChanged()
        }.catch {
            LogUtils.e(it.message)
            // A failed load-more rolls page back, so the next load-more asks for the same page
            // again.
            if (bindingView.smartRefreshLayout.isLoading) page--
        }.finally {

            // Whichever indicator is active gets stopped, on success and on failure alike.
            when {
                bindingView.smartRefreshLayout.isRefreshing -> {
                    bindingView.smartRefreshLayout.finishRefresh()
                }
                bindingView.smartRefreshLayout.isLoading -> {
                    bindingView.smartRefreshLayout.finishLoadMore()
                }
            }
        }
    }

}
