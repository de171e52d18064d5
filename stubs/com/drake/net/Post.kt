// Stand-in for drake Net (not served): Post, sent through OkHttp on the IO dispatcher and converted by
// NetConfig.converter into the type asked for.
package com.drake.net

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlin.reflect.KType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

inline fun <reified M> CoroutineScope.Post(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): Deferred<M> = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
    execute(typeOf<M>(), path, tag, block) as M
})

/** Converter failures other than NetException come out as ConvertException with the response. */
@PublishedApi
@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.execute(type: KType, path: String, tag: Any?, block: (BodyRequest.() -> Unit)?): Any? {
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.setTag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(type)
    // The call here blocks its thread, and cancelling the coroutine does not stop it; drake Net
    // instead awaits an enqueued call that is cancelled when the coroutine is.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter().onConvert<Any>(type.javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
