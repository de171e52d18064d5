package com.raldaro.application.jelly.model

/** Body of /tcontent/createNew as PublishMediaActivity fills it; Gson sends these names. */
data class CircleContentRequestParam(
    val content: String,
    val desc: String,
    val files: List<FileMedia>,
) {
    var cityName: String? = null
    var district: String? = null
    var lon: Double? = null
    var lat: Double? = null
    var location: String? = null
}
