/*
 * Keeps the logged-in user and the current location as in-memory fields, loaded from
 * SharedPreferences JSON when the object is first touched, and writes them back as JSON when a
 * save method is called. It also holds preference keys and a 48-hour interval for other code to
 * use. Assigning user or currentLocation does not persist anything, so a save call must follow.
 */
package com.raldaro.application.jelly.util

import android.text.TextUtils

import cn.wildfirechat.model.UserInfo

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.dravitro.circle.entity.Location

object UserSession {

   /**
    * Reading the key declared below works here because a const val is inlined at compile time
    * rather than set during object initialization.
    */
   var user = getUserInfo()

   private const val spKeyUserInfoJson = "spKeyUserInfoJson"

   var currentLocation= getLocation()
   private const val spKeyCurrentLocationJson = "spKeyCurrentLocationJson"

   /**
    * 是否同意隐私协议
    */
   const val spKeyPrivacyAgree="spKeyPrivacyAgree"
   /**
    * 存储权限
    */
   const val spKeyStoragePermission="spKeyStoragePermission"
   const val spKeyStoragePermissionNever="spKeyStoragePermissionNever"
   /**
    * 位置权限
    */
   const val spKeyLocationPermission="spKeyLocationPermission"
   const val spKeyLocationPermissionNever="spKeyLocationPermissionNever"
   const val spKeyLocationPermissionTime="spKeyLocationPermissionTime"
   /**
    * 电话权限
    */
   const val spKeyPhoneStatePermissionTime="spKeyPhoneStatePermissionTime"
   const val spKeyPhoneStatePermissionNever="spKeyPhoneStatePermissionNever"

   /**
    * 48 hours in milliseconds: 1000 × 60 × 60 × 48 = 172,800,000, which fits in an Int.
    */
   const val permissionTime = 1000 * 60 * 60 * 48

   /**
    * obs配置
    */
   const val spKeyObsConfigJson = "spKeyObsConfigJson"

   /**
    * 内容需要上传位置的城市
    */
   const val spKeyContentCurrentCity="spKeyContentCurrentCity"

   const val spKeySelectionCityData="spKeySelectionCityData"

   private fun getLocation(): Location {
      val lJson = SPStaticUtils.getString(spKeyCurrentLocationJson)
      // An empty or absent stored string yields a default Location without parsing.
      return if (TextUtils.isEmpty(lJson)) {
         Location()
      } else {
         GsonUtils.fromJson(lJson, Location::class.java)
      }
   }

    private fun getUserInfo(): UserInfo {
      val userJson = SPStaticUtils.getString(spKeyUserInfoJson)
      return if (TextUtils.isEmpty(userJson)) {
         UserInfo()
      } else {
         GsonUtils.fromJson(userJson, UserInfo::class.java)
      }
   }

   /**
    * With no argument it serializes the current user field; with an argument it stores v but
    * leaves user unchanged, so callers must assign user themselves.
    */
   fun saveUserInfo(v: UserInfo? = null) {
      SPStaticUtils.put(
         spKeyUserInfoJson,
         if (v == null) GsonUtils.toJson(user) else GsonUtils.toJson(v)
      )
   }

    fun saveLocation(v: Location) {
      SPStaticUtils.put(
         spKeyCurrentLocationJson, GsonUtils.toJson(v)
      )
   }

}
