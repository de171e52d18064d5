/*
 * Generic envelope pairing code, msg and sysMsg with a payload whose type T the caller chooses.
 */
package com.raldaro.application.jelly.model

data class JellyBaseResponse<T>(val code: Int, val msg: String,val sysMsg: String, val data: T)
