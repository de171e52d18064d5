/*
 * Runs a POST request synchronously and converts the response body into one CircleContentModel.
 * The caller's builder adds the parameters before the global interceptor runs, and the expected
 * type is stored on the OkHttp request before it is built. Only exceptions from conversion are
 * sorted: cancellation and network ones pass through, and the rest are wrapped.
 */
package com.raldaro.application.jelly.ui.activity

import com.raldaro.application.jelly.model.CircleContentModel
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

// 同步执行 POST 请求并把响应转换为内容详情
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postContentDetail(
    url: String?,
    tag: Any?,
    builder: (BodyRequest.() -> Unit)?
): CircleContentModel {
    // Checks for cancellation before any work, so a cancelled scope sends nothing.
    coroutineContext.ensureActive()
    return BodyRequest().run {
        setPath(url)
        method = Method.POST
        // Groups the request under the coroutine's exception handler, which may be null.
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        builder?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
        // The converter reads this type to produce a single detail model.
        okHttpRequest.setKType(typeOf<CircleContentModel>())
        val request = buildRequest()
        val response = okHttpClient.newCall(request).execute()
        try {
            // Casts the converted result, so a converter that returns another type fails here and
            // is wrapped below.
            response.request.converter()
                .onConvert<CircleContentModel>(typeOf<CircleContentModel>().javaType, response) as CircleContentModel
        } catch (e: CancellationException) {
            // Cancellation is rethrown unchanged so the coroutine can stop normally.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Wraps unexpected converter errors together with the response for the caller.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
