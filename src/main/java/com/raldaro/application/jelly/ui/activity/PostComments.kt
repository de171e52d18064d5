/*
 * Builds a POST request, runs it with a blocking call inside a suspend function, and converts the
 * body into a list of comments. Setup runs in a fixed order: path, method, error-handler group,
 * tag, the caller's builder, then the global interceptor, so the interceptor sees the caller's
 * parameters. Converter failures reach the caller only as cancellation, network or conversion
 * exceptions.
 */
package com.raldaro.application.jelly.ui.activity

import com.raldaro.application.jelly.model.CommentModel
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

// 同步执行 POST 请求并把响应转换为评论列表
@Suppress("BlockingMethodInNonBlockingContext")
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postComments(
    url: String?,
    tag: Any?,
    builder: (BodyRequest.() -> Unit)?
): List<CommentModel> {
    // Stops before any request is built if the coroutine is already cancelled.
    coroutineContext.ensureActive()
    return BodyRequest().run {
        setPath(url)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        builder?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
        // Stores the target type on the request so the converter knows what to produce.
        okHttpRequest.setKType(typeOf<List<CommentModel>>())
        val request = buildRequest()
        // This blocks the coroutine's current thread, and exceptions thrown here are outside the
        // try and stay unwrapped.
        val response = okHttpClient.newCall(request).execute()
        try {
            response.request.converter()
                .onConvert<List<CommentModel>>(typeOf<List<CommentModel>>().javaType, response) as List<CommentModel>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Any other converter failure becomes a ConvertException that carries the response.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
