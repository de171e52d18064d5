/*
 * Sends a POST and returns its body converted to Boolean. The steps run in a fixed order: builder
 * defaults, then the caller's block, then the optional interceptor, then the expected type, and
 * last the call, which executes directly on the calling thread.
 */
package com.raldaro.application.jelly.ui.activity

import com.drake.net.c_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.b_2
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Builds and executes a POST request to [path] and converts the response to a Boolean.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postBooleanRequest(
    path: String,
    tag: Any? = null,
    block: (b_2.() -> Unit)? = null
): Boolean {
    // Throws CancellationException before any work if the scope is already cancelled.
    coroutineContext.ensureActive()
    val requestBuilder = b_2().apply {
        X(path)
        U((Method.POST))
        O(coroutineContext[CoroutineExceptionHandler])
        g0(tag)
        // The caller's block runs after the defaults, so its fields land on an already configured
        // builder.
        block?.invoke(this)
    }
    // When i() yields null, no interceptor is applied.
    c_2.a_5.i()?.interceptor(requestBuilder)
    requestBuilder.o().setKType(typeOf<Boolean>())
    val request = requestBuilder.g()
    val call = requestBuilder.n().newCall(request)
    val response = call.execute()
    // Cancellation and NetException pass through unchanged. Any other failure, including the cast
    // of a null or non-Boolean result, becomes a ConvertException that carries the response.
    return try {
        val converted: Any? = response.request.converter().a(typeOf<Boolean>().javaType, response)
        converted as Boolean
    } catch (cause: CancellationException) {
        throw cause
    } catch (error: NetException) {
        throw error
    } catch (cause: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", cause)
    }
}
