/*
 * Parcelable activity type; only isChecked is mutable, and it defaults to false when omitted.
 */
package com.raldaro.application.jelly.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActivityType(
    val activitydesc: String,
    val activitytype: Int,
    val activitycount: String,
    val activitypic: String,
    var isChecked:Boolean = false,
): Parcelable
