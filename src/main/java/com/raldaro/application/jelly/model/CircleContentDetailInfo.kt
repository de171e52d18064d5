/*
 * Holds one content record's metadata, including its position as lat and lon doubles, as a
 * Parcelable so it can travel between Android components.
 */
package com.raldaro.application.jelly.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CircleContentDetailInfo(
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
) : Parcelable {

    /**
     * Returning 0 declares that no file descriptors are written; Parcelize generates the write and
     * read code from the constructor properties.
     */
    override fun describeContents(): Int {
        return 0
    }
}
