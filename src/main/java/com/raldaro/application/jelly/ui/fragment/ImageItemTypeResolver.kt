/*
 * Photo-item layout resolver: every string model, at any position, maps to one layout.
 */
package com.raldaro.application.jelly.ui.fragment

import com.raldaro.application.jelly.R

/**
 * 活动照片
 */
object ImageItemTypeResolver : (String, Int) -> Int {
    override fun invoke(model: String, position: Int): Int {
       return R.layout.item_activity_img
    }
}
