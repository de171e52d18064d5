/*
 * Scope error handler with an empty body, so any throwable passed to it is dropped.
 */
package com.raldaro.application.jelly.ui.fragment

import com.drake.net.scope.AndroidScope

/**
 * 忽略网络错误
 */
object IgnoreErrorHandler : (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, throwable: Throwable) {
        // Ignore exception
    }
}
