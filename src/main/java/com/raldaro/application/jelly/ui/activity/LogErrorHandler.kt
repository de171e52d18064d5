/*
 * Error handler for a network scope that logs the error's message at error level.
 */
package com.raldaro.application.jelly.ui.activity

import com.blankj.utilcode.util.LogUtils
import com.drake.net.scope.AndroidScope

object LogErrorHandler : (AndroidScope, Throwable) -> Unit {

    override fun invoke(scope: AndroidScope, error: Throwable) {
        LogUtils.e(error.message)
    }
}
