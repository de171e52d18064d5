/*
 * Shows a user's fans as a list. goIntent starts the screen with a uid. loadData posts that uid to
 * the fans endpoint and appends the returned FollowModel list. loadView sets up one row type
 * showing avatar and display name, with a tap that opens the profile.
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

class UserFansActivity :UserListActivity() {
    companion object {
        fun goIntent(context: Context, uid: String){
            val intent = Intent(context, UserFansActivity::class.java)
            // The uid is passed under "intentKey1", so any code reading it must use that same key.
            intent.putExtra("intentKey1", uid)
            context.startActivity(intent)
        }
    }


    override fun loadData() {
        // Lifecycle-bound network scope; the result is applied on the main thread
        x {
            val list = Post<List<FollowModel>>("/trelation/getfans") {
                s("uid", uid)
            }.await()
            bindingView.smartRefreshLayout.addData(list)
        }

    }

    override fun loadView() {
        // With refresh and load more both off, the whole list comes from one request and is never
        // paged or reloaded.
        bindingView.smartRefreshLayout.setEnableRefresh(false)
        bindingView.smartRefreshLayout.setEnableLoadMore(false)
        bindingView.recyclerView.linear().setup {
            addType<FollowModel>(R.layout.app_item_user)

            onBind {
                val model = getModel<FollowModel>()
                val imgAvatar = itemView.findViewById<ImageView>(R.id.imgAvatar)
                val tvUserName = itemView.findViewById<TextView>(R.id.tvName)
                ImageLoader.getInstance().loadAvatar(imgAvatar.context, model.portrait, imgAvatar)
                tvUserName.text = model.friend_display_name
                itemView.setOnClickListener {
                    // A row whose friend_uid is null does nothing when tapped.
                    model.friend_uid?.let { goProfileActivity(it) }
                }
            }
        }
    }
}
