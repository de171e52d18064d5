/*
 * Serialises the blacklist status parameter object to JSON with Gson and sets it as the body of a
 * request, for use as a request configuration block.
 */
package com.raldaro.application.jelly.ui.activity

import com.raldaro.application.jelly.model.ImBlackStatusInfoParam
import com.blankj.utilcode.util.GsonUtils
import com.drake.net.request.BodyRequest
import kotlin.jvm.internal.Lambda

internal class AddBlacklistBody(private val imBlackStatusInfo: ImBlackStatusInfoParam) :
    Lambda<Unit>(1),
    (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        post.json(GsonUtils.toJson(imBlackStatusInfo))
    }
}
