/*
 * Shows the signed-in user's profile page. It has a collapsing header filled from
 * UserSession.user, follower and like counts fetched from the server, and a four-tab pager.
 * onViewCreated sets the status-bar margin, toolbar menu, click handlers and tabs, then calls
 * refreshData. refreshData runs again whenever the fragment is unhidden. EventBus channels "7" and
 * "1" both redraw the header, and "1" also rebuilds the pager. ViewPager2 and TabLayout are kept
 * in step by one listener in each direction.
 */
package com.raldaro.application.jelly.ui.fragment

import app.ui.adapter.HomeMyPagerAdapter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.andrew.BaseBindingFragment
import com.raldaro.application.jelly.model.JellyUserInfoModel
import com.raldaro.application.jelly.ui.activity.MainActivity
import com.raldaro.application.jelly.ui.activity.UserFansActivity
import com.raldaro.application.jelly.ui.activity.UserFollowedActivity
import com.raldaro.application.jelly.ui.activity.UserFriendListActivity
import com.raldaro.application.jelly.ui.activity.UserInfoActivity
import com.raldaro.application.jelly.ui.activity.UserInfoEditResumeActivity
import com.raldaro.application.jelly.ui.activity.UserSettingActivity
import com.raldaro.application.jelly.util.UserSession
import com.blankj.utilcode.util.BarUtils
import com.drake.net.Post
import com.drake.net.utils.w
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.dravitro.circle.entity.listener.AppBarStateChangeListener
import com.dravitro.circle.utils.image.ImageLoader
import app.databinding.FragmentHomeMyBinding
import event.EventBus

class HomeMyFragment(override val layoutId: Int = R.layout.fragment_home_my) :
    BaseBindingFragment<FragmentHomeMyBinding>() {

    /**
     * Refreshing only when hidden turns false reloads the session header and server counts each
     * time the host shows this tab again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden){
            refreshData()
        }
    }

    private fun initBar(){
        val params = bindingView.coordinatorLayout.layoutParams
        // The cast requires the coordinator's parent to be a FrameLayout.
        val lp = params as FrameLayout.LayoutParams
        // A top margin equal to the status bar height keeps the header below the status bar.
        lp.setMargins(0, BarUtils.getStatusBarHeight(), 0, 0)
        bindingView.fpAppbar
            .addOnOffsetChangedListener(object : AppBarStateChangeListener() {
                 // The avatar is fully shown when expanded and dimmed to 0.2 in any state other
                 // than expanded or collapsed. When collapsed it is only hidden, so the EXPANDED
                 // branch restores both alpha and visibility.
                 override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                    when (state) {
                        State.EXPANDED -> {
                            bindingView.fpIvAvatar.alpha = 1.0f
                            bindingView.fpIvAvatar.visibility = View.VISIBLE
                        }

                        State.COLLAPSED -> {
                            bindingView.fpIvAvatar.visibility = View.INVISIBLE
                        }

                        else -> {
                            bindingView.fpIvAvatar.alpha = 0.2f
                        }
                    }
                }
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBar()
        // The menu must be inflated before initListener, because findItem only finds inflated
        // items.
        bindingView.fpToolbar.inflateMenu(R.menu.menu_home_my)
        initListener()
        initTab()
        // MainActivity adds this tab when it is first shown, so no onHiddenChanged(false) comes then.
        refreshData()
        // Only a true value acts, and it redraws the header from the session without touching the
        // counts or tabs.
        EventBus.with<Boolean>("7").observe(this) {
            if (it) {
                initUser()
            }
        }

        // Besides the header, this replaces the pager adapter, so the tab pages are rebuilt.
        EventBus.with<Boolean>("1").observe(this) {
            if (it) {
                initUser()
                refreshTab()
            }
        }
    }

    /**
     * 绑定控件点击事件
     */
    private fun initListener() {
        bindingView.fpToolbar.menu.findItem(R.id.action_edit_info)
            .setOnMenuItemClickListener {
                UserInfoActivity.goIntent(requireContext())
                true
            }

        bindingView.fpToolbar.menu.findItem(R.id.action_settings)
            .setOnMenuItemClickListener {
                UserSettingActivity.goIntent(requireContext())
                true
            }

        bindingView.fpIvAvatar.setOnClickListener {
            // The preview is only shown when the host is MainActivity; in any other host the tap
            // does nothing.
            if ((activity is MainActivity)) {
                (activity as MainActivity).loadImagePreview(UserSession.user.portrait)
            }
        }

        bindingView.fpLlFollowNum.setOnClickListener {
            // The uid is read at click time, so the list follows the current session user.
            UserFollowedActivity.goIntent(requireContext(), UserSession.user.uid)
        }

        bindingView.fpLlFunNum.setOnClickListener {
            UserFansActivity.goIntent(requireContext(), UserSession.user.uid)
        }

        bindingView.layoutFriendNum.setOnClickListener {
            UserFriendListActivity.goIntent(requireContext(), UserSession.user.uid)
        }

        bindingView.tvResume.setOnClickListener {
            // context is null once the fragment is detached, in which case the tap is ignored.
            context?.let {
                UserInfoEditResumeActivity.goIntent(it)
            }
        }
    }

    /**
     * 初始化Tab
     */
    private fun initTab() {
        //第一步 初始化ViewPager2
        bindingView.fpViewpager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        bindingView.fpViewpager.isUserInputEnabled = false //设置不可滑动
        bindingView.fpViewpager.offscreenPageLimit = 1 //预加载
        //监听页面变化
        bindingView.fpViewpager.registerOnPageChangeCallback( object : ViewPager2.OnPageChangeCallback() {
            // Tab and page selection feed each other without looping. Tapping tab 2 sets
            // currentItem to 2, and onPageSelected(2) then selects tab 2, which is already
            // selected. That only fires the empty onTabReselected.
            override fun onPageSelected(position: Int) {
                val tab = bindingView.fpTab.getTabAt(position)
                tab?.select()
            }
        })

        //第二步 初始化Tablayout
        val titles = listOf("动态", "活动", "点赞", "收藏")
        bindingView.fpTab.setTitle(titles)

        bindingView.fpTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                bindingView.fpViewpager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
        // The adapter is set after both listeners are registered, so the first page selection
        // already reaches the tabs.
        refreshTab()
    }

    /**
     * 设置用户信息
     */
    private fun initUser() {
        ImageLoader.getInstance().loadAvatar(context, UserSession.user.portrait, bindingView.fpIvAvatar)
        bindingView.collapsingToolbarLayout.title = UserSession.user.displayName
        bindingView.fpTvDongquanNum.text = "果冻号：" + UserSession.user.uid
        bindingView.fpTvAge.text = "${UserSession.user.age}岁"
        val address = UserSession.user.address
        // isEmpty is true for both null and "". INVISIBLE hides the address but keeps its space in
        // the layout.
        if (TextUtils.isEmpty(address)) {
            bindingView.tvAddress.visibility = View.INVISIBLE
        } else {
            bindingView.tvAddress.text = address
            bindingView.tvAddress.visibility = View.VISIBLE
        }
        val resume = UserSession.user.resume
        // An empty resume leaves whatever text tvResume already shows.
        if (!TextUtils.isEmpty(resume)) {
            bindingView.tvResume.text = resume
        }
    }

    /**
     * 获取用户主页基本信息
     */
    private fun getUserDetail() {
        w {
            // await suspends until the response arrives. Only after that are the four counters
            // written, from the server's view of the session uid.
            val myUserModel = Post<JellyUserInfoModel>("/tuser/getuserdetail") {
                s("uid", UserSession.user.uid)
            }.await()
            bindingView.fpTvFunNum.text = myUserModel.fansCount
            bindingView.fpTvFollowNum.text = myUserModel.followsCount
            bindingView.fpTvLikeNum.text = myUserModel.likeCount
            bindingView.tvFriendNum.text = myUserModel.friendsCount
        }
    }

    /**
     * The header updates at once from the session, while the counts arrive later from the request.
     */
    private fun refreshData() {
        initUser()
        getUserDetail()
    }

    private fun refreshTab() {
        // With an empty uid, the current adapter (or none) is left in place.
        if (!TextUtils.isEmpty(UserSession.user.uid)) {
            // Each call builds a new adapter, so every tab page is recreated.
            bindingView.fpViewpager.adapter = HomeMyPagerAdapter(this)
        }
    }
}
