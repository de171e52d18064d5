// Stand-in for drake Net (not served): the scopes the screens open, and the short names some callers use
// for them (x, w: scopeNetLife; l, k: scopeDialog; s: scopeNet, which here is scope).
package com.drake.net.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.drake.net.scope.AndroidScope
import com.drake.net.scope.DialogCoroutineScope
import kotlinx.coroutines.CoroutineScope

/** Not bound to a lifecycle. */
fun scope(block: suspend CoroutineScope.() -> Unit): AndroidScope = AndroidScope().execute(block)

/** Cancelled when the owner is destroyed. */
fun LifecycleOwner.scopeNetLife(block: suspend CoroutineScope.() -> Unit): AndroidScope =
    AndroidScope(this).execute(block)

/** Shows the loading dialog while it runs; cancelled when the activity is destroyed. */
fun FragmentActivity.scopeDialog(block: suspend CoroutineScope.() -> Unit): AndroidScope =
    DialogCoroutineScope(this).execute(block)

fun Fragment.scopeDialog(block: suspend CoroutineScope.() -> Unit) = requireActivity().scopeDialog(block)

fun s(block: suspend CoroutineScope.() -> Unit) = scope(block)
fun LifecycleOwner.x(block: suspend CoroutineScope.() -> Unit) = scopeNetLife(block)
fun Fragment.w(block: suspend CoroutineScope.() -> Unit) = scopeNetLife(block)
fun FragmentActivity.l(block: suspend CoroutineScope.() -> Unit) = scopeDialog(block)
fun Fragment.k(block: suspend CoroutineScope.() -> Unit) = scopeDialog(block)
