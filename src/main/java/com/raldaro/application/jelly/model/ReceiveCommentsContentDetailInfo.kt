/*
 * Flat record of one content item with snake_case fields: creator, city and lat/lon coordinates,
 * keywords, string timestamps, and integer audit and deletion flags.
 */
package com.raldaro.application.jelly.model

data class ReceiveCommentsContentDetailInfo(
    val audit_status: Int,
    val city_name: String,
    val create_time: String,
    val creator_name: String,
    val creator_uid: String,
    val id: Int,
    val if_del: Int,
    val key_words: String,
    val lat: Double,
    val location: String,
    val lon: Double,
    val title: String,
    val update_time: String
)
