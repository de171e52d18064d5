/*
 * Bundles a complaint's text, type, attached media and two user ids.
 */
package com.raldaro.application.jelly.model

data class ComplainInfoParam(
    val complainUid: String,
    val content: String,
    val fileList: List<FileMedia>,
    val type: Int,
    val uid: String
)
