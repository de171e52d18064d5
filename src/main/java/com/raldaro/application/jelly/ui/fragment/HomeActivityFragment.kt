/*
 * Shows a paged feed of activities around a chosen location, filtered by time range, type string
 * and radius. From the feed the user can favorite items, open a detail or profile screen, preview
 * images or play an item's first video inline. Four fields hold the query state. The map picker,
 * the filter screen and the location event each write them and then call scrollTopRefresh, whose
 * autoRefresh triggers onRefresh and so getActivityList, which reads the same fields into the
 * request. onViewCreated sets up the list and seeds activityLocation before onListener registers
 * observers and the first autoRefresh fires. Favorite changes are broadcast with className so
 * other screens can update while this fragment skips its own posts.
 */
package com.raldaro.application.jelly.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.andrew.ImagePreviewBindingFragment
import com.raldaro.application.jelly.model.ActivityModel
import com.raldaro.application.jelly.model.HomeActivityResponse
import com.raldaro.application.jelly.ui.activity.ActivityDetailActivity
import com.raldaro.application.jelly.ui.activity.ActivityFilterActivity
import com.raldaro.application.jelly.ui.activity.ActivitySearchActivity
import com.raldaro.application.jelly.ui.activity.MainActivity
import com.raldaro.application.jelly.ui.activity.MapMarkerChooseActivity
import com.raldaro.application.jelly.ui.activity.ProfileActivity
import com.raldaro.application.jelly.util.LoginHelper
import com.raldaro.application.jelly.util.UserSession
import com.raldaro.application.jelly.widget.RecyclerMarginClickHelper
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.ruffian.library.widget.RTextView
import com.shuyu.gsyvideoplayer.c_2
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.dravitro.circle.entity.Location
import com.dravitro.circle.utils.image.ImageLoader
import com.dravitro.circle.utils.statusbarstyle.StatusBarStyler
import app.databinding.FragmentHomeActivityListBinding
import event.ClassNameEvent
import event.EventBus

/**
 * 首页活动列表fragment
 */

class HomeActivityFragment(override val layoutId: Int = R.layout.fragment_home_activity_list) :
    ImagePreviewBindingFragment<FragmentHomeActivityListBinding>() {

    /**
     * Centre of the search: when null, no lon/lat are sent. It is seeded from
     * UserSession.currentLocation in onViewCreated and replaced by the map picker result or the
     * Location event.
     */
    var activityLocation: Location? = null
    /**
     * 0 means no time filter: the param is then left out of the request and does not by itself
     * mark the filter button as selected.
     */
    var timeRange: Int = 0//活动时间
    /**
     * Empty means no type filter; only a non-empty value is sent to the server or forwarded to the
     * filter screen.
     */
    var activityTypes: String = ""//活动类型
    /**
     * Sent with every list request; 50 counts as the default, so any other value marks the filter
     * button as selected.
     */
    var radius: Int = 50//半径

    /**
     * Registered as a field so it exists before the fragment starts, as the Activity Result API
     * requires. On RESULT_OK, a Location under "addressChoice" replaces the search centre, updates
     * the label and reloads from the top; a cancelled pick or missing extra changes nothing.
     */
    private val mapMarkerChooseActivityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.getParcelableExtra<Location>("addressChoice")?.also {
                activityLocation = it
                bindingView.tvLocation.text = it.placeName
                scrollTopRefresh()
            }
        }
    }

    /**
     * The search screen is given radius and location, but its result is not read here; this
     * launcher only starts it.
     */
    private val activitySearchActivityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { }

    /**
     * Reads back the three filter values under the same keys the filter button sends. A missing
     * intentKey2 keeps the previous type string, while missing int extras become 0. Example:
     * timeRange 0, empty types and radius 50 leave tvFilter unselected; radius 30 alone selects
     * it.
     */
    private val activityFilterActivityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.also {
                timeRange = it.getIntExtra("intentKey1", 0)
                it.getStringExtra("intentKey2")?.also { itt-> activityTypes = itt }
                radius = it.getIntExtra("intentKey3", 0)
                bindingView.tvFilter.isSelected = timeRange != 0
                        || activityTypes.isNotEmpty()
                        || radius != 50
                scrollTopRefresh()
            }
        }
    }

    //收藏活动
    fun collectAction(p: Int, model: ActivityModel) {
        // Without a token, the user is sent to login and no request is made.
        if (TextUtils.isEmpty(UserSession.user.token)) {
            activity?.let { LoginHelper.toLogin(it) }
            return
        }
        // The endpoint follows the current state: an item already favorited calls the cancel
        // route, otherwise the collect route.
        val url = if (model.collectStatu) {
            "/tcollection/cancelCollectActivity"
        } else {
            "/tcollection/collectActivity"
        }
        // Runs the request in a scope that shows a loading dialog until the call ends.
        scopeDialog {
            val isCollected = Post<Boolean>(url) {
                param("activity_id", model.id)
            }.await()
            // The local state flips only when the server answers true; on false the row and other
            // screens are left as they were. The new state is posted together with className so
            // this fragment's own observer can skip it.
            if (isCollected) {
                model.collectStatu = !model.collectStatu
                bindingView.recyclerView.adapter?.notifyItemChanged(p, "collect|like")
                EventBus.with<ClassNameEvent>("2").postLiveData(ClassNameEvent(model.id,model.collectStatu,className))
            }
        }
    }

    /**
     * Builds one page request from the current filter state; pageIndex is read from the refresh
     * layout's page counter, and pageSize 10 matches the full-page check used when adding the
     * data.
     */
    private fun getActivityList() {
        scopeNetLife {
            var response = Post<HomeActivityResponse>("/tactivity/getActivityList") {
                param("type", 0)
                param("top", 1000)
                param("pageIndex", bindingView.smartRefreshLayout.index)
                param("pageSize", 10)
                param("radius", radius)
                // Optional filters are sent only when set, so the server sees no timeRange or
                // activityTypes key in the default state.
                if (timeRange != 0) {
                    param("timeRange", timeRange)
                }
                if (!TextUtils.isEmpty(activityTypes)) {
                    param("activityTypes", activityTypes)
                }
                // Coordinates are sent only when a location is known; otherwise the request
                // carries radius without a centre.
                activityLocation?.let {
                    param("lon", it.longitude)
                    param("lat", it.latitude)
                }
            }.await()
            // Another page may follow only when this page came back full (pageSize 10).
            bindingView.smartRefreshLayout.addData(response.dataList) { (response.dataList?.size ?: 0) >= 10 }
        }
    }

    //goActivityDetailActivity
    fun goActivityDetailActivity(model: ActivityModel){
        ActivityDetailActivity.goIntent(requireContext(),model.id)
    }

    //点击头像跳转其主页
    fun goProfileActivity(uid:String){
        ProfileActivity.goIntent(requireContext(),uid)
    }

    /**
     * The outer list is linear with one ActivityModel layout per row. Each row shows either a
     * three-column image grid or a video player; onBind makes exactly one of the two visible.
     */
    private fun initRecyclerview() {
        // 5 dp is converted to pixels once and reused as the spacing of every nested grid.
        val gridSpacePx = SizeUtils.dp2px(5f)
        bindingView.recyclerView.apply {
            // 列表项移出窗口时释放其中的视频播放器
            addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewAttachedToWindow(view: View) {
                }

                // Releasing the player when its row leaves the window ends playback for rows
                // scrolled off screen or recycled.
                override fun onChildViewDetachedFromWindow(view: View) {
                    view.findViewById<StandardGSYVideoPlayer?>(R.id.standardGSYVideoPlayer)?.release()
                }
            })
        }.linear().divider(R.drawable.line_f4f3f9_10).setup {
            addType<ActivityModel>(R.layout.item_activity_home)
            // onCreate runs once per view holder, so the nested grid adapter is built once and
            // onBind only swaps its models.
            onCreate {
                findView<RecyclerView>(R.id.picRecyclerView).apply {
                    grid(3).dividerSpace(
                        space = gridSpacePx,
                        orientation = DividerOrientation.GRID
                    ).setup {
                        addType<String> { R.layout.item_activity_img }
                        onBind {
                            val imageView = itemView.findViewById<ImageView>(R.id.img)
                            ImageLoader.getInstance().loadRoundedImage(
                                imageView.context,
                                getModel<String>(),
                                imageView,
                                4
                            )
                            itemView.setOnClickListener {
                                // The preview opens at the tapped cell, with the grid's whole URL
                                // list and the grid view itself passed along.
                                loadMoreImagePreview(
                                    layoutPosition,
                                    this@apply.models as ArrayList<String>,
                                    this@apply
                                )
                            }
                        }
                    }
                    // Taps on the grid's empty margins are forwarded to the row, so they open the
                    // activity detail like any other tap on the row.
                    RecyclerMarginClickHelper.setOnMarginClickListener(this) {
                        this@onCreate.itemView.performClick()
                    }
                }
            }
            onBind {
                val model = getModel<ActivityModel>()
                findView<ImageView>(R.id.imgAvatar).apply {
                    ImageLoader.getInstance().loadAvatar(context, model.createUserInfo.portrait, this)
                    setOnClickListener {
                        goProfileActivity(model.createUserInfo.uid)
                    }
                }
                // layoutPosition is read at click time, so collectAction refreshes the row at its
                // current place in the list.
                findView<ImageView>(R.id.imgCollect).apply {
                    isSelected = model.collectStatu
                    setOnClickListener {
                        collectAction(layoutPosition,model)
                    }
                }
                val recyclerView = findView<RecyclerView>(R.id.picRecyclerView)
                val standardGSYVideoPlayer = findView<StandardGSYVideoPlayer>(R.id.standardGSYVideoPlayer)
                // An item with no video shows its pictures; a null picList gives an empty grid.
                // When videos exist, only the first one is used.
                if (model.videoList.isNullOrEmpty()) {
                    val picList: MutableList<String?> = mutableListOf()
                    model.picList?.forEach {
                        picList.add(it.file_url)
                    }
                    recyclerView.models = picList
                    recyclerView.visibility = View.VISIBLE
                    standardGSYVideoPlayer.visibility = View.GONE
                } else {
                    standardGSYVideoPlayer.titleTextView.visibility = View.GONE
                    standardGSYVideoPlayer.backButton.visibility = View.GONE
                    standardGSYVideoPlayer.setNeedShowWifiTip(false)
                    standardGSYVideoPlayer.fullscreenButton.setOnClickListener {
                        standardGSYVideoPlayer.startWindowFullscreen(requireContext(), false, true)
                    }
                    // The tag and the row position identify this player among the players in the
                    // list.
                    standardGSYVideoPlayer.setPlayTag(className)
                    standardGSYVideoPlayer.setLockLand(false)
                    standardGSYVideoPlayer.setPlayPosition(layoutPosition)
                    standardGSYVideoPlayer.setAutoFullWithSize(false)
                    standardGSYVideoPlayer.setReleaseWhenLossAudio(false)
                    standardGSYVideoPlayer.setShowFullAnimation(true)
                    standardGSYVideoPlayer.setIsTouchWiget(false)
                    // A new ImageView is made on each bind to carry the first video's cover as the
                    // player thumbnail.
                    val imageView = ImageView(requireContext())
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    ImageLoader.getInstance().loadPicture(imageView.context, model.videoList.get(0).video_pic, imageView)
                    standardGSYVideoPlayer.thumbImageView = imageView
                    standardGSYVideoPlayer.thumbImageViewLayout.visibility = View.VISIBLE
                    // setUpLazy records the source without preparing it, so binding many rows does
                    // not start loading video.
                    standardGSYVideoPlayer.setUpLazy(model.videoList.get(0).file_url, true, null, null, "")
                    recyclerView.visibility = View.GONE
                    standardGSYVideoPlayer.visibility = View.VISIBLE
                }
                findView<ImageView>(R.id.imgType).let {
                    ImageLoader.getInstance().loadPicture(it.context, model.activitytypeicon, it)
                }
                findView<RTextView>(R.id.tvActivityStatus).let {
                    // Codes 0, 1 and 3 use the gradient background, 2 uses a flat color, and any
                    // other value hides the badge.
                    when (model.activitystatus) {
                        0 -> {
                            //未开始
                            it.helper.setBackgroundDrawableNormal(
                                ContextCompat.getDrawable(it.context, R.drawable.linear_b3d8a2_17c6ac_r20)
                            )
                            it.text = "未开始"
                            it.isVisible = true
                        }
                        1 -> {
                            //进行中
                            it.helper.setBackgroundDrawableNormal(
                                ContextCompat.getDrawable(it.context, R.drawable.linear_b3d8a2_17c6ac_r20)
                            )
                            it.text = "进行中"
                            it.isVisible = true
                        }
                        2 -> {
                            //已过期
                            it.helper.setBackgroundColorNormal(
                                ContextCompat.getColor(it.context, R.color._dcdcdf)
                            )
                            it.text = "已过期"
                            it.isVisible = true
                        }
                        3 ->{
                            //已取消
                            it.helper.setBackgroundDrawableNormal(
                                ContextCompat.getDrawable(it.context, R.drawable.linear_b3d8a2_17c6ac_r20)
                            )
                            it.text = "已取消"
                            it.isVisible = true
                        }
                        else -> {
                            it.isVisible = false
                        }
                    }
                }
                itemView.setOnClickListener {
                    goActivityDetailActivity(model)
                }
            }
        }
    }

    /**
     * Observers are bound to this fragment's lifecycle, so they stop delivering once it is
     * destroyed.
     */
    private fun onListener() {
        //首页 选择地址
        EventBus.with<Location>("8").observe(this) {
            activityLocation = it
            bindingView.tvLocation.text = it.placeName
            scrollTopRefresh()
        }

        // Only a true value triggers a reload; false is ignored.
        EventBus.with<Boolean>("5").observe(this) {
            if (it) {
                scrollTopRefresh()
            }
        }

        //收藏活动
        EventBus.with<ClassNameEvent>("2").observe(this) {
            // Events posted by this fragment are skipped, since collectAction has already updated
            // its row.
            if (className == it.classNameFrom) return@observe
            // Only the first row whose id matches is updated; return@observe leaves the observer
            // right after it.
            bindingView.recyclerView.models?.forEachIndexed { position, model ->
                if (model is ActivityModel && it.id == model.id) {
                    model.collectStatu = it.status
                    bindingView.recyclerView.bindingAdapter.notifyItemChanged(position)
                    return@observe
                }
            }
        }
    }

    /**
     * Showing or hiding a fragment does not call onResume, so the status bar style is reapplied
     * here when the fragment becomes visible again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden){
            c_2.F()
        }else{
            setStatusBarTranslucentWithFontIconDark(isFontIconDark = true)
        }
    }

    override fun onResume() {
        super.onResume()
        setStatusBarTranslucentWithFontIconDark(isFontIconDark = true)
    }

    /**
     * The title is pushed down by the status bar height because the status bar is made translucent
     * and would otherwise overlap it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (bindingView.layoutTitle.layoutParams as ConstraintLayout.LayoutParams).run {
            setMargins(0, BarUtils.getStatusBarHeight(), 0, 0)
        }
        bindingView.tvLocation.run {
            text = UserSession.currentLocation.placeName
            setOnClickListener {
                mapMarkerChooseActivityResultLauncher.launch(Intent(context, MapMarkerChooseActivity::class.java))
            }
        }
        bindingView.tvSearch.setOnClickListener {
            val intent = Intent(context, ActivitySearchActivity::class.java).apply {
                putExtra("intentKey3", radius)
            }
            activityLocation?.apply {
                intent.putExtra("intentKey4", this)
            }
            activitySearchActivityResultLauncher.launch(intent)
        }
        bindingView.tvFilter.setOnClickListener {
            val intent = Intent(context, ActivityFilterActivity::class.java).apply {
                putExtra("intentKey1", timeRange)
                if (!TextUtils.isEmpty(activityTypes)) {
                    putExtra("intentKey2", activityTypes)
                }
                putExtra("intentKey3", radius)
            }
            activityLocation?.apply {
                intent.putExtra("intentKey4", this)
            }
            activityFilterActivityResultLauncher.launch(intent)
        }
        initRecyclerview()
        bindingView.smartRefreshLayout.apply {
            // When hosted in MainActivity, a tap on the empty view performs a click on the
            // activity's publish layout.
            onEmpty {
                setOnClickListener {
                    if (activity is MainActivity) {
                        (activity as MainActivity).bindingView.layoutPublish.performClick()
                    }
                }
            }
            onRefresh { getActivityList() }
        }
        // Seeded before onListener and autoRefresh, so the first request already carries the
        // session location shown in tvLocation.
        activityLocation = UserSession.currentLocation
        onListener()
        bindingView.smartRefreshLayout.autoRefresh()
    }

    /**
     * Called after every change to the filter state. It scrolls to the top before autoRefresh so
     * the reloaded first page is visible.
     */
    fun scrollTopRefresh(){
        c_2.F()
        bindingView.recyclerView.scrollToPosition(0)
        bindingView.smartRefreshLayout.autoRefresh()
    }

    /**
     * 设置状态栏透明，文本颜色 是否黑色
     */
    private fun setStatusBarTranslucentWithFontIconDark(
        isFontIconDark: Boolean = true
    ) {
        // Both calls take activity, which is null while the fragment is detached.
        StatusBarStyler.setTranslucent(activity)
        StatusBarStyler.setFontIconDark(activity, isFontIconDark)
    }



}
