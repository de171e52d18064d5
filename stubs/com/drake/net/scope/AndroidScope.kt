// Stand-in for drake Net (not served): the scope that the scope functions return. Its coroutine runs on
// the main thread; an error goes to catch {}, or to NetConfig.errorHandler when there is none; finally {}
// runs at the end either way. It is cancelled when its lifecycle owner, if any, is destroyed.
package com.drake.net.scope

import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.drake.net.NetConfig
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

open class AndroidScope(lifecycleOwner: LifecycleOwner? = null) : CoroutineScope {
    private var catch: (AndroidScope.(Throwable) -> Unit)? = null
    private var finally: (AndroidScope.(Throwable?) -> Unit)? = null

    override val coroutineContext: CoroutineContext = Dispatchers.Main + SupervisorJob() +
        CoroutineExceptionHandler { _, e -> catch?.let { it(this, e) } ?: handleError(e) }

    init {
        lifecycleOwner?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) cancel()
        })
    }

    /** Starts [block]; the scope functions call this. */
    fun execute(block: suspend CoroutineScope.() -> Unit): AndroidScope = apply {
        start()
        launch(block = block).invokeOnCompletion {
            finally?.let { block -> block(this, it) }
            finished(it)
        }
    }

    protected open fun start() {}

    protected open fun finished(e: Throwable?) {}

    open fun handleError(e: Throwable) {
        if (NetConfig.debug) Log.e(NetConfig.tag, e.toString(), e)
        NetConfig.errorHandler.onError(e)
    }

    fun catch(block: AndroidScope.(Throwable) -> Unit) = apply { catch = block }

    fun finally(block: AndroidScope.(Throwable?) -> Unit) = apply { finally = block }

    fun cancel() = coroutineContext.cancel()
}

/** Shows NetConfig.dialogFactory's dialog while it runs; cancelling the dialog cancels the scope. */
class DialogCoroutineScope(activity: FragmentActivity) : AndroidScope(activity) {
    private val dialog = NetConfig.dialogFactory(activity).apply { setOnCancelListener { this@DialogCoroutineScope.cancel() } }

    override fun start() = dialog.show()

    override fun finished(e: Throwable?) {
        if (dialog.isShowing) dialog.dismiss()
    }
}
