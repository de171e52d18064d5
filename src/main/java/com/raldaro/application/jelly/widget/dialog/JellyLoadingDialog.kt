package com.raldaro.application.jelly.widget.dialog

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.raldaro.application.jelly.R

/**
 * The loading dialog shown while a request runs. When not cancelable, the back key does not close it.
 */
class JellyLoadingDialog(context: Context, cancelable: Boolean = true) : AlertDialog(context, R.style.LoadingDialogTheme) {

    init {
        setCancelable(cancelable)
        setCanceledOnTouchOutside(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_loading)
    }
}
