/*
 * Payload for one share; imgUrl may be null and defaults to empty.
 */
package com.raldaro.application.jelly.model.share.share_type

data class ShareData(
    val imgUrl: String? = "",
    val title: String,
    val content: String,
    val url: String,
)
