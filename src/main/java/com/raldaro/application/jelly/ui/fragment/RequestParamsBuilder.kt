/*
 * Adds paging parameters to a request: the fragment's current page, a fixed page size of 15, and
 * the fragment's user id.
 */
package com.raldaro.application.jelly.ui.fragment

import com.drake.net.request.BodyRequest

class RequestParamsBuilder(
    private val fragment: HomeMyFavoriteFragment
) : (BodyRequest) -> Unit {
    override fun invoke(builder: BodyRequest) {
        builder.run {
            param("pageIndex", fragment.page)
            param("pageSize", 15)
            param("uid", fragment.userId)
        }
    }
}
