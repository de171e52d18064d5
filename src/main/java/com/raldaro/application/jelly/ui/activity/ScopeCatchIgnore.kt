package com.raldaro.application.jelly.ui.activity

import com.drake.net.scope.AndroidScope

/**
 * Used where a failure needs no handling: the throwable is discarded, never logged or rethrown.
 */
private object ScopeCatchIgnore : (AndroidScope, Throwable) -> Unit {
    // Errors of the scope are ignored.
    override fun invoke(scope: AndroidScope, throwable: Throwable) {
    }

}
