/*
 * A scope callback that takes a possibly null Throwable and does nothing.
 */
package com.raldaro.application.jelly.ui.activity

import com.drake.net.scope.AndroidScope

internal object EmptyFinallyHandler : Function2<AndroidScope, Throwable?, Unit> {
    override fun invoke(scope: AndroidScope, throwable: Throwable?) {
    }
}
