/*
 * Carries one user record as a data class: profile fields, counts held as strings and a token. It
 * can travel in a Bundle or Intent because it is Parcelable.
 */
package com.raldaro.application.jelly.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writing and the creator from the constructor. showCollection and
 * showLike are the only var properties, so they can change after unparceling and shift equals and
 * hashCode.
 */
@Parcelize
data class JellyUserInfoModel(
    val address: String,
    val age: Int,
    val birth: String,
    val cityName: String,
    val company: String,
    val createTime: String,
    val deleted: Int,
    val displayName: String,
    val dt: Long,
    val email: String,
    val extra: String,
    val fansCount: String,
    val followsCount: String,
    val friendsCount: String,
    val gender: Int,
    val id: Int,
    val joinstatus: Int,
    val likeCount: String,
    val mobile: String,
    val name: String,
    val portrait: String,
    val resume: String,
    val salt: String,
    var showCollection: Int,
    var showLike: Int,
    val social: String,
    val token: String,
    val type: String,
    val uid: String
) : Parcelable
