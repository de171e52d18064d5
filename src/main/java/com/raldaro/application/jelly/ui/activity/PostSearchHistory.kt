/*
 * Sends a POST to the given path and returns the body, converted by the request's converter, as a
 * nullable list of strings. The call blocks the coroutine's thread on execute until the response
 * arrives. The nullable cast lets a null conversion result come back as null. Cancellation and
 * network exceptions are rethrown as they are, and every other converter failure becomes a
 * ConvertException holding the response.
 */
package com.raldaro.application.jelly.ui.activity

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

// Runs a blocking POST request and converts the response body to a list of strings
@OptIn(ExperimentalStdlibApi::class)
suspend fun postSearchHistory(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): List<String>? {
    val context = coroutineContext
    context.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(context[CoroutineExceptionHandler])
    request.setTag(tag)
    // The caller's block runs before the global interceptor, so the interceptor sees, and can
    // override, whatever the block set.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<List<String>?>())
    val okRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okRequest).execute()
    try {
        return response.request.converter()
            .onConvert<List<String>?>(typeOf<List<String>?>().javaType, response) as List<String>?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
