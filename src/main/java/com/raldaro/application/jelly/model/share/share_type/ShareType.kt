/*
 * Closed set of share kinds, each a singleton holding its own mutable payload that starts null.
 */
package com.raldaro.application.jelly.model.share.share_type

sealed class ShareType{
    /**
     * Each kind is an object, so an assigned payload is shared by every caller and persists until
     * reassigned.
     */
    abstract var shareData: ShareData?

    object FRIEND_PROFILE : ShareType(){
        override var shareData: ShareData? = null
    }

    object MONEY_EVENT : ShareType(){
        override var shareData: ShareData? = null
    }

    object FIND_WORK_AD : ShareType(){
        override var shareData: ShareData? = null
    }

    object INVITE_FRIEND : ShareType(){
        override var shareData: ShareData? = null
    }

    object UNKNOWN : ShareType(){
        override var shareData: ShareData? = null
    }
}
