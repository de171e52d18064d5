/*
 * Scope error callback that logs only the throwable's message through LogUtils.
 */
package com.raldaro.application.jelly.ui.activity

import com.blankj.utilcode.util.LogUtils
import com.drake.net.scope.AndroidScope

internal object LogErrorHandler : Function2<AndroidScope, Throwable, Unit> {
    override fun invoke(scope: AndroidScope, throwable: Throwable) {
        LogUtils.e(throwable.message)
    }
}
