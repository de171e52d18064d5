/*
 * Gives back a suspending lambda that checks for cancellation, then assembles a POST BodyRequest
 * with the path, the tag and the context's CoroutineExceptionHandler. It lets the caller's block,
 * then any configured interceptor, adjust the request in that order. It executes the call
 * synchronously and hands the response to the request's converter, asking for Any, so the result
 * is untyped.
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
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.CoroutineExceptionHandler

// Builds and executes a POST request, then converts the response body.
@OptIn(ExperimentalStdlibApi::class)
internal fun deletePost(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): suspend CoroutineScope.() -> Any = {
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.X(path)
    request.U(Method.POST)
    request.O(coroutineContext[CoroutineExceptionHandler])
    request.g0(tag)
    block?.invoke(request)
    NetConfig.i()?.interceptor(request)
    request.o().setKType(typeOf<Any>())
    val response = request.n().newCall(request.g()).execute()
    try {
        response.request.converter().onConvert<Any>(typeOf<Any>().javaType, response) as Any
    } catch (e: CancellationException) {
        // Cancellation is not wrapped, so the coroutine stays cancelled.
        throw e
    } catch (e: NetException) {
        // Converter-raised network errors propagate with their original type.
        throw e
    } catch (e: Throwable) {
        // Remaining failures are wrapped together with the response for inspection.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
