/*
 * Holds one activity's details as a single value (location, texts, creator info, media lists,
 * formatted start time and counters), with a few var fields that can be reassigned in place.
 */
package com.raldaro.application.jelly.model

/**
 * equals, hashCode and copy cover every constructor property, so reassigning a var field changes
 * the hash; picList and videoList may be null.
 */
data class ActivityDetailModel(
        val activity_lat: Double,
        val activity_lon: Double,
        val activitydesc: String,
        val activitynname: String,
        val address: String,
        val fullStatus: Int,
        val createUserInfo: JellyUserInfoModel,
        var currentUserStatus: Int,
        val id: Int,
        val joinSummary: String,
        val picList: List<FileMedia>?,
        val sexlimit: Int,
        val startDateFormat: String,
        val startTimeFormat: String,
        val startWeek: String,
        val videoList: List<FileMedia>?,
        val timeRangeFormat: String,
        var collectCount: String,
        var shareCount: Int,
        var collectStatu: Boolean,
        var followStatu: Int,
        val joinLabel: Int,
        val joinLabelDesc: String,
        val viewCount: String
)
