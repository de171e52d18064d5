/*
 * Carries four read-only Int values, one per category, all required at construction.
 */
package com.raldaro.application.jelly.model

data class HasNewRedDot(
    val hasNewCollection: Int,
    val hasNewDp: Int,
    val hasNewFans: Int,
    val hasNewLike: Int
    )
