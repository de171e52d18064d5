/*
 * Uploads one JellyFile to an OBS bucket as a Runnable and counts down a shared latch when done.
 * The constructor prepares the local files: for a video it saves a frame bitmap to a file, and for
 * every type it copies the source to a timestamped temp file. run uploads the frame first, then
 * the copy, each as a resumable multipart upload; each success fills FileMedia fields and deletes
 * that local file. onFinish and countDown happen whether or not the uploads succeeded, so fields
 * are left empty for failed parts.
 */
package com.raldaro.application.jelly.util.obs

import com.raldaro.application.jelly.model.FileMedia
import com.raldaro.application.jelly.model.JellyFile
import com.raldaro.application.jelly.util.UserSession
import com.raldaro.application.jelly.util.media.MediaHelper2
import com.blankj.utilcode.util.LogUtils
import com.obs.services.ObsClient
import com.obs.services.exception.ObsException
import com.obs.services.model.CompleteMultipartUploadResult
import com.obs.services.model.ProgressListener
import com.obs.services.model.UploadFileRequest
import com.dravitro.circle.App
import java.io.File
import java.util.Random
import java.util.concurrent.CountDownLatch

class FileUploadTask(
    private val obsClient: ObsClient,
    private val bucketName: String,
    private val obsServerUrl: String,
    private val downLatch: CountDownLatch,
    private val jellyFile: JellyFile,
    private val listener: FileUploadListener
) : Runnable {
    /**
     * Video frame file; stays null for non-video types or when no bitmap is obtained.
     */
    private var file2: File? = null
    /**
     * Temp copy that is uploaded in place of the original file.
     */
    private var file3: File? = null
    /**
     * Failed-attempt counter for fileUploadPoint; retries stop once it reaches 30.
     */
    private var retry: Int = 1

    init {
        if (jellyFile.type == "video") {
            val bitmap = MediaHelper2.getInstance().getLocalVideoBitmap(jellyFile.file.path)
            file2 = bitmap?.let { MediaHelper2.getInstance().getFileByBitmap(it) }
        }
        val picName = jellyFile.file.name
        // Random suffix in 0..9999 that makes a collision unlikely when two files share the same
        // millisecond.
        val num = Random().nextInt(10000)
        // Keeps the extension with its dot. A name without "." gets no extension.
        val typeFix = if (picName.contains(".")) picName.substring(picName.lastIndexOf(".")) else ""
        // For example, a.jpg with num 42 becomes <millis>_42.jpg.
        val newName = "${System.currentTimeMillis()}_$num$typeFix"
        val path = "${App.instance.getExternalFilesDir("/temp")}$newName"
        // overwrite = true replaces any file already at the path; copyTo throws if the source does
        // not exist, which makes the constructor fail.
        file3 = jellyFile.file.copyTo(File(path), overwrite = true)
    }

    /**
     * Returns the upload result, or null after the attempts run out; only ObsException is caught,
     * so other errors propagate out of run.
     */
    private fun fileUploadPoint(file: File, objectKey: String): CompleteMultipartUploadResult? {
        // 创建上传请求
        val request = UploadFileRequest(bucketName, objectKey).apply {
            // 设置待上传的本地文件
            uploadFile = file.path
            // 设置分段任务的并发数为5
            taskNum = 5
            // 设置分段大小为10M
            partSize = 10 * 1024 * 1024L
            // 开启断点续传模式
            isEnableCheckpoint = true
            // 将上传进度回调给监听器
            progressListener = ProgressListener { status ->
                listener.onProgressChange(status.transferPercentage)
            }
        }

        return try {
            // 调用断点续传接口上传
            val uploadFileResult = obsClient.uploadFile(request)
            // 请求成功
            LogUtils.i(uploadFileResult.toString())
            uploadFileResult
        } catch (e: ObsException) {
            // 请求失败
            LogUtils.e(e.message)
            // retry starts at 1, so a failed attempt k retries while k < 30, giving at most 30
            // attempts; with checkpointing on, a retry can resume the parts already sent.
            if (retry < 30) {
                retry++
                fileUploadPoint(file, objectKey)
            } else {
                null
            }
        }
    }

    override fun run() {
        //拼接fileMedia
        val fileMedia = FileMedia("", jellyFile.type, "", "")
        file2?.let {
            // The key is uid_filename, e.g. uid 7 with 123_42.jpg gives 7_123_42.jpg; the URL is
            // obsServerUrl plus the key with nothing between, so obsServerUrl must end in its own
            // separator.
            val fileKey = "${UserSession.user.uid}_${it.name}"
            fileUploadPoint(it, fileKey)?.let { result ->
                fileMedia.video_pic = "$obsServerUrl$fileKey"
                // Deleted only after a successful upload; a failed upload leaves the local file in
                // place.
                it.delete()
            }
        }
        file3?.let {
            val fileKey = "${UserSession.user.uid}_${it.name}"
            fileUploadPoint(it, fileKey)?.let { result ->
                fileMedia.file_name = fileKey
                fileMedia.file_url = "$obsServerUrl$fileKey"
                it.delete()
            }
        }
        // onFinish runs before countDown, so a thread waiting on the latch resumes only after this
        // file's result has been delivered.
        listener.onFinish(fileMedia)
        downLatch.countDown()
    }
}
