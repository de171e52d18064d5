package com.raldaro.application.jelly.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One letter group of /tcommon/getdistrict: its initial and its cities. CityLetter is the group's
 * header row; two headers of the same letter are equal, which the index bar's lookup relies on.
 */
data class CityModel(
    val initial: String,
    val list: List<City>,
) {
    @Parcelize
    data class City(
        val name: String = "",
        val pinyin: String = "",
        val prefecture: Int = 1,
    ) : Parcelable

    data class CityLetter(val letter: String)
}
