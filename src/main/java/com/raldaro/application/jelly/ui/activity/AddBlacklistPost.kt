/*
 * Sends a POST to the given path from inside a coroutine and returns the converted body, typed
 * only as Any. The caller's block, such as the blacklist JSON body, runs after the path, method,
 * group and tag are set and before the global interceptor, so the interceptor sees the finished
 * request.
 */
package com.raldaro.application.jelly.ui.activity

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
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import java.util.concurrent.CancellationException

// Builds the POST request, executes it synchronously and converts the response body.
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.addBlacklistPost(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): Any {
    // Throws a cancellation before any request is built if the scope's job is already cancelled.
    this.coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.g0(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<Any>())
    // The call blocks the current thread until the response arrives.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter().onConvert<Any>(typeOf<Any>().javaType, response) as Any
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Cancellation and network errors pass through unchanged, and any other converter failure
        // is wrapped together with the response.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
