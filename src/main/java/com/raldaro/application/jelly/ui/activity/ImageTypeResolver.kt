/*
 * Maps every image URL, at any position, to the item_activity_img row layout.
 */
package com.raldaro.application.jelly.ui.activity

import com.raldaro.application.jelly.R

private object ImageTypeResolver : Function2<String, Int, Int> {
    override fun invoke(p1: String, p2: Int): Int = R.layout.item_activity_img
}
