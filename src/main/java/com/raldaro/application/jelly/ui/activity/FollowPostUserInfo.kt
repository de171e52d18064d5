/*
 * Posts to the given path and converts the response to a JellyUserInfoModel, blocking the current
 * thread on the call. A null tag is passed on as is, and a null block is simply skipped. Converter
 * errors other than cancellation and network exceptions reach the caller as a ConvertException
 * carrying the response.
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
suspend fun CoroutineScope.followPostUserInfo(
	path: String,
	tag: Any? = null,
	block: (BodyRequest.() -> Unit)? = null
): JellyUserInfoModel {
	// Checks cancellation before any work, so a cancelled scope sends nothing.
	coroutineContext.ensureActive()
	val request = BodyRequest()
	request.setPath(path)
	request.method = Method.POST
	request.O(coroutineContext[CoroutineExceptionHandler])
	request.setTag(tag)
	block?.invoke(request)
	NetConfig.requestInterceptor?.interceptor(request)
	request.okHttpRequest.setKType(typeOf<JellyUserInfoModel>())
	val okHttpRequest = request.buildRequest()
	val response = request.okHttpClient.newCall(okHttpRequest).execute()
	try {
		// A result of another type, or null, makes this cast throw, and that error is wrapped
		// below as a ConvertException.
		return response.request.converter()
			.onConvert<JellyUserInfoModel>(typeOf<JellyUserInfoModel>().javaType, response) as JellyUserInfoModel
	} catch (e: CancellationException) {
		throw e
	} catch (e: NetException) {
		throw e
	} catch (e: Throwable) {
		// Any other converter failure is wrapped together with the response
		throw ConvertException(response, "An unexpected error occurred in the converter", e)
	}
}
