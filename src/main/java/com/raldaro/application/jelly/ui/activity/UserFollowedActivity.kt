/*
 * Shows a user's follow entries as a fixed list. goIntent starts the screen with a uid in the
 * intent extras. loadView disables the refresh gestures and binds one row layout. loadData posts
 * the uid to the follows endpoint and passes the awaited list to the refresh layout. Tapping a row
 * opens that entry's profile.
 */
package com.raldaro.application.jelly.ui.activity

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.model.FollowModel
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.x
import com.dravitro.circle.utils.image.ImageLoader

class UserFollowedActivity : UserListActivity() {
    companion object {
        fun goIntent(context: Context, uid: String) {
            val intent = Intent(context, UserFollowedActivity::class.java)
            intent.putExtra("intentKey1", uid)
            context.startActivity(intent)
        }
    }

    override fun loadData() {
        x {
            val list = Post<List<FollowModel>>("/trelation/getfollows") {
                s("uid", uid)
            }.await()
            bindingView.smartRefreshLayout.U(list)
        }
    }

    override fun loadView() {
        // Turning off both refresh and load-more means the layout offers no pull gestures and no
        // paging.
        bindingView.smartRefreshLayout.setEnableRefresh(false)
        bindingView.smartRefreshLayout.setEnableLoadMore(false)
        bindingView.recyclerView.linear().setup {
            // FollowModel is the only registered row type, matching the element type that loadData
            // delivers.
            addType<FollowModel>(R.layout.app_item_user)

            onBind {
                val model = r<FollowModel>()
                val imgAvatar: ImageView = itemView.findViewById(R.id.imgAvatar)
                val tvUserName: TextView = itemView.findViewById(R.id.tvName)

                ImageLoader.getInstance().loadAvatar(
                    imgAvatar.context, model.portrait, imgAvatar
                )

                tvUserName.text = model.friend_display_name

                itemView.setOnClickListener {
                    // Rows with a null friend uid ignore taps, so no profile screen is opened
                    // without an id.
                    model.friend_uid?.let {
                        goProfileActivity(it)
                    }
                }
            }
        }
    }
}
