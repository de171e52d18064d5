/*
 * Sends a blocking POST request and converts the response body to Boolean. The request is built
 * from the path, the caller's block and the global NetConfig interceptor, in that order. It is
 * then executed through OkHttp and converted with the converter attached to the request.
 */
package com.raldaro.application.jelly.ui.fragment

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

//同步发起POST请求并将响应转换为Boolean
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.postBoolean(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): Boolean {
    // If the coroutine is already cancelled, this throws CancellationException before any request
    // is built.
    coroutineContext.ensureActive()
    val requestBuilder = BodyRequest()
    requestBuilder.X(path)
    requestBuilder.method = Method.POST
    requestBuilder.O(coroutineContext[CoroutineExceptionHandler])
    requestBuilder.g0(tag)
    block?.invoke(requestBuilder)
    // The global interceptor runs after the caller's block, so it sees and can override what the
    // caller set.
    NetConfig.requestInterceptor?.interceptor(requestBuilder)

    requestBuilder.okHttpRequest.setKType(typeOf<Boolean>())
    val okRequest = requestBuilder.buildRequest()
    // execute() blocks the current thread, and because it sits outside the try, OkHttp I/O
    // failures propagate without being wrapped.
    val response = requestBuilder.okHttpClient.newCall(okRequest).execute()
    // CancellationException and NetException are rethrown unchanged, while any other converter
    // failure is wrapped in a ConvertException that carries the response.
    return try {
        response.request.converter().onConvert<Boolean>(typeOf<Boolean>().javaType, response) as Boolean
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
