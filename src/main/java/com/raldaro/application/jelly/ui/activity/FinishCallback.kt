/*
 * Callback that ends the detail activity, setting RESULT_OK first so the caller gets a success
 * result.
 */
package com.raldaro.application.jelly.ui.activity

import android.app.Activity
import android.view.View
import q0.Callback

class FinishCallback(private val activity: ContentDetailActivity) : Callback<View> {

    override fun callback(t: View?) {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
