/*
 * Runs a POST synchronously inside a suspend function and turns the response into a list of circle
 * contents. The caller's block runs before the global request interceptor, so the interceptor sees
 * the caller's changes. Conversion failures are wrapped, while cancellation and network errors
 * pass through unchanged.
 */
package com.raldaro.application.jelly.ui.fragment

import com.raldaro.application.jelly.model.CircleContentModel
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

// Builds and runs a POST request and converts the response into a list of circle contents.
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.circleListPost(
    path: String,
    tag: Any? = null,
    block: ((BodyRequest) -> Unit)? = null
): List<CircleContentModel> {
    // Fails fast if the coroutine was already cancelled, before any request is built.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.X(path)
    request.method = Method.POST
    request.O(coroutineContext[CoroutineExceptionHandler])
    request.g0(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // This type and the one passed to onConvert below must both name List<CircleContentModel>.
    request.okHttpRequest.setKType(typeOf<List<CircleContentModel>>())
    // execute() blocks the calling thread until the response arrives.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    return try {
        response.request.converter()
            .onConvert<List<CircleContentModel>>(typeOf<List<CircleContentModel>>().javaType, response) as List<CircleContentModel>
    } catch (e: CancellationException) {
        // Cancellation and the library's own network errors are rethrown as is, so only unexpected
        // converter errors get wrapped.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
