/*
 * Preview callback that does nothing on show and, on dismiss, restyles the status bar of the
 * owning fragment's activity.
 */
package com.raldaro.application.jelly.andrew

import com.hitomi.tilibrary.transfer.k_2
import com.dravitro.circle.utils.statusbarstyle.StatusBarStyler

class PreviewDismissListener(private val fragment: ImagePreviewBindingFragment<*>) : k_2.b_2 {

    override fun onShow() {
    }

    override fun onDismiss() {
        StatusBarStyler.setStatusBarStyle(fragment.activity, true)
    }
}
