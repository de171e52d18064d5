/*
 * Base screen for user lists. initView reads the uid extra, picks the toolbar title from the
 * concrete subclass and makes pull-to-refresh call loadData. It then calls loadView once and
 * loadData once.
 */
package com.raldaro.application.jelly.ui.activity

import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.andrew.AndrewActivityDataBindingToolBar
import app.databinding.ActivityUserListBinding

abstract class UserListActivity :
    AndrewActivityDataBindingToolBar<ActivityUserListBinding>(
        "",
        R.layout.activity_user_list
    ) {

    abstract fun loadData()
    abstract fun loadView();
    /**
     * Set in initView from the "intentKey1" extra; null when that extra is absent.
     */
    var uid:String?=null;

    fun goProfileActivity(uid: String) {
        ProfileActivity.goIntent(this, uid)
    }

    override fun initView() {
        uid = intent.getStringExtra("intentKey1")
        // Subclasses not matched here get the generic "好友列表" title.
        val s = when (this) {
            is UserFollowedActivity -> {
                "关注列表"
            }
            is UserFansActivity -> {
                "粉丝列表"
            }
            is UserFriendListActivity -> {
                "好友"
            }
            else -> {
                "好友列表"
            }
        }
        andrewBarBinding.barTvTitle.text = s
        bindingView.smartRefreshLayout.onRefresh {
            loadData()
        }
        // loadView runs before the first loadData.
        loadView();
        loadData();
    }
}
