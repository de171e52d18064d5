/*
 * Runs a POST request inside a coroutine and returns the response body as a String. The caller's
 * block and then the global interceptor shape the request before it is executed.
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.CoroutineExceptionHandler

// Executes a blocking POST request and converts the response body to a String
@OptIn(ExperimentalStdlibApi::class)
private suspend fun CoroutineScope.postString(
    path: String,
    tag: Any?,
    block: Function1<BodyRequest, Unit>? = null
): String {
    // Fails fast if the scope is already cancelled, before any request is built.
    ensureActive()
    val builder = BodyRequest()
    builder.X(path)
    builder.method = Method.POST
    // The scope's exception handler is passed along and may be null.
    builder.O(coroutineContext[CoroutineExceptionHandler])
    builder.g0(tag)

    // The caller's block runs before the interceptor, so the interceptor sees its fields.
    block?.invoke(builder)
    NetConfig.i()?.interceptor(builder)
    builder.o().setKType(typeOf<String>())
    val request = builder.g()
    // execute blocks the current thread until the response arrives, so nothing suspends during the
    // call.
    val response = builder.n().newCall(request).execute()
    try {
        return response.request.converter().a(typeOf<String>().javaType, response) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
