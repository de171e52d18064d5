/*
 * Wraps ActivityModel items with a totalCount that nothing checks against the list size.
 */
package com.raldaro.application.jelly.model

data class HomeActivityResponse(
    val dataList: List<ActivityModel>,
    val totalCount: Int
)
