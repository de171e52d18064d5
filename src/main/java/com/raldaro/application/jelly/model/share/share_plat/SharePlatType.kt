/*
 * Closed set of singleton share targets, so a `when` over them can be exhaustive without else.
 */
package com.raldaro.application.jelly.model.share.share_plat

sealed class SharePlatType {
    object WECHAT : SharePlatType()
    object WECHAT_CIRCLE : SharePlatType()
    object MESSAGE : SharePlatType()
    object FRIEND : SharePlatType()
    object LABOR_CIRCLE : SharePlatType()
    object MINI_PROGRAM : SharePlatType()
}
