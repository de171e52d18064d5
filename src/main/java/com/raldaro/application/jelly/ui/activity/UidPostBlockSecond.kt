/*
 * Identical block: calls s on each request with "uid" and the activity's uid at invoke time.
 */
package com.raldaro.application.jelly.ui.activity

import com.drake.net.request.BodyRequest

internal class UidPostBlockSecond(private val activity: ProfileActivity) : Function1<BodyRequest, Unit> {
    override fun invoke(it: BodyRequest) {
        it.s("uid", activity.uid)
    }
}
