/*
 * Handles a join attempt's Boolean result. On success it marks the group joined, refreshes the
 * activity info and then opens the conversation. On failure it shows only a toast.
 */
package com.raldaro.application.jelly.ui.activity

import com.raldaro.application.jelly.model.ActivityDetailModel
import com.blankj.utilcode.util.ToastUtils

class ActivityJoinCallback(
    private val activity: ActivityDetailActivity,
    private val groupId: String,
    private val model: ActivityDetailModel
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            activity.groupViewModel.updateGroupStatus(groupId, true)
            activity.getActivityInfo_2()
            activity.goConversationActivity(model)
        } else {
            ToastUtils.showShort("加入失败")
        }
    }
}
