/*
 * Posts to the given path and converts the response body to a String, blocking the current thread
 * on the call. The caller's block runs before the global request interceptor, so the interceptor
 * sees any headers or parameters the block added.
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
suspend fun CoroutineScope.followPostString(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): String {
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.O(coroutineContext[CoroutineExceptionHandler])
    request.setTag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Set after the block and the interceptor have run, just before the request is built.
    request.okHttpRequest.setKType(typeOf<String>())
    val okHttpRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    try {
        return response.request.converter().onConvert<String>(typeOf<String>().javaType, response) as String
    } catch (e: CancellationException) {
        // Coroutine cancellation is rethrown unchanged rather than wrapped in a ConvertException.
        throw e
    } catch (e: NetException) {
        // Network-library exceptions raised during conversion are rethrown unchanged as well.
        throw e
    } catch (e: Throwable) {
        // Any other converter failure is wrapped together with the response
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
