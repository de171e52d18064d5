/*
 * Posts to a path from a coroutine scope and returns whatever the configured converter yields for
 * the response. The setup order matters: the caller's block fills parameters before the global
 * interceptor runs, and the Any type is set before the OkHttp request is built.
 */
package com.raldaro.application.jelly.ui.fragment

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postCancelContent(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): Any {
    val context = this.coroutineContext
    // Cancellation check before any work; once the call starts, it is not interrupted by this
    // function.
    context.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    // Uses the scope's CoroutineExceptionHandler as the group, or null if the context has none.
    request.setGroup(context[CoroutineExceptionHandler])
    request.setTag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<Any>())
    val okHttpRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    return try {
        response.request.converter().onConvert<Any>(typeOf<Any>().javaType, response) as Any
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
