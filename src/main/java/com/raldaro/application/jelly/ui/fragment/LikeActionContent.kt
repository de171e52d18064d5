/*
 * Sends a POST that toggles the like on one content item, then mirrors that change locally. The
 * request runs on the IO dispatcher inside an async block wrapped in NetDeferred and is awaited.
 * Because of that, the local updates run only if the call and its conversion finish without
 * throwing. Afterwards the like count and status are flipped, the list row at pos is rebound, and
 * an event carries the new state to other listeners.
 */
package com.raldaro.application.jelly.ui.fragment

import com.raldaro.application.jelly.model.CircleContentModel
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import app.databinding.FragmentHomeMyFavoriteBinding
import event.ClassNameEvent
import event.EventBus
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.likeActionContent(url: String, contentModel: CircleContentModel, fragment: HomeMyFavoriteFragment, pos: Int) {
    // 创建网络请求
    NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        // Stops with a cancellation exception if the coroutine was cancelled before any request
        // work starts.
        coroutineContext.ensureActive()
        // 创建自定义请求
        val httpRequest = BodyRequest()
        httpRequest.setPath(url)
        httpRequest.method = Method.POST
        httpRequest.setGroup(coroutineContext[CoroutineExceptionHandler])
        httpRequest.setTag(null)
        // The id comes from contentDetailInfo, so it is null when that info is absent.
        httpRequest.param("content_id", contentModel.contentDetailInfo?.id)
        // 请求拦截器
        NetConfig.requestInterceptor?.interceptor(httpRequest)
        // 创建回调类型
        httpRequest.okHttpRequest.setKType(typeOf<Any>())
        // 创建Call类, 请求参数将存入Call
        val request = httpRequest.buildRequest()
        // execute() blocks the IO thread until the server responds.
        val response = httpRequest.okHttpClient.newCall(request).execute()
        // 将Response对象通过自定义转换器转换成Any对象
        try {
            // The converted value is never used; this only fails the request when conversion
            // throws.
            response.request.converter().onConvert<Any>(typeOf<Any>().javaType, response) as Any
        } catch (e: CancellationException) {
            // Cancellation and NetException pass through unchanged, and any other error is wrapped
            // in ConvertException with the response attached.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }).await()
    // The count is adjusted from the old status before it is flipped, so a liked item with 5 likes
    // becomes unliked with 4.
    if (contentModel.likeStatu){
        contentModel.likeCount -= 1
    }else{
        contentModel.likeCount += 1
    }
    contentModel.likeStatu = !contentModel.likeStatu
    (fragment.bindingView as FragmentHomeMyFavoriteBinding).recyclerView.adapter?.notifyItemChanged(pos,"collect|like")
    EventBus.with<ClassNameEvent>("4").postLiveData( ClassNameEvent(contentModel.contentDetailInfo?.id,contentModel.likeStatu,fragment.className,contentModel.likeCount))
}
