// Stand-in for drake LogCat (not served): an interceptor that sees each log entry before it is
// written and may cancel it (app/logfilter/CancelledLogFilter implements it).
package com.drake.logcat

interface d_2 {
    fun a(chain: b_2)
}
