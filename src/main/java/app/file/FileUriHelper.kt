package app.file

import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.Utils
import java.io.File

object FileUriHelper {

    /**
     * This is read once, when the object is first used, so AppConfigHolder must be set before
     * then.
     */
    private val authority = AppConfigHolder.getConfigModel().getAuthority()

    /**
     * 获取文件对应的 Uri
     * Android 7.0（API 24）及以上需要通过FileProvider获取。
     */
    fun getFileUri(file: File, context: Context = Utils.getApp()): Uri {
        return getUriFromPath(file.path, context)
    }

    /**
     * getUriFromPath with [Utils.getApp]
     *
     */
    fun getUriFromPath(path: String, context: Context = Utils.getApp()): Uri {
        return if (path.startsWith("http")) Uri.parse(path)
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) FileProvider.getUriForFile(
            context,
            authority,
            File(path)
        )
        else Uri.fromFile(File(path))
    }


}
