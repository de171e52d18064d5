/*
 * Shows a paged, pull-to-refresh list of circle posts, either by city or from followed users,
 * depending on the int argument set by newInstance. The refresh layout's refresh and load-more
 * listeners drive initData, which posts the current page and filters and then fills mDataList, the
 * same list the adapter shows. Row actions for like, collect and follow check the login token,
 * pick an endpoint from the current state and send the request. Event channels registered in
 * onCreate keep like and collect counts in step with other pages, and on the city page they also
 * handle location and content changes.
 */
package com.raldaro.application.jelly.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.andrew.ImagePreviewBindingFragment
import com.raldaro.application.jelly.model.CircleContentModel
import com.raldaro.application.jelly.model.CityModel
import com.raldaro.application.jelly.ui.activity.ContentDetailActivity
import com.raldaro.application.jelly.ui.activity.MainActivity
import com.raldaro.application.jelly.ui.activity.ProfileActivity
import com.raldaro.application.jelly.util.LoginHelper
import com.raldaro.application.jelly.util.UserSession
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.w
import com.dravitro.circle.entity.Location
import app.databinding.HomeCircleListBinding
import event.ClassNameEvent
import event.ContentEvent
import event.EventBus
import utils.ListUtils

class HomeCircleFragmentList(override val layoutId: Int = R.layout.fragment_home_circle_list) :
    ImagePreviewBindingFragment<HomeCircleListBinding>() {

    /**
     * CITY and FOLLOW are the only values newInstance is meant to store under "intentKey1";
     * onCreate reads that key back into type.
     */
    companion object {
        const val CITY = 0
        const val FOLLOW = 1

        fun newInstance(type: Int): HomeCircleFragmentList {
            val fragment = HomeCircleFragmentList()
            // 创建bundle对象
            val bundle = Bundle()
            // 将传递过来的值放进去
            bundle.putInt("intentKey1", type)
            // 将bundle持有的内容交给Fragment对象
            fragment.arguments = bundle
            // 并将该Fragment交给调用方
            return fragment
        }
    }

    /**
     * type stays 0, which equals CITY, when the fragment has no arguments. It decides which
     * listeners onListener registers and is sent to the server as sortChar.
     */
    internal var type = 0

    var cityModel: CityModel.City? = null

    /**
     * page is 1-based: refresh sets it to 1, load more raises it before the request, and the catch
     * in initData lowers it again on failure.
     */
    internal var page = 1

    /**
     * The adapter's models are set to this same list instance, so adding to it or clearing it and
     * then notifying the adapter updates the screen.
     */
    private val mDataList = ArrayList<CircleContentModel>()

    /**
     * Runs once from onCreate. Only the city page listens on channels "8" and "6", while both
     * pages listen on "4" for likes and "3" for collects.
     */
    private fun onListener() {
        if (type == CITY) {
            EventBus.with<Location>("8").observe(this) {
                // A null city falls back to a fixed default name, and the new city reloads the
                // list through refreshCityData.
                val city = CityModel.City(name = it.city?.replace("市", "") ?: "苏州")
                refreshCityData(city)
            }

            EventBus.with<ContentEvent>("6").observe(this) {
                // Content events sent by another page bring this list back to the top;
                // scrollTopRefresh does nothing while the fragment is hidden.
                if (className != it.classNameFrom) {
                    scrollTopRefresh()
                }
            }
        }

        EventBus.with<ClassNameEvent>("4").observe(this) {
            // An event sent by this same page is skipped, because that list already changed its
            // own item before posting.
            if (className != it.classNameFrom) {
                run breaking@{
                    mDataList.forEachIndexed { index, circleContentModel ->
                        if (it.id == circleContentModel.contentDetailInfo?.id) {
                            circleContentModel.likeStatu = it.status
                            circleContentModel.likeCount = it.quantity
                            bindingView.recyclerView.bindingAdapter.notifyItemChanged(index)
                            // Stops at the first row whose content id matches. For example, a
                            // match at index 2 copies status and quantity into that row and
                            // redraws only row 2.
                            return@observe
                        }
                    }
                }
            }
        }

        EventBus.with<ClassNameEvent>("3").observe(this) {
            if (className != it.classNameFrom) {
                run breaking@{
                    mDataList.forEachIndexed { index, circleContentModel ->
                        if (it.id == circleContentModel.contentDetailInfo?.id) {
                            circleContentModel.collectStatu = it.status
                            circleContentModel.collectionCount = it.quantity
                            // Same as the like handler, but it writes the collect state and count.
                            bindingView.recyclerView.bindingAdapter.notifyItemChanged(index)
                            return@observe
                        }
                    }
                }
            }
        }

    }

    private fun initRecyclerview() {
        with(bindingView.recyclerView) {
            addOnChildAttachStateChangeListener(object :
                RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewAttachedToWindow(view: View) {}
                override fun onChildViewDetachedFromWindow(view: View) {
                    Jzvd.releaseAllVideos()//释放所有视频
                }
            })
            // Rows are bound by the three helper blocks, each given this fragment, so they can
            // call back into the action methods below.
            linear().divider(R.drawable.line_f4f3f9_1).setup {
                addType<CircleContentModel>(R.layout.item_content_circle_home)
                // rows bound by the decompiled helpers beside this file: picture grid, row, payload refresh
                onCreate(RecyclerSetupBlock(this@HomeCircleFragmentList))
                onBind(CircleContentItemBinder(this@HomeCircleFragmentList))
                onPayload(PayloadBindBlock)
            }.models = mDataList
            addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewAttachedToWindow(view: View) {
                }

                override fun onChildViewDetachedFromWindow(view: View) {
                    Jzvd.releaseAllVideos()
                }

            })
        }
    }

    /**
     * Without a token the user is sent to login and no request is made. Otherwise a row with
     * collectStatu true uses the cancel endpoint, and the request runs under scopeDialog with the
     * row position.
     */
    fun collectAction(position: Int, model: CircleContentModel) {
        if (TextUtils.isEmpty(UserSession.user.token)) {
            activity?.let { LoginHelper.toLogin(it) }
            return
        }
        val url =
            if (model.collectStatu) "/tcollection/cancelCollectContent" else "/tcollection/collectContent"

        scopeDialog { collectContent(url, model, this@HomeCircleFragmentList, position) }
    }

    fun likeAction(position: Int, model: CircleContentModel) {
        if (TextUtils.isEmpty(UserSession.user.token)) {
            activity?.let { LoginHelper.toLogin(it) }
            return
        }
        // For example, a row with likeStatu false posts to "/tlike/like"; the position lets the
        // action redraw that row.
        val url =
            if (model.likeStatu) "/tlike/cancellike" else "/tlike/like"

        scopeDialog { HomeCircleLikeAction(url, model, this@HomeCircleFragmentList, position).invoke(this) }
    }

    fun followRequest(position: Int, model: CircleContentModel) {
        if (TextUtils.isEmpty(UserSession.user.token)) {
            activity?.let { LoginHelper.toLogin(it) }
            return
        }

        // The row is marked as followed and redrawn with the "collect|like" payload before the
        // request is sent, so onPayload handles it instead of a full rebind.
        model.followStatu = 1
        bindingView.recyclerView.adapter?.notifyItemChanged(position, "collect|like")

        w {
            Post<String>("/tfriend/send") { json("userId" to model.createUserInfo.uid) }.await()
        }
    }

    fun goDetail(model: CircleContentModel) {
        // Rows without contentDetailInfo open nothing.
        val contentData = model.contentDetailInfo
        if (contentData != null) {
            ContentDetailActivity.goIntent(requireContext(), contentData.id)
        }
    }

    /**跳转到个人主页 */
    fun goProfileActivity(userId: String) {
        ProfileActivity.goIntent(requireContext(), userId)
    }

    private fun initRefresh() {
        with(bindingView.smartRefreshLayout) {
            this.setOnRefreshListener {
                // Resetting page to 1 makes initData clear the list before adding the first page.
                page = 1
                initData()
            }
            this.setOnLoadMoreListener {
                page++
                initData()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            // Missing arguments leave type and className unchanged.
            type = args.getInt("intentKey1")
            // The city and follow pages are one class: named apart, each takes the other's like
            // and collect events.
            className += type
        }
        // The saved city is read only once, at creation. If it is empty or missing, cityModel
        // stays null and region is sent as null until a location event or refreshCityData sets it.
        val t = SPStaticUtils.getString("spKeyContentCurrentCity")
        if (!TextUtils.isEmpty(t)) {
            cityModel = GsonUtils.fromJson(t, CityModel.City::class.java)
        }
        onListener()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // autoRefresh starts the refresh listener, so the first load also goes through initData
        // with page 1.
        bindingView.smartRefreshLayout.autoRefresh()
    }

    private fun initView() {
        initRefresh()
        initRecyclerview()
    }

    private fun initData() {
        w {
            // Sends the page number, type as sortChar, the city name as region and a fixed list of
            // content types 1, 2 and 3.
            val list = Post<List<CircleContentModel>>("/tcontent/search") {
                json(
                    "currentPage" to page,
                    "sortChar" to type,
                    "region" to cityModel?.name,
                    "type" to arrayListOf(1, 2, 3)
                )
            }.await()

            // The first page replaces the list and later pages are added to its end.
            if (page == 1) {
                mDataList.clear()
            }

            if (ListUtils.isNotEmpty(list)) {
                mDataList.addAll(list)
                bindingView.tvEmpty.visibility = View.GONE
            } else {
                // The empty view appears only when the first page is empty. On the city page,
                // tapping it clicks MainActivity's publish layout, and on the follow page it shows
                // fixed text. Any empty page ends load more with no more data.
                if (page == 1) {
                    if (type == CITY) {
                        bindingView.tvEmpty.setOnClickListener {
                            if (activity is MainActivity) {
                                val activity = activity as MainActivity
                                activity.bindingView.layoutPublish.performClick()
                            }
                        }
                    } else {
                        bindingView.tvEmpty.text = "暂无数据"
                    }
                    bindingView.tvEmpty.visibility = View.VISIBLE
                }
                bindingView.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
            // A full redraw is used because the list may have been cleared and refilled.
            bindingView.recyclerView.adapter?.notifyDataSetChanged()

        }.catch {
            // Undoing the increment means the next load more asks for the same page again; a
            // failed page 1 keeps page at 1.
            if (page > 1) {
                page--
            }
        }.finally {
            // Closes whichever of refresh or load more started this request.
            if (bindingView.smartRefreshLayout.isRefreshing) {
                bindingView.smartRefreshLayout.finishRefresh()
            } else if (bindingView.smartRefreshLayout.isLoading) {
                bindingView.smartRefreshLayout.finishLoadMore()
            }
        }
    }

    fun scrollTopRefresh() {
        // A hidden fragment ignores the request, so only the page on screen jumps and reloads.
        if (isVisible) {
            with(bindingView) {
                this.recyclerView.scrollToPosition(0)
                this.smartRefreshLayout.autoRefresh()
            }
        }
    }

    /**
     * The city is kept only in memory here; the refresh that follows sends its name as region with
     * page reset to 1.
     */
    fun refreshCityData(cityModel: CityModel.City) {
        this.cityModel = cityModel
        bindingView.smartRefreshLayout.autoRefresh()
    }

}
