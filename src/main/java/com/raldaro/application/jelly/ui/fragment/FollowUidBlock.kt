/*
 * Request block that writes the creator's uid into a body request under the key uid.
 */
package com.raldaro.application.jelly.ui.fragment

import com.raldaro.application.jelly.model.CircleContentModel
import com.drake.net.request.BodyRequest

internal class FollowUidBlock(val contentModel: CircleContentModel) :
    Function1<BodyRequest, Unit> {
    override fun invoke(builder: BodyRequest) {
        builder.s("uid", contentModel.createUserInfo.uid)
    }
}
