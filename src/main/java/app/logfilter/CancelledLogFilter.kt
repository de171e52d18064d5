/*
 * Calls a() on the chain only when k() equals one fixed string.
 */
package app.logfilter

import com.drake.logcat.b_2
import com.drake.logcat.d_2

class CancelledLogFilter : d_2 {
    override fun a(chain: b_2) {

        if (chain.k() == "需要被取消的日志") {
            chain.a()
        }
    }
}
