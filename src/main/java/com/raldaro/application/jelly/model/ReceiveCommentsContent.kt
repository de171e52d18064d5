/*
 * Holds a content item's detail record, media files and boolean like and collect flags; fields
 * typed Any need a runtime type check before use.
 */
package com.raldaro.application.jelly.model

data class ReceiveCommentsContent(
    val collectStatu: Boolean,
    val collectionCount: Any,
    val contentDetailInfo: ReceiveCommentsContentDetailInfo,
    val createUserInfo: Any,
    val dpCount: Any,
    val fileList: List<FileMedia>,
    val followStatu: Any,
    val likeCount: Any,
    val likeStatu: Boolean,
    val sport: Any,
    val type: Any
)
