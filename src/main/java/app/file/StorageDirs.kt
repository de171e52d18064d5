/*
 * Builds app-specific directories under the external Documents dir, falling back to internal
 * filesDir, and creates each level on demand. Every public getter goes through getAppRootDir,
 * which picks the base, appends appDirName and runs mkdirs. getSubDir then appends a child path
 * and runs mkdirs on that. The sd-card branch always returns null, so useSandbox=false ends on the
 * same sandbox base.
 */
package app.file

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.os.Environment
import androidx.annotation.RequiresPermission
import com.blankj.utilcode.util.LogUtils
import java.io.File

object StorageDirs {
    /**
     * This is read when the object is first used, so the config must already be set. With a dir
     * name of "x" it becomes "com/x".
     */
    private val appDirName = "com/"+AppConfigHolder.getConfigModel().getAppDirName()

    /**
     * 用于记录下载
     * 不返回null
     */
    fun getDownloadDir(context: Context,useSandbox: Boolean = true): File {
        return getSubDir(context,downloadDirPath,useSandbox)
    }

    /**
     * 获取文件目录的子目录
     */
    fun getSubDir(context: Context, childPath: String, useSandbox: Boolean = false): File {
        // The child paths below already begin with appDirName. For a name of "x", the temp dir
        // therefore resolves to <base>/com/x/com/x/temp.
        val appRootDir = getAppRootDir(context,useSandbox)

        val subDir = File(appRootDir, childPath)
        // The mkdirs result is not checked; the File is returned either way.
        if (!subDir.exists()) {
            subDir.mkdirs()
        }
        return subDir
    }

    /**
     * 用于存放图片
     * 不返回null
     */
    fun getImageDir(context: Context,useSandbox: Boolean = true): File {
        return getSubDir(context,imageDirPath,useSandbox)
    }

    /**
     * 获取APP专属的根目录
     * 不返回null
     */
    @SuppressLint("MissingPermission")
    fun getAppRootDir(context: Context,useSandbox: Boolean = true): File {
        val rootDir = if (useSandbox){
            resolveFilesDir(context)
        } else {
            // getSdCardRootDir returns null every time, so this fallback runs whenever useSandbox
            // is false.
            getSdCardRootDir() ?: let {
                LogUtils.e("获取sd卡根目录失败，为null；自动切换到使用沙盒根目录")
                resolveFilesDir(context)
            }
        }
        val appRootDir = File(rootDir, appDirName)


        if (!appRootDir.exists()) {
            // mkdirs also creates missing parent directories. The result is only
            // logged.
            val res = appRootDir.mkdirs()
            LogUtils.e("getParentFile: $res")
        }
        return appRootDir
    }

    fun getTempDir(context: Context): File {
        return getSubDir(context,tempDirPath)
    }


    /**
     * @param useCacheDir 是否使用缓存目录，否则使用外部文件目录
     */
    private fun resolveFilesDir(context: Context, useCacheDir: Boolean=false): File {
        return if (useCacheDir) {
            context.cacheDir
        }else {
            // getExternalFilesDir can return null when shared storage is unavailable; internal
            // filesDir is used in that case.
            val externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
            if (externalFilesDir==null){
                //irregular situation
                LogUtils.e("读取getExternalFilesDir失败，直接读取沙盒")
                context.filesDir
            }else{
                externalFilesDir
            }

        }
    }


    /**
     * sd卡根目录，当前始终返回null
     * deprecate: when target q
     *
     * 需要write read two permissions
     */
    @RequiresPermission(allOf = [Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE])
    @Deprecated("When an app targets {@link android.os.Build.VERSION_CODES#Q}, the path"
            + " returned from this method is no longer directly accessible to apps.")
    private fun getSdCardRootDir(): File? {
        Environment.getExternalStorageState()
        LogUtils.e("在构建版本大于Q时禁止使用sd卡，请访问沙盒目录")
        return null
    }

    /**
     * These paths use appDirName, which is declared above. Object properties initialize in order,
     * so it is already set here.
     */
    private val tempDirPath = "$appDirName/temp"
    private val imageDirPath = "$appDirName/image"
    private val downloadDirPath = "$appDirName/download"
}
