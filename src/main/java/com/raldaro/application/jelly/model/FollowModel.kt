/*
 * Every field except age is a nullable var defaulting to null, so age is the only required
 * argument.
 */
package com.raldaro.application.jelly.model

data class FollowModel(
    var friend_uid: String? = null,
    var friend_name: String? = null,
    var friend_display_name: String? = null,
    var follow_each_other: Boolean? = null,
    var gender: Int? = null,
    var portrait: String? = null,
    val age: Int
)
