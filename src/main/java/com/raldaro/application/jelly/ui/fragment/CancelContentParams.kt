/*
 * Request-body configurer that writes the given id, which may be null, as content_id.
 */
package com.raldaro.application.jelly.ui.fragment

import com.drake.net.request.BodyRequest

class CancelContentParams(private val id : Int?) : (BodyRequest) -> Unit{
    override fun invoke(post: BodyRequest) {
        post.param("content_id", id)
    }
}
