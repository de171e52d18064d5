// Placeholder (not a stand-in) for util/obs/FileUploader, which issue 9 writes on the first commit's obs/ pieces:
// in branch h-i10 only, so PublishMediaActivity compiles against its API. Delete at that merge.
package com.raldaro.application.jelly.util.obs

import com.raldaro.application.jelly.model.FileMedia
import com.raldaro.application.jelly.model.JellyFile

class FileUploader {

    fun submitAll3(files: List<JellyFile>): MutableList<FileMedia>? =
        throw UnsupportedOperationException("FileUploader comes with issue 9")
}
