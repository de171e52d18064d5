/*
 * Parcelable pair of a time description and its integer type code.
 */
package com.raldaro.application.jelly.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActivityTimeType(
    val timeDesc: String,
    val timeType: Int
):Parcelable
