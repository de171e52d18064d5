/*
 * Bundles an optional content record, an optional activity, a list of media files and the
 * creator's info into one Parcelable object. The like and collection counts and statuses, and the
 * follow status, are declared var, so they can be updated in place after creation.
 */
package com.raldaro.application.jelly.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CircleContentModel(
        val contentDetailInfo: CircleContentDetailInfo?,
        val sport: ActivityModel? = null,
        val fileList: MutableList<FileMedia>,
        val createUserInfo: JellyUserInfoModel,
        val type: String,
        var likeCount: Int,
        var collectionCount: Int,
        val dpCount: String,
        var likeStatu: Boolean,
        var collectStatu: Boolean,
        var followStatu: Int?
): Parcelable{
    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
