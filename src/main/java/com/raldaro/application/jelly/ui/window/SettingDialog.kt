package com.raldaro.application.jelly.ui.window

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.raldaro.application.jelly.model.JellyUserInfoModel
import com.raldaro.application.jelly.ui.activity.ComplaintActivity

/**
 * 用户主页的设置弹窗 (missing from the first commit; written from its caller ProfileActivity): 拉黑 runs
 * callbackBlacklist, 举报 opens the complaint about the user of jellyUserInfoModel.
 */
class SettingDialog(private val activity: Activity) {

    var jellyUserInfoModel: JellyUserInfoModel? = null

    var callbackBlacklist: (() -> Unit)? = null

    fun show() {
        AlertDialog.Builder(activity).setItems(arrayOf("拉黑", "举报", "取消")) { _, which ->
            when (which) {
                0 -> callbackBlacklist?.invoke()
                1 -> ComplaintActivity.goIntent(activity, jellyUserInfoModel?.uid, jellyUserInfoModel?.displayName)
            }
        }.show()
    }
}
