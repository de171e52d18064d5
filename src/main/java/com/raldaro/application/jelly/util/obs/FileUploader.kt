// Placeholder until issue 9's FileUploader is merged (its API: submitAll3(List<JellyFile>) gives the
// uploaded FileMedia). It uploads nothing and answers null, which the callers take as a failed upload.
// Replace this file with issue 9's at the merge.
package com.raldaro.application.jelly.util.obs

import com.raldaro.application.jelly.model.FileMedia
import com.raldaro.application.jelly.model.JellyFile

class FileUploader {

    fun submitAll3(files: List<JellyFile>): MutableList<FileMedia>? = null
}
