package com.raldaro.application.jelly.util.obs

import app.api.ApiEndpoints
import com.drake.net.Post
import com.raldaro.application.jelly.model.FileMedia
import com.raldaro.application.jelly.model.JellyFile
import com.raldaro.application.jelly.model.ObsConfig
import com.obs.services.ObsClient
import kotlinx.coroutines.runBlocking
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors

/**
 * Uploads files to OBS with the settings of /tcommon/getobsconfig, one FileUploadTask a file on its
 * own thread, and waits for all of them (CountDownWaiter). It blocks, so callers run it in async{}.
 */
class FileUploader {

    /**
     * The uploaded files in the order given; a file whose upload failed is left out. Null when the
     * wait was interrupted.
     */
    fun submitAll3(files: List<JellyFile>): MutableList<FileMedia>? {
        val config = runBlocking { Post<ObsConfig>(ApiEndpoints.getObsConfig).await() }
        val obsClient = ObsClient(config.ak, config.sk, config.endPoint)
        val downLatch = CountDownLatch(files.size)
        val results = arrayOfNulls<FileMedia>(files.size)
        val executor = Executors.newFixedThreadPool(files.size.coerceIn(1, 5))
        files.forEachIndexed { index, file ->
            executor.execute(FileUploadTask(obsClient, config.bucketName, config.obsServerUrl, downLatch, file,
                object : FileUploadListener {
                    override fun onProgressChange(progress: Int) {}
                    override fun onFinish(fileMedia: FileMedia) {
                        results[index] = fileMedia
                    }
                    override fun onInterrupted() {}
                }))
        }
        var done = false
        CountDownWaiter(downLatch, object : UploadCallback {
            override fun onSuccess() {
                done = true
            }
            override fun onFailed() {}
        }).run()
        executor.shutdown()
        obsClient.close()
        if (!done) return null
        return results.filterNotNull().filterTo(ArrayList()) { it.file_url.isNotEmpty() }
    }
}
