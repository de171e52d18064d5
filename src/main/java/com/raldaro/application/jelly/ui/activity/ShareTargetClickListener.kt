/*
 * Forwards each share-target click to sendShareMessage, passing the position and a user model that
 * may be null.
 */
package com.raldaro.application.jelly.ui.activity

import com.raldaro.application.jelly.model.JellyUserInfoModel
import q0.ItemClickListener

class ShareTargetClickListener(
    private val activity: ActivityDetailActivity
) : ItemClickListener<JellyUserInfoModel> {
    override fun onItemClick(position: Int, data: JellyUserInfoModel?) {
        activity.sendShareMessage(position, data)
    }
}
