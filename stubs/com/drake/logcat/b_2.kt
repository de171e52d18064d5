// Stand-in for drake LogCat (not served): one log entry on its way through the interceptors.
package com.drake.logcat

class b_2(val priority: Int, val tag: String, private val message: String?) {

    var isCancelled = false
        private set

    /** The message. */
    fun k() = message

    /** Drops the entry: it is not written. */
    fun a() {
        isCancelled = true
    }
}
