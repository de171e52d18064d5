// Stand-in for drake Net (not served): the result type kept on a request, and the converter of its response.
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import okhttp3.Request
import kotlin.reflect.KType

fun Request.Builder.setKType(type: KType): Request.Builder = tag(KType::class.java, type)

fun Request.converter(): NetConverter = NetConfig.converter
