/*
 * Fills the list inherited from UserListActivity with pages of friends. loadView sets up the rows
 * of JellyUserInfoModel. loadData posts the uid and the refresh layout's page index, then hands
 * the page back to the refresh layout.
 */
package com.raldaro.application.jelly.ui.activity

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.model.JellyUserInfoModel
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.dravitro.circle.utils.image.ImageLoader

/**
 * 好友列表: the friends (mutual follows) of the uid passed in "intentKey1", 15 a page; a row opens the
 * friend's profile.
 */
open class UserFriendListActivity : UserListActivity() {
    companion object {
        fun goIntent(context: Context, uid: String) {
            val intent = Intent(context, UserFriendListActivity::class.java)
            intent.putExtra("intentKey1", uid)
            context.startActivity(intent)
        }
    }

    override fun loadData() {
        scopeNetLife {
            val models = Post<List<JellyUserInfoModel>?>("/trelation/getFriends") {
                param("uid", uid)
                param("pageIndex", bindingView.smartRefreshLayout.index)
                param("pageSize", 15)
            }.await()
            // The lambda tells whether more pages follow: only a full page of 15 does. A shorter
            // page ends loading more, and so does a null response, whose size check is false.
            bindingView.smartRefreshLayout.addData(models) {
                models?.size == 15
            }
        }
    }

    override fun loadView() {
        bindingView.recyclerView.linear().setup {
            addType<JellyUserInfoModel>(R.layout.app_item_user)
            onBind {
                val model = getModel<JellyUserInfoModel>()
                val imgAvatar = itemView.findViewById<ImageView>(R.id.imgAvatar)
                ImageLoader.getInstance().loadAvatar(imgAvatar.context, model.portrait, imgAvatar)
                itemView.findViewById<TextView>(R.id.tvName).text = model.displayName
                // The click opens the profile of this row's uid, not the profile of the list's
                // owner.
                itemView.setOnClickListener { goProfileActivity(model.uid) }
            }
        }
    }
}
