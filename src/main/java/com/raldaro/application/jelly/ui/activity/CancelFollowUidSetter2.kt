/*
 * Same as the first cancel-follow setter: it puts the activity's uid into the "uid" request
 * parameter when invoked.
 */
package com.raldaro.application.jelly.ui.activity

import com.drake.net.request.BodyRequest
import kotlin.jvm.internal.Lambda

internal class CancelFollowUidSetter2(private val activity: ProfileActivity) :
    Lambda<Unit>(1),
    (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        post.param("uid", activity.uid)
    }
}
