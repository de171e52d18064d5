package com.raldaro.application.jelly.model

/**
 * 类别和id
 */
data class WechatOpen(
    val activity: Int,
    val activityid: Int
)
