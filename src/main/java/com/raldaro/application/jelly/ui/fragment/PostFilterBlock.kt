/*
 * Fills the circle list query with paging values and a search mode chosen by the list's type. Type
 * 0 searches by city and type 1 by the current user's uid.
 */
package com.raldaro.application.jelly.ui.fragment

import com.raldaro.application.jelly.util.UserSession
import com.drake.net.request.BodyRequest

class PostFilterBlock(private val list: HomeCircleFragmentList) : (BodyRequest) -> Unit {
    override fun invoke(p: BodyRequest) {
        p.r("pageIndex",list.page)
        p.r("pageSize",15)
        if (list.type == 0) {
            p.r("searchType",2)
            // With no city chosen, a fixed default city with prefecture 1 is used.
            if (list.cityModel == null) {
                p.s("content","苏州市")
                p.r("prefecture",1)
            } else {
                list.cityModel!!.let {
                    // Ensures the name ends with 市, so a name lacking it gains the suffix and one
                    // that has it is left as is.
                    if (it.name.contains("市")) {
                        p.s("content",it.name)
                    } else {
                        p.s("content",it.name + "市")
                    }
                    p.r("prefecture",it.prefecture)
                }
            }
        } else if (list.type == 1) {
            p.r("searchType",4)
            p.s("content", UserSession.user.uid)
        }

    }
}
