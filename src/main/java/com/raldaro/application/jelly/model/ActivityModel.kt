/*
 * Holds one activity's location, text, status, creator, joined users, limits, start time, media
 * and counts as one value that Android can pass between components as a Parcelable.
 */
package com.raldaro.application.jelly.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and reads every constructor property in declaration order, so the nested user
 * and media types must also be parcelable, and null media lists survive the trip; collectCount and
 * collectStatu are var, so changing them after creation also changes this data class's equals and
 * hashCode.
 */
@Parcelize
data class ActivityModel(val activity_lat: Double, val activity_lon: Double,
                         val activitydesc: String,
                         val activitynname: String,
                         val activitystatus: Int,
                         val activitytypename: String,
                         val activitytypeicon: String,
                         val address: String,
                         val createUserInfo: JellyUserInfoModel,
                         val create_user_id: String,
                         val currentUserStatus: Int,
                         val distanceFormat: String,
                         val id: Int,
                         val joinSummary: String,
                         val joinUserList: List<JellyUserInfoModel>,
                         val personlimit: Int,
                         val picList: List<FileMedia>?,
                         val relationship: String,
                         val sexlimit: Int,
                         val startDateFormat: String,
                         val startTimeFormat: String,
                         val startWeek: String,
                         val starttime: String,
                         val videoList: List<FileMedia>?,
                         var collectCount: String,
                         val shareCount: String,
                         var collectStatu: Boolean,
                         val joinLabel: Int,
                         val joinLabelDesc: String,
                         val cancelStatus: Int,
                         val viewCount: String) : Parcelable
