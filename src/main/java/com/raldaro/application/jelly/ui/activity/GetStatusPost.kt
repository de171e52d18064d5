/*
 * Sends a POST from a coroutine and converts the response into an Int status. Callers pass a block
 * such as the uid setter, which runs before the global interceptor. The expected type is attached
 * to the request before the call is built, so the converter can see the target type.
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
suspend fun CoroutineScope.getStatusPost(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): Int {
    // Stops early, with no request sent, if the coroutine is already cancelled.
    this.coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.g0(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<Int>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        // The cast sits inside the try, so a null or non-Int result fails the cast and is rethrown
        // as a ConvertException.
        return response.request.converter().onConvert<Int>(typeOf<Int>().javaType, response) as Int
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
