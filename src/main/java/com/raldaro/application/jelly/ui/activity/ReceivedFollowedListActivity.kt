/*
 * Shows a paged list of followers. Each load posts the page index and a page size of 15, then
 * appends the results to the refresh layout. Each row shows the follower's avatar, name, follow
 * description and time, and a tapped avatar opens that profile.
 */
package com.raldaro.application.jelly.ui.activity

import android.content.Context
import android.content.Intent
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.andrew.AndrewActivityDataBindingToolBar
import app.databinding.ActivityReceivedListBinding
import app.databinding.ItemFollowedReceivedBinding
import com.raldaro.application.jelly.model.ReceiveFollowed
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.dravitro.circle.utils.image.ImageLoader

class ReceivedFollowedListActivity :
    AndrewActivityDataBindingToolBar<ActivityReceivedListBinding>(
        "新增关注",
        R.layout.activity_recieved_list
    ) {

    fun goProfileActivity(uid: String) {
        ProfileActivity.goIntent(this, uid)
    }

    private fun initData() {
        scopeNetLife {
            // The result may be null; it still goes to addData, and the check below treats null as
            // the last page.
            val result = Post<List<ReceiveFollowed>?>("/tmessage/fansList") {
                // The page number is read from the refresh layout, so paging state lives there.
                param("pageIndex", bindingView.smartRefreshLayout.index)
                param("pageSize", 15)
            }.await()
            // A full page means more data may follow
            bindingView.smartRefreshLayout.addData(result) {
                // This 15 must match pageSize: 12 items end paging, exactly 15 allows another
                // request.
                result != null && result.size == 15
            }
        }
    }

    override fun initView() {
        bindingView.smartRefreshLayout.onRefresh {
            initData()
        }
        bindingView.recyclerView.linear().setup {
            addType<ReceiveFollowed>(R.layout.item_followed_received)
            onBind {
                getModel<ReceiveFollowed>().run {
                    val binding = getBinding<ItemFollowedReceivedBinding>()
                    ImageLoader.getInstance().loadAvatar(
                        binding.imgAvatar.context,
                        fansUserInfo.portrait,
                        binding.imgAvatar,
                    )
                    binding.imgAvatar.setOnClickListener {
                        // fansUid comes from the bound model, so each row opens its own follower's
                        // profile.
                        goProfileActivity(fansUid)
                    }
                    binding.tvTime.text = "${fansTypeDesc}  $createTimeFormat"
                    binding.tvName.text = fansUserInfo.displayName
                }
            }
        }
        // The first page loads only after the listener and adapter are set up.
        initData()
    }

    companion object {

        fun goIntent(context: Context) {
            context.startActivity(Intent(context, ReceivedFollowedListActivity::class.java))
        }
    }
}
