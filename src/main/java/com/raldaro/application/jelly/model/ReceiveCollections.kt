/*
 * Immutable record of one collection entry: creator id, creation time (raw and formatted), type
 * code with description, and user info.
 */
package com.raldaro.application.jelly.model

data class ReceiveCollections(
        val content: CircleContentModel?,
        val activity: ActivityModel?,
        val createTime: String,
        val createTimeFormat: String,
        val createUid: String,
        val collectionType: Int,
        val collectionTypeDesc: String,
        val collectionUserInfo: JellyUserInfoModel
)
