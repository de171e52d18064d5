/*
 * Sends a POST to the given path and returns the body, converted by the request's converter, as a
 * HomeActivityResponse. The call blocks the coroutine's thread until the response arrives. The
 * coroutine's exception handler, if any, becomes the request group. The caller's block, and then
 * the global interceptor, may adjust the request before it is built. Cancellation and network
 * exceptions pass through unchanged. Any other converter failure is wrapped in a ConvertException
 * that carries the response.
 */
package com.raldaro.application.jelly.ui.activity

import com.raldaro.application.jelly.model.HomeActivityResponse
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ensureActive

// Runs a blocking POST request and converts the response body to HomeActivityResponse
@OptIn(ExperimentalStdlibApi::class)
suspend fun postActivityList(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): HomeActivityResponse {
    val context = coroutineContext
    // Throws at once if the coroutine is already cancelled, before any request is built or sent.
    context.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(context[CoroutineExceptionHandler])
    request.setTag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<HomeActivityResponse>())
    val okRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okRequest).execute()
    try {
        return response.request.converter()
            .onConvert<HomeActivityResponse>(typeOf<HomeActivityResponse>().javaType, response) as HomeActivityResponse
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
