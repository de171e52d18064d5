/*
 * Sends a POST to the given path and returns the response body converted to a String, waiting on
 * the call in the current thread. Path, method, the scope's exception handler and tag are set
 * first, then the caller's block and the global interceptor may change the request before it is
 * built.
 */
package com.raldaro.application.jelly.ui.activity

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.cancelFollowPostString(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): String {
    // Throws at once if the scope is already cancelled, before any request is built or sent.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.O(coroutineContext[CoroutineExceptionHandler])
    request.setTag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<String>())
    val okHttpRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    try {
        return response.request.converter().onConvert<String>(typeOf<String>().javaType, response) as String
    } catch (e: CancellationException) {
        // Cancellation and the library's own network errors propagate unwrapped, so only other
        // failures reach the wrapping branch below.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other converter failure is wrapped together with the response
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
