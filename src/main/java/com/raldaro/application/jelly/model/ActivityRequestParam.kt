/*
 * Carries the fields of one activity request; every property is read-only except fileList, which
 * is nullable and can be reassigned after construction.
 */
package com.raldaro.application.jelly.model

data class ActivityRequestParam(
    val activitytype: Int,
    val activitynname: String,
    val starttime: String,
    val endtime: String,
    val activity_lat: Double,
    val activity_lon: Double,
    val address: String,
    val personlimit: Int,
    val sexlimit: Int,
    val activitydesc: String,
    val create_user_id: String,
    val user_lat: Double,
    val user_lon: Double,
    var fileList: MutableList<FileMedia>?
)
