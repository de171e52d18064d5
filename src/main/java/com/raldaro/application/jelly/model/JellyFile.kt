/*
 * Pairs a java.io.File with a type string; no file is opened or read here.
 */
package com.raldaro.application.jelly.model

import java.io.File

data class JellyFile(
    val type: String,
    val file: File
)
