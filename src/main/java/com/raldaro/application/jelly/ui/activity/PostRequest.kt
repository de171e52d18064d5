/*
 * Runs a blocking POST for the given url inside a coroutine scope. It builds a b_2 request, then
 * applies the caller's init block and, if present, the interceptor from c_2.a_5.i(). It then
 * executes the call synchronously and converts the response to Any through the request's
 * converter.
 */
package com.raldaro.application.jelly.ui.activity

import com.drake.net.c_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.b_2
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.CoroutineExceptionHandler

@OptIn(ExperimentalStdlibApi::class)
internal fun CoroutineScope.postRequest(
    url: String,
    tag: Any? = null,
    init: (b_2.() -> Unit)? = null,
): Any {
    // Throws CancellationException if the scope is already cancelled, before any request is built.
    coroutineContext.ensureActive()
    val request = b_2()
    request.X(url)
    request.U(Method.POST)
    request.O(coroutineContext[CoroutineExceptionHandler])
    request.g0(tag)
    init?.invoke(request)
    c_2.a_5.i()?.interceptor(request)
    request.o().setKType(typeOf<Any>())
    val response = request.n().newCall(request.g()).execute()
    // Cancellation and NetException pass through unchanged; any other converter error is wrapped
    // in a ConvertException that carries the response.
    try {
        return response.request.converter().a(typeOf<Any>().javaType, response) as Any
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
