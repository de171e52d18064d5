/*
 * Two-outcome callback that CountDownWaiter calls after waiting on its latch.
 */
package com.raldaro.application.jelly.util.obs

interface UploadCallback {
    fun onSuccess()
    fun onFailed()
}
