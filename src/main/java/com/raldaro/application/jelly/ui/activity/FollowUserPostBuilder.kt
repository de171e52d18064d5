/*
 * Supplies a request-configuring lambda that writes the creator's uid, taken from createUserInfo,
 * under the "uid" key.
 */
package com.raldaro.application.jelly.ui.activity

import com.raldaro.application.jelly.model.ActivityDetailModel
import com.drake.net.request.b_2

class FollowUserPostBuilder(
    private val activityDetailModel: ActivityDetailModel
) : (b_2) -> Unit {
    override fun invoke(post: b_2) {
        post.s("uid", activityDetailModel.createUserInfo.uid)
    }
}
