/*
 * Finally handler that does nothing, with or without an error.
 */
package com.raldaro.application.jelly.ui.activity

import com.drake.net.scope.AndroidScope

object IgnoreFinallyHandler : (AndroidScope, Throwable?) -> Unit {
    // 结束时无需处理
    override fun invoke(scope: AndroidScope, error: Throwable?) {

    }
}
