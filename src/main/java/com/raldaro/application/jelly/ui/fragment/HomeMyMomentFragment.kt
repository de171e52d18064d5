/*
 * Shows a paged list of one user's posts, with like, collect and delete actions on each row.
 * onCreate reads the user id from the arguments and registers event observers. onViewCreated wires
 * the refresh and load-more listeners, binds the RecyclerView to mDataList, then calls
 * autoRefresh, which reaches initData through the refresh listener. initData posts userId and page
 * to the search endpoint and either replaces or extends mDataList. Row actions first check for a
 * login token, then send a request and update only the affected row.
 */
package com.raldaro.application.jelly.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import q0.Callback
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.andrew.ImagePreviewBindingFragment
import com.raldaro.application.jelly.model.CircleContentModel
import com.raldaro.application.jelly.ui.activity.ContentDetailActivity
import com.raldaro.application.jelly.ui.activity.MainActivity
import com.raldaro.application.jelly.util.LoginHelper
import com.raldaro.application.jelly.util.UserSession
import com.raldaro.application.jelly.widget.dialog.JellyNormalDialog
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.scope.AndroidScope
import com.drake.net.utils.k
import com.drake.net.utils.w
import app.databinding.FragmentHomeMyMomentBinding
import event.ClassNameEvent
import event.ContentEvent
import event.EventBus

/**
 * 个人主页动态视图
 */
class HomeMyMomentFragment(
    override val layoutId: Int = R.layout.fragment_home_my_moment
) : ImagePreviewBindingFragment<FragmentHomeMyMomentBinding>() {

    companion object {
        /**
         * The id is stored under "intentKey1", the same key onCreate reads back. onCreate falls
         * back to an empty string when the key is absent.
         */
        fun newInstance(userId: String): HomeMyMomentFragment {
            val fragment = HomeMyMomentFragment()
            val args =
                Bundle()
            args.putString("intentKey1", userId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Holds the most recent list request so initData can cancel it before starting another one.
     */
    private var scope: AndroidScope? = null

    // 当前Activity是否是主页Activity
    var isMainActivity: Boolean = true

    // 动态列表的数据源
    val mDataList = arrayListOf<CircleContentModel>()

    // 想要展示哪个人的动态列表数据？当前用户或者其他用户自定义
    var userId = ""

    /**
     * One-based page number sent with each search. The refresh listener resets it to 1, and the
     * load-more listener increments it before requesting.
     */
    var page = 1


    // 查看动态详情
    internal fun goDetail(model: CircleContentModel) {
        // Nothing opens when the model has no detail info or no id.
        model.contentDetailInfo?.id?.let {
            // 跳转帖子详情页
            ContentDetailActivity.goIntent(requireContext(), it)
        }
    }

    // 点赞事件
    internal fun likeAction(pos: Int, contentModel: CircleContentModel) {
        // A null or empty token sends the user to login and aborts the like request.
        if (TextUtils.isEmpty(UserSession.user.token)) {
            activity?.let {
                LoginHelper.toLogin(it)
            }
            return
        }

        // The current likeStatu picks the endpoint: cancel if already liked, like otherwise. After
        // the request the status flips and only that row is rebound.
        val path = if (contentModel.likeStatu) "/tlike/cancellike" else "/tlike/like"
        k {
            Post<Boolean>(path) {
                param("content_id", contentModel.contentDetailInfo?.id)
            }.await()
            // These lines run only after await returns. If await throws, they are skipped, so the
            // row keeps its old status.
            contentModel.likeStatu = !contentModel.likeStatu
            bindingView.recyclerView.adapter?.notifyItemChanged(pos)
        }
    }

    // 收藏事件
    internal fun collectAction(pos: Int, contentModel: CircleContentModel) {
        if (TextUtils.isEmpty(UserSession.user.token)) {
            activity?.let {
                LoginHelper.toLogin(it)
            }
            return
        }

        // Same pattern as likes: the current collectStatu picks the cancel or collect endpoint.
        // The path, model and row position are all handed to collectActionBlock.
        val path = if (contentModel.collectStatu) "/tcollection/cancelCollectContent" else "/tcollection/collectContent"
        k {
            collectActionBlock(path, contentModel, pos)
        }
    }

    internal fun deleteAction(pos: Int, contentModel: CircleContentModel) {
        // 确认后删除
        val callback = object : Callback<View> {
            override fun callback(view: View?) {
                // Runs only on confirm. It deletes the post on the server, then removes the row at
                // the position captured when the delete icon was clicked.
                this@HomeMyMomentFragment.k {
                    deleteContentCallback(pos, contentModel)
                }
            }
        }
        // 删除提示框
        val dialogFragment = JellyNormalDialog(
            requireContext(),
            "\u63d0\u793a",
            "\u786e\u5b9a\u5220\u9664\u5f53\u524d\u52a8\u6001\u5417\uff1f",
            "\u53d6\u6d88",
            "\u786e\u5b9a",
            null,
            callback
        )
        dialogFragment.show()
    }

    private fun initData() {
        scope?.cancel()
        // Keeps the page this request was made for. For example, load-more raises page to 3 and
        // the request fails, so catch lowers page to 2 and the next load-more asks for 3 again. If
        // a refresh reset page to 1 in the meantime, page no longer equals 3 and is left alone.
        val requestPage = page
        // 动态列表接口
        scope = w {
            val data = Post<List<CircleContentModel>?>("/tcontent/search") {
                param("uid", userId)
                param("page", page)
            }.await()

            // The list is cleared on a refresh or on page 1, so any later page is appended to what
            // is already shown.
            if (bindingView.smartRefreshLayout.isRefreshing || page == 1) {
                mDataList.clear()
            }
            if (data != null && data.isNotEmpty()) {
                mDataList.addAll(data)
            } else {
                // A null or empty page marks the end of the data. On page 1 this leaves the list
                // empty, because it was cleared just above.
                bindingView.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
            bindingView.recyclerView.adapter?.notifyDataSetChanged()
        }.catch {
            // 加载更多失败时恢复页码，下次重新请求同一页
            if (requestPage > 1 && page == requestPage) {
                page--
            }
        }.finally {
            // Whichever indicator, refresh or load-more, is still active gets closed, whether the
            // request succeeded or failed.
            when {
                bindingView.smartRefreshLayout.isRefreshing -> {
                    bindingView.smartRefreshLayout.finishRefresh()
                }
                bindingView.smartRefreshLayout.isLoading -> {
                    bindingView.smartRefreshLayout.finishLoadMore()
                }
                else -> {}
            }
        }
    }

    private fun initRecyclerview() {
        // 设置item间隔
        val space = SizeUtils.dp2px(5f)
        bindingView.recyclerView.let {
            it.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewAttachedToWindow(view: View) {
                }

                override fun onChildViewDetachedFromWindow(view: View) {
                }
            })
            // models receives the same mDataList instance, so initData's clear and addAll calls
            // followed by notifyDataSetChanged are what the list displays.
            it.linear().divider(R.drawable.line_f4f3f9_1).setup(MomentListSetup(space, this))
        }.models = mDataList
    }

    private fun initRefresh() {
        bindingView.smartRefreshLayout.setOnRefreshListener {
            // Refresh always restarts at page 1, which makes initData clear the list.
            page = 1
            initData()
        }
        bindingView.smartRefreshLayout.setOnLoadMoreListener {
            page++
            initData()
        }
    }

    private fun onListener() {
        // isMainActivity is assigned in onCreate before onListener runs, so this check sees the
        // real host.
        if (isMainActivity) {
            // 切换为我的个人主页
            EventBus.with<Boolean>("1")
                .observe(this) {
                    if (it) {
                        // Switches the list to the logged-in user's uid and reloads it from page
                        // 1.
                        userId = UserSession.user.uid
                        bindingView.smartRefreshLayout.autoRefresh()
                    }
                }
        }

        // 其他页面发出的事件，刷新视图
        EventBus.with<ContentEvent>("6")
            .observe(this) {
                // Events whose classNameFrom equals this className are ignored; any other sender
                // triggers a reload.
                if (this.className != it.classNameFrom) {
                    bindingView.smartRefreshLayout.autoRefresh()
                }
            }

        // 其他页面发出的事件，刷新视图
        EventBus.with<ClassNameEvent>("4")
            .observe(this) {
                if (this.className != it.classNameFrom) {
                    bindingView.smartRefreshLayout.autoRefresh()
                }
            }

        // 其他页面发出的事件，刷新视图
        EventBus.with<ClassNameEvent>("3")
            .observe(this) {
                if (this.className != it.classNameFrom) {
                    bindingView.smartRefreshLayout.autoRefresh()
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before onListener, because onListener reads isMainActivity.
        isMainActivity = activity is MainActivity
        arguments?.let {
            it.getString("intentKey1", "")?.let { value ->
                userId = value
            }
        }
        onListener()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRefresh()
        initRecyclerview()
        // autoRefresh fires the refresh listener, so initRefresh has to be registered first, as it
        // is above.
        bindingView.smartRefreshLayout.autoRefresh()
    }

    override fun onDestroy() {
        // Only the stored reference is cleared here.
        scope = null
        super.onDestroy()
    }

}
