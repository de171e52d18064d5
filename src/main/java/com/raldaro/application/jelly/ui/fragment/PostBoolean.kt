/*
 * Runs a POST from a coroutine and returns the body as a Boolean. The caller's builder runs before
 * the global NetConfig interceptor. The Boolean KType is set before buildRequest so that the
 * converter knows the target type.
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
import kotlin.coroutines.cancellation.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

// Builds and executes a POST request, converting the response body to Boolean
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.postBoolean(
    url: String,
    tag: Any? = null,
    noinline builder: (BodyRequest.() -> Unit)? = null,
): Boolean {
    // Throws CancellationException before any request is built if the scope is already cancelled.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(url)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.setTag(tag)
    builder?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<Boolean>())
    val okHttpRequest = request.buildRequest()
    // execute() runs the call synchronously on the current thread.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    // Cancellation and NetException pass through unchanged. Any other error is wrapped in a
    // ConvertException that carries the response, including the ClassCastException thrown when the
    // converter returns a non-Boolean.
    try {
        return response.request.converter()
            .onConvert<Boolean>(typeOf<Boolean>().javaType, response) as Boolean
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
