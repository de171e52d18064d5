/*
 * Mutable Parcelable location record; @Parcelize generates its Parcel code from the primary
 * constructor. Every field has a default, so Location() gives a preset place with zero timestamp
 * and zero accuracy.
 */
package com.dravitro.circle.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class Location(var timestamp: Long = 0,
               var latitude: Double = 31.282533168240512,
               var longitude: Double = 120.74779222348454,
               var accuracy: Float = 0f,
               var street: String? = null,

               var city: String = "苏州",
               var district: String = "工业园区",
               var province: String? = "江苏省",
               var town: String? = null,//街道乡镇
               var placeName: String? = "文星广场",
               var remark: String? = "") : Parcelable{

}
