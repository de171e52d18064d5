/*
 * Callbacks for a batch upload: overall outcome, plus finish, progress and interruption per index.
 */
package com.raldaro.application.jelly.util.obs

interface BatchUploadListener {
    fun onAllSuccess()
    fun onAllFailed()
    fun onThreadFinish(index: Int, result: String?)
    fun onThreadProgressChange(index: Int,progress: Int)
    fun onThreadInterrupted(index: Int)
}
