/*
 * Error handler for an AndroidScope that drops every error it receives.
 */
package com.raldaro.application.jelly.ui.fragment

import com.drake.net.scope.AndroidScope

object IgnoreErrorHandler : Function2<AndroidScope, Throwable, Unit> {
    override fun invoke(scope: AndroidScope, error: Throwable) {
        //do nothing
    }
}
