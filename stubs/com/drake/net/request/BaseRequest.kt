// Stand-in for drake Net (not served): the request under construction (path, method, headers, tag) and
// its OkHttp builder and client; the short names are those some callers use.
package com.drake.net.request

import com.drake.net.NetConfig
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

enum class Method { POST }

abstract class BaseRequest {
    private var path = ""
    var method = Method.POST
    /** The scope the request belongs to (its CoroutineExceptionHandler). */
    var group: Any? = null
        private set
    val okHttpRequest = Request.Builder()
    val okHttpClient: OkHttpClient = NetConfig.okHttpClient

    /** A path not starting with http is put after NetConfig.host. */
    fun setPath(path: String?) {
        this.path = path.orEmpty()
    }

    fun setGroup(group: Any?) {
        this.group = group
    }

    fun setTag(tag: Any?) {
        okHttpRequest.tag(tag)
    }

    /** Sets the header [name]; a null value removes it. */
    fun P(name: String, value: String?) {
        if (value == null) okHttpRequest.removeHeader(name) else okHttpRequest.header(name, value)
    }

    protected abstract fun body(): RequestBody

    fun buildRequest(): Request = okHttpRequest
        .url(if (path.startsWith("http")) path else NetConfig.host + path)
        .method(method.name, body())
        .build()

    fun X(path: String?) = setPath(path)
    fun U(method: Method) { this.method = method }
    fun O(group: Any?) = setGroup(group)
    fun g0(tag: Any?) = setTag(tag)
    fun tag(tag: Any?) = setTag(tag)
    fun o() = okHttpRequest
    fun n() = okHttpClient
    fun g() = buildRequest()
}
