/*
 * Sends a POST to the given path and converts the response into a CommentModel. A b_2 builder
 * receives the path, the POST method, the scope's CoroutineExceptionHandler and the tag. The
 * caller's block and then an optional interceptor may change it before the request is built. The
 * blocking call runs on the IO dispatcher, and converter failures other than cancellation and
 * NetException are wrapped in ConvertException.
 */
package com.raldaro.application.jelly.ui.activity

import com.raldaro.application.jelly.model.CommentModel
import com.drake.net.exception.ConvertException
import com.drake.net.request.Method
import com.drake.net.request.b_2
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.ensureActive
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import java.util.concurrent.CancellationException

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.postReplyComment(path: String, tag: Any? = null, noinline block: (b_2.() -> Unit)? = null): CommentModel {
    // Throws at once if the coroutine is already cancelled, so no request is built or sent.
    coroutineContext.ensureActive()
    val builder= b_2()
    builder.X(path)
    builder.U(Method.POST)
    builder.O(coroutineContext[CoroutineExceptionHandler])
    builder.g0(tag)
    // Runs after the defaults so the caller's block can override them, and before the interceptor,
    // which sees the caller's changes.
    block?.invoke(builder)
    val interceptor = com.drake.net.c_2.a_5.i()
    if (interceptor != null) interceptor.interceptor(builder)
    builder.o().setKType(typeOf<CommentModel>()) //传递泛型到网络管道
    val request = builder.g()
    val call = builder.n().newCall(request)
    // runInterruptible lets cancellation interrupt the blocking execute instead of waiting for it
    // to return.
    val response = runInterruptible(Dispatchers.IO) { call.execute() }
    return try {
        response.request.converter().a(typeOf<CommentModel>().javaType, response) as CommentModel
    } catch (e: CancellationException) {
        throw e
    } catch (e: com.drake.net.exception.NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
