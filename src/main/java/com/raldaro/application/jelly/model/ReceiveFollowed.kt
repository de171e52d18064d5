/*
 * One follower entry: fan ID and profile, a type code with its description, and the creation time
 * both raw and formatted.
 */
package com.raldaro.application.jelly.model

data class ReceiveFollowed(
    val createTime: String,
    val createTimeFormat: String,
    val fansType: Int,
    val fansTypeDesc: String,
    val fansUid: String,
    val fansUserInfo: JellyUserInfoModel
)
