/*
 * Sends a POST to the given path and returns the response converted to a JellyUserInfoModel,
 * waiting on the call in the current thread. Base settings come first, then the optional caller
 * block, then the global interceptor, and only after that is the request built and executed.
 */
package com.raldaro.application.jelly.ui.activity

import com.raldaro.application.jelly.model.JellyUserInfoModel
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.cancelFollowPostUserInfo(
	path: String,
	tag: Any? = null,
	block: (BodyRequest.() -> Unit)? = null
): JellyUserInfoModel {
	coroutineContext.ensureActive()
	val request = BodyRequest()
	request.setPath(path)
	request.method = Method.POST
	request.O(coroutineContext[CoroutineExceptionHandler])
	request.setTag(tag)
	block?.invoke(request)
	NetConfig.requestInterceptor?.interceptor(request)
	// Records the expected result type on the underlying request, after every other change and
	// just before it is built.
	request.okHttpRequest.setKType(typeOf<JellyUserInfoModel>())
	val okHttpRequest = request.buildRequest()
	// execute() blocks the calling thread until the full response arrives.
	val response = request.okHttpClient.newCall(okHttpRequest).execute()
	try {
		return response.request.converter()
			.onConvert<JellyUserInfoModel>(typeOf<JellyUserInfoModel>().javaType, response) as JellyUserInfoModel
	} catch (e: CancellationException) {
		// Cancellation and network errors are rethrown as they are, so only other converter
		// failures get wrapped with the response.
		throw e
	} catch (e: NetException) {
		throw e
	} catch (e: Throwable) {
		// Any other converter failure is wrapped together with the response
		throw ConvertException(response, "An unexpected error occurred in the converter", e)
	}
}
