/*
 * Pairs one content detail and its media files with like and collect flags.
 */
package com.raldaro.application.jelly.model

data class ReceiveLikesContent(
    val collectStatu:Boolean,
    val contentDetailInfo:CircleContentDetailInfo,
    val fileList: List<FileMedia>,
    val likeStatu:Boolean
)
