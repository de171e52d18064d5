/*
 * Bundles a status code with target and user ids, all required and immutable.
 */
package com.raldaro.application.jelly.model

data class ImBlackStatusInfoParam(val status:Int,val targetUid:String,val userId:String)
