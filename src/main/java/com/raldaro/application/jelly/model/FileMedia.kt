/*
 * Describes one media file, made Parcelable by @Parcelize for passing in Bundles.
 */
package com.raldaro.application.jelly.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FileMedia(
    var file_name: String,
    var file_type: String,
    var file_url: String,
    var video_pic: String
):Parcelable
