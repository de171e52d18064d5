/*
 * Groups the bucket, endpoint, server URL, file-name format, ak and sk into one value compared by
 * content.
 */
package com.raldaro.application.jelly.model

data class ObsConfig(
    val ak: String,
    val bucketName: String,
    val endPoint: String,
    val fileNameFormat: String,
    val obsServerUrl: String,
    val sk: String
)
