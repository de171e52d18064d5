/*
 * Builds and runs a blocking POST whose response is converted into a list of CircleContentModel.
 * It does not switch dispatcher, so the network call runs on whatever thread the calling scope
 * uses. The caller's block customizes the request before the global interceptor runs, so the
 * interceptor sees the final parameters.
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
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.postContentList(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): List<CircleContentModel>? {
    // Throws right away if the scope is already cancelled, so no request is built.
    coroutineContext.ensureActive()
    val httpRequest = BodyRequest()
    httpRequest.setPath(path)
    httpRequest.method = Method.POST
    httpRequest.setGroup(coroutineContext[CoroutineExceptionHandler])
    httpRequest.setTag(tag)
    block?.invoke(httpRequest)
    NetConfig.requestInterceptor?.interceptor(httpRequest)
    // Stores the expected result type on the OkHttp request, where the converter can read it back.
    httpRequest.okHttpRequest.setKType(typeOf<List<CircleContentModel>?>())
    val request = httpRequest.buildRequest()
    val response = httpRequest.okHttpClient.newCall(request).execute()
    try {
        // The result may be null, and converter failures are wrapped the same way as in the like
        // request.
        return response.request.converter()
            .onConvert<List<CircleContentModel>>(typeOf<List<CircleContentModel>?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
