/*
 * Request block that calls s on the request with key "uid" and the activity's current uid.
 */
package com.raldaro.application.jelly.ui.activity

import com.drake.net.request.BodyRequest

internal class UidPostBlockFirst(private val activity: ProfileActivity) : Function1<BodyRequest, Unit> {
    override fun invoke(it: BodyRequest) {
        it.s("uid", activity.uid)
    }
}
