/*
 * Shows a paged list of a user's collected items and lets the user like entries, cancel
 * collections and open detail or profile screens. onCreate reads the user id from the arguments
 * and, when hosted by MainActivity, subscribes to bus events that trigger a reload. onViewCreated
 * wires the refresh and load-more listeners, then starts a refresh. Each refresh or load-more goes
 * through initData, which keeps `page` and `mDataList` in step with the refresh layout's state.
 * Cancelling a collection removes the row locally and posts a bus event that carries this
 * fragment's className.
 */
package com.raldaro.application.jelly.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.andrew.ImagePreviewBindingFragment
import com.raldaro.application.jelly.model.ActivityModel
import com.raldaro.application.jelly.model.CircleContentModel
import com.raldaro.application.jelly.ui.activity.ActivityDetailActivity
import com.raldaro.application.jelly.ui.activity.ContentDetailActivity
import com.raldaro.application.jelly.ui.activity.MainActivity
import com.raldaro.application.jelly.ui.activity.ProfileActivity
import com.raldaro.application.jelly.util.UserSession
import com.raldaro.application.jelly.util.LoginHelper
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.scope.AndroidScope
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import app.databinding.FragmentHomeMyFavoriteBinding
import event.ClassNameEvent
import event.EventBus

/**
 * The layout id defaults to the favourites layout, so the no-argument constructor used by
 * newInstance gives a working fragment.
 */
class HomeMyFavoriteFragment(
    override val layoutId: Int = R.layout.fragment_home_my_favorite
) : ImagePreviewBindingFragment<FragmentHomeMyFavoriteBinding>() {

    companion object {
        /**
         * The user id is stored under "intentKey1", the same key onCreate reads back.
         */
        fun newInstance(userId: String): HomeMyFavoriteFragment {
            val myFragment = HomeMyFavoriteFragment()
            val bundle = Bundle()
            bundle.putString("intentKey1", userId)
            myFragment.arguments = bundle
            return myFragment
        }
    }

    /**
     * Holds the list request that is running, so initData can cancel it before starting a new one.
     */
    private var scope: AndroidScope? = null
    /**
     * Set in onCreate from the host activity; onListener registers no event observers when it is
     * false.
     */
    var isMainActivity = true
    internal var userId = ""
    internal var page = 1  //接口请求入参 -- 页码

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isMainActivity = activity is MainActivity
        //获取intent传入的值
        arguments?.apply {
            // If the key is absent, userId stays "" and that empty id is what the list request
            // sends.
            getString("intentKey1", "")?.let { userId = it }
        }
        onListener()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        //自动刷新
        bindingView.smartRefreshLayout.autoRefresh()
    }

    override fun onDestroy() {
        scope = null
        super.onDestroy()
    }

    private fun onListener() {
        // Events whose classNameFrom equals this fragment's className are skipped, and the cancel
        // methods below post exactly that value, so this fragment's own removals do not trigger a
        // reload.
        if (isMainActivity) {
            EventBus.with<Boolean>("1").observe(this) { isLogin ->
                if (isLogin) {
                    // A true login event swaps in the session uid before refreshing, so the list
                    // then belongs to the logged-in user.
                    userId = UserSession.user.uid
                    bindingView.smartRefreshLayout.autoRefresh()
                }
            }
            EventBus.with<ClassNameEvent>("2").observe(this) {
                if (className != it.classNameFrom) {
                    bindingView.smartRefreshLayout.autoRefresh()
                }
            }
            EventBus.with<ClassNameEvent>("3").observe(this) {
                if (className != it.classNameFrom) {
                    bindingView.smartRefreshLayout.autoRefresh()
                }
            }
            EventBus.with<ClassNameEvent>("4").observe(this) {
                if (className != it.classNameFrom) {
                    bindingView.smartRefreshLayout.autoRefresh()
                }
            }
        }
    }

    private fun initView() {
        initRefresh()
        initRecyclerview()
    }

    /**
     * 初始化上拉加载和下拉刷新监听器
     */
    private fun initRefresh() {
        bindingView.smartRefreshLayout.setOnRefreshListener {
            // Page 1 makes initData clear the old rows before adding the new ones.
            page = 1
            initData()
        }
        //上拉加载
        bindingView.smartRefreshLayout.setOnLoadMoreListener {
            // The page is raised before the request; if the request fails, the catch in initData
            // lowers it again.
            page++
            initData()
        }
    }

    private val mDataList = ArrayList<CircleContentModel>()
    private fun initRecyclerview() {
        // 5dp is converted to pixels and handed to RecyclerSetup.
        val topPadding = SizeUtils.dp2px(5f)
        bindingView.recyclerView.run {
            // Detached rows are checked for a playing video so playback stops once the row scrolls
            // off.
            addOnChildAttachStateChangeListener(VideoDetachListener())
            linear().divider(R.drawable.line_f4f3f9_1).setup(RecyclerSetup(topPadding, this@HomeMyFavoriteFragment))
        }.models = mDataList
    }

    fun goDetailContent(model: CircleContentModel) {
        model.contentDetailInfo?.let {
            ContentDetailActivity.goIntent(requireContext(), it.id)
        }
    }
    fun likeActionContent(position: Int, model: CircleContentModel) {
        // With no token, the user is sent to login and no request is made.
        if (TextUtils.isEmpty(UserSession.user.token)) {
            activity?.let { LoginHelper.toLogin(it) }
            return
        }
        //点赞逻辑
        val url = if (model.likeStatu) "/tlike/cancellike" else "/tlike/like"
        // The endpoint follows the current likeStatu: a liked item calls cancellike and an unliked
        // one calls like.
        scopeDialog { likeActionContent(url, model, this@HomeMyFavoriteFragment, position) }
    }
    fun goProfileActivity(uid: String) {
        ProfileActivity.goIntent(requireContext(), uid)
    }
    fun cancelCollectActivity(position: Int, model: ActivityModel) {
        if (TextUtils.isEmpty(UserSession.user.token)) {
            activity?.let { LoginHelper.toLogin(it) }
            return
        }
        scopeDialog {
            Post<String>("/tcollection/cancelCollectActivity") {
                json("id" to model.id)
            }.await()
            // The row is removed only after the request returns; if it fails, the list is left
            // unchanged.
            bindingView.recyclerView.mutable.removeAt(position)
            bindingView.recyclerView.bindingAdapter.notifyItemRemoved(position)
            //取消收藏，发通知，如果有内容收藏列表界面打开，相应记录需要实时刷新
            EventBus.with<ClassNameEvent>("2").postLiveData(ClassNameEvent(model.id, false, className))
        }
    }
    fun cancelCollectContent(position: Int, model: CircleContentModel) {
        if (TextUtils.isEmpty(UserSession.user.token)) {
            activity?.let { LoginHelper.toLogin(it) }
            return
        }
        // When contentDetailInfo is null, contentId is null and is still posted as the id.
        val contentId = model.contentDetailInfo?.id
        scopeDialog {
            Post<String>("/tcollection/cancelCollectContent") {
                json("id" to contentId)
            }.await()
            // After the server confirms, the row is removed and event "3" carries collectionCount
            // minus one, so a count of 5 is sent as 4.
            bindingView.recyclerView.mutable.removeAt(position)
            bindingView.recyclerView.bindingAdapter.notifyItemRemoved(position)
            //取消收藏，发通知，如果有内容收藏列表界面打开，相应记录需要实时刷新
            EventBus.with<ClassNameEvent>("3").postLiveData(ClassNameEvent(contentId, false, className, model.collectionCount - 1))
        }
    }
    fun goActivityDetailActivity(model: ActivityModel) {
        ActivityDetailActivity.goIntent(requireContext(), model.id)
    }

    fun initData() {
        // Cancelling the previous request means a late response cannot add rows after a newer
        // refresh.
        scope?.cancel()
        scope = scopeNetLife {
            //接口请求，完成后利用协议回调自动刷新recyclerView
            val result =
                Post<List<CircleContentModel>>("/tcollection/queryUserCollectList") {
                    // page is read when the request runs, so a load-more sends the value it has
                    // just raised, such as 2 after the first page.
                    json("userId" to userId, "page" to page)
                }.await()
            //清除上次的缓存数据
            if (bindingView.smartRefreshLayout.isRefreshing || page == 1) {
                mDataList.clear()
            }
            // A null or empty page adds nothing and turns off further load-more; on page 1 this
            // leaves the list empty.
            if (!result.isNullOrEmpty()) {
                mDataList.addAll(result)
            } else {
                bindingView.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
            bindingView.recyclerView.bindingAdapter.notifyDataSetChanged()
        }.catch {
            // A failed load-more steps page back so the same page is asked for on the next pull-up;
            // the finally block still ends the refresh state
            if (bindingView.smartRefreshLayout.isLoading && page > 1) {
                page--
            }
        }.finally {
            // Only one indicator is finished, whichever the layout reports as active, whether the
            // request succeeded or failed.
            if (bindingView.smartRefreshLayout.isRefreshing) {
                bindingView.smartRefreshLayout.finishRefresh()
            } else if (bindingView.smartRefreshLayout.isLoading) {
                bindingView.smartRefreshLayout.finishLoadMore()
            }
        }
    }

    /**
     * Watches rows of the list and reacts only when a row is detached.
     */
    private class VideoDetachListener : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {}

        override fun onChildViewDetachedFromWindow(view: View) {
            // Release the playing video once its item leaves the screen
            val videoPlayer = view.findViewById<StandardGSYVideoPlayer>(R.id.videoPlayer) ?: return
            // releaseAllVideos stops every player, but only when the detached row's own player is
            // playing.
            if (videoPlayer.currentPlayer.isInPlayingState) {
                GSYVideoManager.releaseAllVideos()
            }
        }
    }
}
