/*
 * Describes an app version by its code, name, description, isForce value and appUrl.
 */
package com.raldaro.application.jelly.model

data class UpdateModel(
    val versionCode: Int,
    val versionName: String,
    val description: String,
    val isForce: Int,
    val appUrl : String
)
