// Stand-in for drake Net (not served): changes every request before it is built (NetConfig.requestInterceptor).
package com.drake.net.interceptor

import com.drake.net.request.BaseRequest

interface RequestInterceptor {
    fun interceptor(request: BaseRequest)
}
