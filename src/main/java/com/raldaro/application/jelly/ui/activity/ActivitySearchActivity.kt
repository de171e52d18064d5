/*
 * Implements a search screen for activities. Results come from "/tactivity/getActivityList" in
 * pages, with request parameters built by ActivityListParamsBuilder, which is handed this
 * activity, and rows laid out by ActivitySearchRecyclerSetup. A keyboard search, the search button
 * and a history-label tap each set searchContent, reset page to 1 and reload. Pull-to-refresh and
 * load-more change page before reloading. Logged-in users also get their search history as
 * tappable labels that can be cleared. Collect toggles update models in place, and a
 * ClassNameEvent channel syncs collect states changed on other screens.
 */
package com.raldaro.application.jelly.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.andrew.AndrewActivityDataBindingPreviewPic
import com.raldaro.application.jelly.model.ActivityModel
import com.raldaro.application.jelly.model.HomeActivityResponse
import com.raldaro.application.jelly.util.LoginHelper
import com.raldaro.application.jelly.util.UserSession
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.google.android.flexbox.FlexboxLayoutManager
import com.dravitro.circle.entity.Location
import app.databinding.ActivitySearchListBinding
import event.ClassNameEvent
import event.EventBus
import utils.isNotNullOrEmpty

class ActivitySearchActivity : AndrewActivityDataBindingPreviewPic<ActivitySearchListBinding>(R.layout.activity_activity_search_list) {
    
    /**
     * This same instance is handed to the adapter as its models, so it is mutated in place and
     * followed by a notify call rather than reassigned.
     */
    private val mActivityList by lazy {
        mutableListOf<ActivityModel>()
    }

    /**
     * Shared with the label adapter in the same way as mActivityList.
     */
    private val mSearchHistoryList by lazy {
        mutableListOf<String>()
    }

    /**
     * 当前页码
     */
    internal var page: Int = 1

    /**
     * 半径
     */
    internal var radius: Int = 50

    /**
     * 搜索内容
     */
    internal var searchContent: String? = null

    /**
     * Starts as the session's location and is replaced in onCreate when the intent carries a
     * "intentKey4" location.
     */
    internal var activityLocation: Location = UserSession.currentLocation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        // Refresh resets to page 1, and getActivityList clears the old rows because a refresh is
        // in progress.
        bindingView.smartRefreshLayout.setOnRefreshListener {
            page = 1
            getActivityList()
        }
        bindingView.smartRefreshLayout.setOnLoadMoreListener {
            // The page is advanced before the request, so getActivityList() reads the next page
            // number. A failed request steps it back.
            page++
            getActivityList()
        }
        // The location override must come before the first getActivityList call so that the first
        // request already uses it.
        val location = intent.getParcelableExtra<Location>("intentKey4")
        if (location != null) {
            activityLocation = location
        }
        // History is fetched only for a logged-in user, meaning a non-empty token.
        if (!TextUtils.isEmpty(UserSession.user.token)) {
            getSearchHistory()
        }
        getActivityList()
    }

    private fun getSearchHistory() {
        scopeNetLife {
            val historyList = Post<List<String>?>("/tactivity/getSearchHistory").await()
            // A null or empty history hides both the clear row and the label list.
            if (historyList?.isNotEmpty() == true) {
                bindingView.layoutDelete.visibility = View.VISIBLE
                bindingView.recyclerViewSearchLabel.visibility = View.VISIBLE
                mSearchHistoryList.clear()
                mSearchHistoryList.addAll(historyList)
                bindingView.recyclerViewSearchLabel.adapter?.notifyDataSetChanged()
            } else {
                bindingView.layoutDelete.visibility = View.GONE
                bindingView.recyclerViewSearchLabel.visibility = View.GONE
            }
        }
    }

    private fun deleteSearchHistory() {
        scopeDialog {
            // The clear row is hidden and the labels are emptied only after the server call
            // succeeds.
            Post<String>("/tactivity/deleteSearchHistory").await()
            bindingView.layoutDelete.visibility = View.GONE
            mSearchHistoryList.clear()
            bindingView.recyclerViewSearchLabel.adapter?.notifyDataSetChanged()
        }
    }

    fun initView() {
        bindingView.imgBack.setOnClickListener {
            onBackPressed()
        }
        // IME_NULL covers a hardware Enter key. Returning true consumes the action, while false on
        // empty input leaves the key to the default handling.
        bindingView.etvSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Input is trimmed, so whitespace-only input counts as empty and only shows the
                // toast.
                searchContent = bindingView.etvSearch.text.toString().trim()
                if (TextUtils.isEmpty(searchContent)) {
                    ToastUtils.showShort("请输入搜索内容")
                    return@setOnEditorActionListener false
                }
                page = 1
                getActivityList()
                return@setOnEditorActionListener true
            } else {
                return@setOnEditorActionListener false
            }
        }
        // Same rules as the keyboard search, triggered from the button.
        bindingView.tvSearch.setOnClickListener {
            searchContent = bindingView.etvSearch.text.toString().trim()
            if (TextUtils.isEmpty(searchContent)) {
                ToastUtils.showShort("请输入搜索内容")
                return@setOnClickListener
            }
            page = 1
            getActivityList()
        }
        bindingView.tvLabelSearchDelete.setOnClickListener {
            deleteSearchHistory()
        }
        // Flexbox wraps the labels into as many rows as the screen width needs.
        bindingView.recyclerViewSearchLabel.layoutManager = FlexboxLayoutManager(this)
        bindingView.recyclerViewSearchLabel.setup {
            addType<String>(R.layout.item_search_label)
            onBind {
                val label = getModel<String>()
                findView<TextView>(R.id.txt_label).text = label
                // Tapping a label searches for that text without writing it into the search field.
                itemView.setOnClickListener {
                    searchContent = label
                    page = 1
                    getActivityList()
                }
            }
        }.models = mSearchHistoryList
        initRecyclerview()
        onListener()
    }

    private fun initRecyclerview() {
        val recyclerViewActivityList = bindingView.recyclerViewActivityList
        recyclerViewActivityList.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
            }

            override fun onChildViewDetachedFromWindow(view: View) {
            }
        })
        // 5dp converted to pixels for the screen density, then used as the spacing of each card's
        // picture grid.
        val imgHeight = SizeUtils.dp2px(5f)
        // A drawable divider separates rows. The adapter setup receives the pixel spacing and this
        // activity for its callbacks.
        recyclerViewActivityList.linear().divider(R.drawable.line_f4f3f9_10)
            .setup(ActivitySearchRecyclerSetup(imgHeight, this)).models = mActivityList
    }

    /**
     * Guests are sent to login. Otherwise the endpoint follows the current state, and the flag
     * flips only after success. For example, collectStatu true calls cancelCollectActivity, then
     * becomes false, and only that row is redrawn.
     */
    internal fun collectAction(position: Int, model: ActivityModel) {
        if (TextUtils.isEmpty(UserSession.user.token)) {
            LoginHelper.toLogin(this)
            return
        }
        val path = if (model.collectStatu) {
            "/tcollection/cancelCollectActivity"
        } else {
            "/tcollection/collectActivity"
        }
        scopeDialog {
            Post<String>(path) {
                param("activityId", model.id)
            }.await()
            model.collectStatu = !model.collectStatu
            bindingView.recyclerViewActivityList.bindingAdapter.notifyItemChanged(position)
        }
    }

    private fun onListener() {
        // Observing with this activity ties the subscription to its lifecycle.
        EventBus.with<ClassNameEvent>("2").observe(this) {
            // Changes made by this screen itself are already applied
            if (className == it.classNameFrom) return@observe
            // Events with a null id match nothing. Every row with the same id takes the new
            // status.
            mActivityList.forEachIndexed { index, dynamicModel ->
                if (it.id != null && it.id == dynamicModel.id) {
                    dynamicModel.collectStatu = it.status
                    bindingView.recyclerViewActivityList.bindingAdapter.notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * 跳转活动详情
     */
    internal fun goActivityDetailActivity(model: ActivityModel) {
        model.let {
            // Only the model's id is passed to the detail screen.
            ActivityDetailActivity.goIntent(this@ActivitySearchActivity, it.id)
        }
    }

    internal fun getActivityList() {
        // scopeDialog shows a loading dialog for the duration of the request. The catch and
        // finally blocks below handle failure and stop the refresh or load-more indicators.
        scopeDialog {
            val request = Post<HomeActivityResponse>("/tactivity/getActivityList", block = ActivityListParamsBuilder(this@ActivitySearchActivity)).await()
            // Page 1 and pull-to-refresh both replace the list rather than append, so a new search
            // or refresh never mixes with older results, and both re-arm load-more.
            if (bindingView.smartRefreshLayout.isRefreshing || page == 1) {
                mActivityList.clear()
                bindingView.smartRefreshLayout.resetNoMoreData()
            }
            // An empty page marks no more data. For example, if page 3 returns nothing, pages 1–2
            // stay shown and load-more stays off until a page-1 load resets it.
            if (request.dataList.isNotNullOrEmpty()) {
                mActivityList.addAll(request.dataList!!)
            } else {
                bindingView.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
            bindingView.recyclerViewActivityList.adapter?.notifyDataSetChanged()
        }.catch {
            // A failed load-more steps the page back, so the next load-more asks for it again.
            if (bindingView.smartRefreshLayout.isLoading) page--
            handleError(it)
        }.finally {
            // Exactly one of the two indicators is finished, whichever started this load, whether
            // the request succeeded or failed.
            if (bindingView.smartRefreshLayout.isRefreshing) {
                bindingView.smartRefreshLayout.finishRefresh()
            } else if (bindingView.smartRefreshLayout.isLoading) {
                bindingView.smartRefreshLayout.finishLoadMore()
            }
        }
    }
}
