// Stand-in for drake LogCat (not served): writes to android.util.Log under one tag, after the
// interceptors added in config{} have seen (and not cancelled) the entry. With the trace on, each
// message ends with the place it was logged from.
package com.drake.logcat

import android.util.Log

object LogCat {
    private var tag = "LogCat"
    private var traceEnabled = true
    private val interceptors = ArrayList<d_2>()

    fun config(block: LogCat.() -> Unit) = block()

    /** Sets the tag. */
    fun t(tag: String) {
        this.tag = tag
    }

    /** Sets whether messages end with the place they were logged from. */
    fun u(traceEnabled: Boolean) {
        this.traceEnabled = traceEnabled
    }

    /** Adds an interceptor. */
    fun a(interceptor: d_2) {
        interceptors.add(interceptor)
    }

    fun d(msg: Any?, tag: String = this.tag) = print(Log.DEBUG, msg, tag)

    fun i(msg: Any?, tag: String = this.tag) = print(Log.INFO, msg, tag)

    fun w(msg: Any?, tag: String = this.tag) = print(Log.WARN, msg, tag)

    fun e(msg: Any?, tag: String = this.tag) = print(Log.ERROR, msg, tag)

    private fun print(priority: Int, msg: Any?, tag: String) {
        val chain = b_2(priority, tag, msg?.toString())
        for (interceptor in interceptors) interceptor.a(chain)
        if (chain.isCancelled) return
        val caller = Throwable().stackTrace.firstOrNull { it.className != LogCat::class.java.name }
        val trace = if (traceEnabled && caller != null) " (${caller.fileName}:${caller.lineNumber})" else ""
        Log.println(priority, tag, "${chain.k()}$trace")
    }
}
