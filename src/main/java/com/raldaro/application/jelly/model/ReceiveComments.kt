/*
 * Immutable record of one comment entry: its ids, text, type code with description, author
 * details, and delete flags.
 */
package com.raldaro.application.jelly.model

data class ReceiveComments(
        val content: CircleContentModel?,
        val contentId: Int,
        val createTime: String,
        val createTimeFormat: String,
        val dpContent: String,
        val dpId: Int,
        val dpType: Int,
        val dpTypeDesc: String,
        val dpUid: String,
        val dpUserInfo: JellyUserInfoModel,
        val dpUserName: String,
        val dpUserPortrait: String,
        val parentDpId: Int,
        val topParentDpId: Int,
        val ifDel: Int,
        val ifParentDel: Int,
        val ifContentDel: Int
)
