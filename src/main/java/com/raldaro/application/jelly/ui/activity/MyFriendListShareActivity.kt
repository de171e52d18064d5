/*
 * Shows the signed-in user's friends as a paged list and opens a friend's profile when a row is
 * tapped. The companion's goIntent starts the screen with a uid and share content as extras.
 * loadView binds each friend row, and loadData posts one page request per load and appends the
 * result to the refresh layout.
 */
package com.raldaro.application.jelly.ui.activity

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import cn.wildfirechat.message.ShareActivityMessageContent
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.model.JellyUserInfoModel
import com.raldaro.application.jelly.util.UserSession
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.dravitro.circle.utils.image.ImageLoader

class MyFriendListShareActivity : UserFriendListActivity() {

    companion object {
        /**
         * Both extras go under fixed keys, so any code reading them must use "intentKey1" and
         * "intentKey2".
         */
        fun goIntent(context: Context, uid: String, shareContent: ShareActivityMessageContent) {
            val intent = Intent(context, MyFriendListShareActivity::class.java)
            intent.putExtra("intentKey1", uid)
            intent.putExtra("intentKey2", shareContent)
            context.startActivity(intent)
        }
    }

    override fun loadData() {
        scopeNetLife {
            val models = Post<List<JellyUserInfoModel>?>("/trelation/getFriends") {
                param("uid", UserSession.user.uid)
                // The page number comes from the refresh layout's own counter, and each request
                // asks for 15 rows.
                param("pageIndex", bindingView.smartRefreshLayout.index)
                param("pageSize", 15)
            }.await()
            // More pages are expected only when exactly 15 rows come back: 15 rows keeps loading
            // enabled, while 9 rows or a null list ends it.
            bindingView.smartRefreshLayout.addData(models) {
                models?.size == 15
            }
        }
    }

    override fun loadView() { //绑定数据
        bindingView.recyclerView.linear().setup {
            addType<JellyUserInfoModel>(R.layout.app_item_user)
            onBind {
                val model = getModel<JellyUserInfoModel>()
                val imgAvatar = itemView.findViewById<ImageView>(R.id.imgAvatar)
                val tvUserName = itemView.findViewById<TextView>(R.id.tvName)
                ImageLoader.getInstance().loadAvatar(imgAvatar.context, model.portrait, imgAvatar)
                tvUserName.text = model.displayName

                // The click handler captures this row's model, so a tap always opens the profile
                // of the friend in that row.
                itemView.setOnClickListener {
                    goProfileActivity(model.uid)
                }
            }


        }
    }
}
