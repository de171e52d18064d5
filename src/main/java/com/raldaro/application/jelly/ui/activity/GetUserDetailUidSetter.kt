/*
 * Request block that puts the activity's uid into the "uid" parameter, read at call time, for the
 * user detail request.
 */
package com.raldaro.application.jelly.ui.activity

import com.drake.net.request.BodyRequest
import kotlin.jvm.internal.Lambda

internal class GetUserDetailUidSetter(private val activity: ProfileActivity) :
    Lambda<Unit>(1),
    (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        post.param("uid", activity.uid)
    }
}
