/*
 * Error handler for a network scope that silently discards each error.
 */
package com.raldaro.application.jelly.ui.activity

import com.drake.net.scope.AndroidScope

object IgnoreErrorHandler : (AndroidScope, Throwable) -> Unit {

    // 忽略异常
    override fun invoke(scope: AndroidScope, error: Throwable) {

    }
}
