/*
 * Performs a blocking POST for a list of circle content models inside a coroutine scope, then
 * decodes the response with the converter attached to the request. The request is built, passed to
 * the global interceptor, tagged with the expected return type, executed synchronously and then
 * converted. Cancellation and network errors pass through unchanged, while any other converter
 * failure is wrapped in a ConvertException that carries the response.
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
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/** 以 POST 请求获取圈子内容列表 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postCircleContents(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): List<CircleContentModel>? {
    //suspend过程中,如果协程已经被取消，抛出取消异常并终止执行
    ensureActive()


    //创建实例
    val builder = BodyRequest().apply {
        //请求路径
        setPath(path)
        //请求方法
        method = Method.POST
        // The group comes from the scope's CoroutineExceptionHandler element, which is null when
        // the context has none.
        setGroup(this@postCircleContents.coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        // The caller's block runs last, so it can override the path, method, group or tag set
        // above.
        block?.invoke(this)
    }
    // The interceptor runs before the type is attached and the request is built, so its changes
    // are included in the call.
    NetConfig.requestInterceptor?.interceptor(builder)

    val returnType = typeOf<List<CircleContentModel>?>()
    builder.okHttpRequest.setKType(returnType)
    //开始网络请求 返回Response
        //组装request
    val request = builder.buildRequest()
        //call
    val call = builder.okHttpClient.newCall(request)
    //执行当前请求，此行一定要执行，否则无网络请求
    val response = call.execute()

    //解析服务端返回的数据
    val result =try {
        //第一个参数为返回类型
        val type = returnType
            //convert负责将response解析成指定返回值
        val convert = response.request.converter()
        //response返回成我们需要的数据
        convert.onConvert<List<CircleContentModel>>(type.javaType, response)
    }catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        //这是转换异常
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }

    return result
}
