/*
 * Request setup that passes the content id, which may be null, under the key content_id.
 */
package com.raldaro.application.jelly.ui.activity

import com.drake.net.request.b_2

class LikeParamsBuilder(private val id: Int?): Function1<b_2, Unit> {
    override fun invoke(post: b_2) {
        post.r("content_id", id)
    }
}
