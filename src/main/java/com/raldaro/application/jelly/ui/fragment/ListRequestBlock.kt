/*
 * Builds a list request body from the fragment's current page and userId, asking for 15 items per
 * page with searchType 1.
 */
package com.raldaro.application.jelly.ui.fragment

import com.drake.net.request.BodyRequest

internal class ListRequestBlock(private val fragment: HomeMyMomentFragment) : Function1<BodyRequest, Unit> {
    override fun invoke(request: BodyRequest) {
        request.param("pageIndex", fragment.page)
        request.param("pageSize", 15)
        request.param("searchType", 1)
        request.param("content", fragment.userId)
    }
}
