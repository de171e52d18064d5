/*
 * Sends a follow or unfollow POST to the given url, then flips the model's follow flag and updates
 * the follow button's label to match.
 */
package com.raldaro.application.jelly.ui.activity

import app.databinding.ActivityDetailBinding
import com.raldaro.application.jelly.model.ActivityDetailModel
import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

/**
 * 关注 和 取消关注 网络请求
 * @param url 请求url
 */
internal suspend fun CoroutineScope.followOrFollowCancelRequest(
    url: String,
    model: ActivityDetailModel,
    activity: ActivityDetailActivity,
) {
    val result = Post<String>(url, block = FollowUserPostBuilder(model)).await()

    // This runs only after await returns, so a request that throws leaves both the flag and the
    // label unchanged; for example, 0 becomes 1 and the label becomes 已关注.
    if (model.followStatu == 0) {
        model.followStatu = 1
        activity.bindingView.tvFollow.text = "已关注"
    } else {
        model.followStatu = 0
        activity.bindingView.tvFollow.text = "关注"
    }
}
