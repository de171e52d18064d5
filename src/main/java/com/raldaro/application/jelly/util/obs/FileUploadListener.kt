/*
 * Callbacks for one file's upload: progress percent, resulting FileMedia, interruption.
 */
package com.raldaro.application.jelly.util.obs

import com.raldaro.application.jelly.model.FileMedia

interface FileUploadListener {
    fun onProgressChange(progress: Int)
    fun onFinish(fileMedia: FileMedia)
    fun onInterrupted()
}
