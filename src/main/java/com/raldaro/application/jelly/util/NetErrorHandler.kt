package com.raldaro.application.jelly.util

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.NetConfig
import com.drake.net.exception.ResponseException
import com.raldaro.application.jelly.R

/**
 * Handles the request errors of scopes that have no catch. The server's own message is shown as is;
 * every other error shows the common failure text.
 */
interface NetErrorHandler {

    fun onError(throwable: Throwable) {
        ToastUtils.showShort((throwable as? ResponseException)?.message
            ?: NetConfig.app.getString(R.string.no_error_message))
    }

    /** Errors of a scope that shows its state in a view. */
    fun onStateError(throwable: Throwable, view: View) {
        onError(throwable)
    }
}
