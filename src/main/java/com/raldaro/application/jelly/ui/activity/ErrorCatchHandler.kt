/*
 * Has the (AndroidScope, Throwable) -> Unit shape of a scope error callback, and its body uses
 * neither argument.
 */
package com.raldaro.application.jelly.ui.activity

import com.drake.net.scope.AndroidScope

internal object ErrorCatchHandler : Function2<AndroidScope, Throwable, Unit> {
	// Errors are deliberately ignored.
	override fun invoke(e: AndroidScope, throwable: Throwable) = Unit
}
