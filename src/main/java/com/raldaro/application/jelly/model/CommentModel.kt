/*
 * Holds one comment's fields as a data class, so equals, hashCode, copy and toString are all
 * generated from every constructor property.
 */
package com.raldaro.application.jelly.model

/**
 * Only dp_reply_count is var and can change after construction, which also changes hashCode, so an
 * instance stored in a hash set or map key can become unfindable.
 */
data class CommentModel(
    val content_id: Int,
    val create_time: String,
    val dp_content: String,
    var dp_reply_count: Int,
    val dp_uid: String,
    val dp_user_city: String,
    val dp_user_name: String,
    val dp_user_portrait: String,
    val id: Int,
    val if_author: Int,
    val if_del: Int,
    val lat: Double,
    val level: Int,
    val lon: Double,
    val parent_dp_uid: String,
    val parent_dp_user_city: String,
    val parent_dp_user_name: String,
    val parent_dp_user_portrait: String,
    val parent_id: Int,
    val top_parent_id: Int,
    val update_time: String
)
