// Stand-in for drake Net (not served): logs each request and its response code under NetConfig.tag, when enabled.
package com.drake.net.interceptor

import android.util.Log
import com.drake.net.NetConfig
import okhttp3.Interceptor
import okhttp3.Response

class LogRecordInterceptor(private val enabled: Boolean) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (enabled) Log.d(NetConfig.tag, "${chain.request().method} ${chain.request().url} ${response.code}")
        return response
    }
}
