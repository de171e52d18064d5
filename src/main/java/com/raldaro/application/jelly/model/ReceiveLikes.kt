/*
 * Data record for one received like, with the liker's info, the like's type and its creation time.
 */
package com.raldaro.application.jelly.model

/**
 * Either the content or the activity target may be null.
 */
data class ReceiveLikes (
    val content: CircleContentModel?,
    val activity: ActivityModel?,
    val contentId: Int,
    val createTime: String,
    val createTimeFormat: String,
    val createUid: String,
    val likeType: Int,
    val likeTypeDesc: String,
    val likeUserInfo: JellyUserInfoModel
)
