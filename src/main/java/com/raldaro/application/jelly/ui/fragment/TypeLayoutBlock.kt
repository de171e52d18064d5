/*
 * Maps every String model, at any position, to the one image item layout.
 */
package com.raldaro.application.jelly.ui.fragment

import com.raldaro.application.jelly.R

object TypeLayoutBlock : (String, Int) -> Int {
    override fun invoke(p1: String, p2: Int): Int {
        return R.layout.item_activity_img
    }
}
