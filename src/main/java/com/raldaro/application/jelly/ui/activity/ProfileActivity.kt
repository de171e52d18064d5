/*
 * Shows a user's profile page for a uid handed over through the launching intent. onCreate reads
 * that uid and, only when it is present, sets up the collapsing app bar, requests the user detail
 * and follow status, and installs the click listeners. The fetched JellyUserInfoModel is kept in a
 * field that later drives the header, the tab pages, the settings dialog and the count screens, so
 * listeners that read it do nothing until the detail request has finished. Follow and unfollow
 * flip isFollowed and the button at once, roll both back if the request throws, and re-fetch the
 * detail to refresh the counts.
 */
package com.raldaro.application.jelly.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.databinding.ActivityProfileBinding
import event.EventBus
import cn.brimetec.chat.kit.conversation.ConversationActivity
import cn.wildfirechat.model.Conversation
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.andrew.AndrewActivityDataBindingPreviewPic
import com.raldaro.application.jelly.model.ImBlackStatusInfoParam
import com.raldaro.application.jelly.model.JellyUserInfoModel
import com.raldaro.application.jelly.ui.fragment.HomeMyActivityFragment
import com.raldaro.application.jelly.ui.fragment.HomeMyFavoriteFragment
import com.raldaro.application.jelly.ui.fragment.HomeMyLikeFragment
import com.raldaro.application.jelly.ui.fragment.HomeMyMomentFragment
import com.raldaro.application.jelly.ui.window.SettingDialog
import com.raldaro.application.jelly.util.LoginHelper
import com.raldaro.application.jelly.util.UserSession
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.dravitro.circle.entity.listener.AppBarStateChangeListener
import com.dravitro.circle.utils.image.ImageLoader
import util.GenderUtil

class ProfileActivity : AndrewActivityDataBindingPreviewPic<ActivityProfileBinding>(R.layout.activity_profile) {

    /**
     * Set only from the intent extra, and sent as the body of every request here, so all requests
     * depend on onCreate having found the extra.
     */
    var uid: String? = null

    /**
     * Follow state shown on the button, set from the status request and flipped in advance by
     * follow() before the server answers.
     */
    private var isFollowed: Boolean = false

    /**
     * Null until getUserDetail returns, so listeners that read it skip their work while it is
     * null.
     */
    private var jellyUserInfoModel: JellyUserInfoModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarTranslucentWithFontIconLight()
        // The cast requires the coordinator layout's parent to be a FrameLayout; a top margin
        // equal to the status bar height keeps content below the translucent bar.
        val layoutParams = bindingView.coordinatorLayout.layoutParams as FrameLayout.LayoutParams
        layoutParams.setMargins(0, BarUtils.getStatusBarHeight(), 0, 0)

        // Without the extra none of the setup runs, so the page keeps its layout defaults and has
        // no click listeners.
        intent.getStringExtra(INTENT_KEY1)?.let {
            this.uid = it
            initBar()
            refreshData()
            initListener()
        }
    }

    companion object {

        private const val INTENT_KEY1 = "intentKey1"

        /**
         * The uid is stored under INTENT_KEY1, the same key onCreate reads back.
         */
        fun goIntent(context: Context, uid: String) {
            context.apply {
                startActivity(Intent(this, ProfileActivity::class.java).apply {
                    putExtra(INTENT_KEY1, uid)
                })
            }
        }
    }

    private fun initListener() {
        bindingView.apply {
            imgBack.setOnClickListener {
                finish()
            }
            tvFollow.setOnClickListener {
                follow()
            }
            imgMenuChat.setOnClickListener {
                goConversationActivity()
            }
            imgMenuSetting.setOnClickListener {
                // The settings menu needs a login token; without one the user is sent to log in
                // and no dialog opens.
                if (UserSession.user.token.isNullOrEmpty()) {
                    LoginHelper.toLogin(this@ProfileActivity)
                    return@setOnClickListener
                }
                SettingDialog(this@ProfileActivity).apply {
                    // The dialog gets the model as it is now, which is still null if the detail
                    // request has not returned.
                    this.jellyUserInfoModel = this@ProfileActivity.jellyUserInfoModel
                    this.callbackBlacklist = { this@ProfileActivity.addBlacklist() }
                    show()
                }
            }
            imgAvatar.setOnClickListener {
                val photo: String? = jellyUserInfoModel?.portrait
                if (photo != null) {
                    loadImagePreview(photo)
                }
            }
            layoutFollowNum.setOnClickListener {
                jellyUserInfoModel?.uid?.let {
                    UserFollowedActivity.goIntent(this@ProfileActivity, it)
                }
            }
            layoutFunNum.setOnClickListener {
                jellyUserInfoModel?.uid?.let {
                    UserFansActivity.goIntent(this@ProfileActivity, it)
                }
            }
            layoutFriendNum.setOnClickListener {
                jellyUserInfoModel?.uid?.let {
                    UserFriendListActivity.goIntent(this@ProfileActivity, it)
                }
            }

            // A true value posted on key "1" re-runs getStatus to refresh the follow button; false
            // is ignored.
            EventBus.with<Boolean>("1").observe(this@ProfileActivity) {
                if (it) getStatus()
            }
        }
    }

    /**
     * Runs after each successful detail load and fills the header from the model; it also calls
     * initTab, so every call builds a fresh pager adapter.
     */
    private fun initUser() {
        jellyUserInfoModel?.apply {
            ImageLoader.getInstance().loadPicture(
                this@ProfileActivity, portrait, bindingView.imgAvatar
            )
            bindingView.collapsingToolbarLayout.title = displayName
            bindingView.tvUid.text = "果动圈号：$uid"
            bindingView.imgGender.apply {
                isSelected = GenderUtil.isGenderSelected(gender)
            }
            bindingView.tvAge.text = "${age}岁"
            if (!address.isNullOrEmpty()) {
                bindingView.tvAddress.apply {
                    text = address
                    visibility = View.VISIBLE
                }
            }
            bindingView.tvResume.text = resume

            setUserDetailQuantity(this)
            initTab()

            // On the signed-in user's own profile, the follow, chat and settings controls are
            // hidden.
            if (uid == UserSession.user.uid) {
                bindingView.apply {
                    tvFollow.visibility = View.GONE
                    imgMenuChat.visibility = View.GONE
                    imgMenuSetting.visibility = View.GONE
                }
            } else {
                bindingView.apply {
                    tvFollow.visibility = View.VISIBLE
                    imgMenuChat.visibility = View.VISIBLE
                    imgMenuSetting.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun initTab() {
        // If the model or its uid is null, toString on the null value passes the text "null" to
        // the fragments.
        val fragment1 = HomeMyMomentFragment.newInstance(jellyUserInfoModel?.uid.toString())
        val fragment2 = HomeMyActivityFragment.newInstance(jellyUserInfoModel?.uid.toString())
        val fragments: ArrayList<Fragment> = ArrayList<Fragment>()
        fragments.add(fragment1)
        fragments.add(fragment2)

        bindingView.apply {
            fpViewpager.apply {
                orientation = ViewPager2.ORIENTATION_HORIZONTAL
                // Swiping is turned off, so pages change only through the tabs.
                isUserInputEnabled = false
            }
            fpViewpager.offscreenPageLimit = 1
            val title = arrayListOf("动态", "活动")
            // Optional pages and their titles are appended in the same order, so tab i matches
            // fragments[i]; for example, showLike 0 and showCollection 1 give the titles 动态, 活动,
            // 收藏 and three pages.
            if (jellyUserInfoModel?.showLike == 1) {
                fragments.add(HomeMyLikeFragment.newInstance(jellyUserInfoModel?.uid.toString()))
                title.add("点赞")
            }
            if (jellyUserInfoModel?.showCollection == 1) {
                fragments.add(HomeMyFavoriteFragment.newInstance(jellyUserInfoModel?.uid.toString()))
                title.add("收藏")
            }
            // createFragment returns the prebuilt instances, so each position always maps to the
            // same fragment object.
            fpViewpager.adapter = object : FragmentStateAdapter(this@ProfileActivity) {
                override fun createFragment(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getItemCount(): Int {
                    return fragments.size
                }
            }

            fpTab.setTitle(title)
            // The tab listener and the page callback below keep the tabs and the pager pointing at
            // the same index in both directions.
            fpTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    fpViewpager.currentItem = tab.position
                }

                override fun onTabReselected(tab: TabLayout.Tab) {}

                override fun onTabUnselected(tab: TabLayout.Tab) {}
            })
            fpViewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    fpTab.getTabAt(position)?.select()
                }
            })
        }
    }

    /**
     * Both the text and the selected state come from isFollowed, so call this after every change
     * to that flag.
     */
    private fun setFollowUi() {
        bindingView.apply {
            tvFollow.apply {
                text = if (isFollowed) "已关注" else "关注"
                isSelected = isFollowed
            }
        }
    }

    private fun initBar() {
        bindingView.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                when (state) {
                    // Fully expanded restores both views; collapsed hides the avatar but keeps its
                    // space; every state in between dims the back button and the avatar to 0.2.
                    // The avatar's alpha goes back to 1 only on EXPANDED.
                    State.EXPANDED -> bindingView.apply {
                        imgBack.alpha = 1f
                        imgAvatar.apply {
                            alpha = 1f
                            visibility = View.VISIBLE
                        }
                    }
                    State.COLLAPSED -> bindingView.apply {
                        imgBack.alpha = 1f
                        imgAvatar.visibility = View.INVISIBLE
                    }
                    else -> bindingView.apply {
                        imgBack.alpha = 0.2f
                        imgAvatar.alpha = 0.2f
                    }
                }
            }
        })
    }

    private fun refreshData() {
        getUserDetail()
        getStatus()
    }

    private fun getUserDetail() {
        scopeDialog {
            // scopeDialog shows a loading dialog while the request runs; initUser runs only if
            // await returns, so a failed request leaves the model null.
            jellyUserInfoModel = Post<JellyUserInfoModel>("/tuser/getuserdetail") {
                json("uid" to uid)
            }.await()
            initUser()
        }
    }

    // 获取状态
    private fun getStatus() {
        // When logged out, the status is never fetched, so the follow button keeps its layout
        // default.
        if (UserSession.user.token.isNullOrEmpty()) {
            return
        }
        scopeNetLife {
            val status = Post<Int>("/trelation/status") {
                json("uid" to uid)
            }.await()
            // A status of 1 or 3 counts as followed; any other value shows the plain "关注" button.
            isFollowed = status == 1 || status == 3

            setFollowUi()
        }
    }

    private fun follow() {
        if (UserSession.user.token.isNullOrEmpty()) {
            LoginHelper.toLogin(this@ProfileActivity)
            return
        }

        // The flag and button flip before the request so the tap gets an instant response; the
        // request methods undo it if the call fails.
        if (isFollowed) {
            isFollowed = false
            setFollowUi()
            requestCancelFollow()
        } else {
            isFollowed = true
            setFollowUi()
            requestFollow()
        }
    }

    /**
     * Fills the four count views with the values from the given model, which may be a freshly
     * fetched copy rather than the stored field.
     */
    private fun setUserDetailQuantity(jellyUserInfoModel: JellyUserInfoModel) {
        bindingView.apply {
            tvLikeNum.text = jellyUserInfoModel.likeCount
            tvFollowNum.text = jellyUserInfoModel.followsCount
            tvFunNum.text = jellyUserInfoModel.fansCount
            tvFriendNum.text = jellyUserInfoModel.friendsCount
        }
    }

    private fun requestFollow() {
        // This repeats the token check that follow() has already made, so a direct call is also
        // guarded.
        if (UserSession.user.token.isNullOrEmpty()) {
            LoginHelper.toLogin(this@ProfileActivity)
            return
        }

        scopeNetLife {
            try {
                Post<String>("/trelation/follow") {
                    json("uid" to uid)
                }.await()
            } catch (e: Exception) {
                // The flag is reverted and the exception rethrown, so the scope's own error
                // handling still runs and the counts are not refreshed.
                isFollowed = false
                setFollowUi()
                throw e
            }
            // After success the detail is fetched again only to update the counts; the stored
            // model field is left as it was.
            Post<JellyUserInfoModel>("/tuser/getuserdetail") {
                json("uid" to uid)
            }.await().let {
                setUserDetailQuantity(it)
            }
        }
    }

    /**
     * Mirrors requestFollow, with the rollback restoring the followed state.
     */
    private fun requestCancelFollow() {
        scopeNetLife {
            try {
                Post<String>("/trelation/cancel") {
                    json("uid" to uid)
                }.await()
            } catch (e: Exception) {
                isFollowed = true
                setFollowUi()
                throw e
            }
            Post<JellyUserInfoModel>("/tuser/getuserdetail") {
                json("uid" to uid)
            }.await().let {
                setUserDetailQuantity(it)
            }
        }
    }

    private fun goConversationActivity() {
        if (UserSession.user.token.isNullOrEmpty()) {
            LoginHelper.toLogin(this@ProfileActivity)
            return
        }

        // Opens a single chat with the profile's uid, which is null if the detail has not loaded
        // yet.
        startActivity(
            ConversationActivity.buildConversationIntent(
                this@ProfileActivity,
                Conversation.ConversationType.Single,
                jellyUserInfoModel?.uid,
                0
            )
        )
    }

    /**
     * Called back from SettingDialog, and public only for that callback.
     */
    fun addBlacklist() {
        scopeDialog {
            val param = ImBlackStatusInfoParam(
                2,
                uid!!,
                UserSession.user.uid
            )
            Post<String>("/trelation/setblacklist") {
                // The parameter object is serialized with Gson and sent as the JSON body.
                json(Gson().toJson(param))
            }.await()

            // Shown only if the request returns without throwing.
            ToastUtils.showShort("设置成功")
        }
    }
}
