// Stand-in for drake Net (not served): the global settings that every request and scope reads.
package com.drake.net

import android.app.Application
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.drake.net.convert.NetConverter
import com.drake.net.interceptor.RequestInterceptor
import com.raldaro.application.jelly.util.NetErrorHandler
import okhttp3.OkHttpClient

object NetConfig {
    /** Put in front of every relative request path. */
    var host: String = ""
    private var application: Application? = null
    /** Set by initialize(context); until then the running application. */
    var app: Application
        get() = application ?: Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication").invoke(null) as Application
        set(value) { application = value }
    var okHttpClient: OkHttpClient = OkHttpClient()
    /** Runs on every request after the caller's block, before it is built. */
    var requestInterceptor: RequestInterceptor? = null
    var converter: NetConverter = NetConverter
    /** Gets the errors of scopes that have no catch. */
    var errorHandler: NetErrorHandler = object : NetErrorHandler {}
    /** Makes the dialog that scopeDialog shows while it runs. */
    var dialogFactory: (FragmentActivity) -> Dialog = { ProgressDialog(it) }
    /** When on, errors handed to errorHandler are also logged with their stack under [tag]. */
    var debug = false
    var tag = "NET_LOG"

    fun initialize(host: String = "", context: Context? = null, config: OkHttpClient.Builder.() -> Unit = {}) {
        this.host = host
        if (context != null) app = context.applicationContext as Application
        okHttpClient = OkHttpClient.Builder().apply(config).build()
    }

    /** requestInterceptor, under the name some callers use. */
    fun i() = requestInterceptor
}
