/*
 * Completion callback for an AndroidScope that does nothing, whether or not a Throwable arrives.
 */
package com.raldaro.application.jelly.ui.activity

import com.drake.net.scope.AndroidScope

private object FinallyHandler : Function2<AndroidScope, Throwable?, Unit> {
    override fun invoke(p1: AndroidScope, p2: Throwable?) {
    }
}
