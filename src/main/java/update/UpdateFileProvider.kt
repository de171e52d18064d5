/*
 * FileProvider that, on creation, stores its own context in AppContextHolder if none is set yet,
 * then returns the parent's onCreate result.
 */
package update

import androidx.core.content.FileProvider
import util.AppContextHolder
import y7.Logger

class UpdateFileProvider : FileProvider() {
    override fun onCreate(): Boolean {
        val onCreate = super.onCreate()
        // 内部手动初始化 context
        if (AppContextHolder.context == null && context != null) {
            AppContextHolder.context = context
            Logger.d("内部Provider初始化context：" + AppContextHolder.context)
        }
        return onCreate
    }
}
