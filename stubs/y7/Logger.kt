// Stand-in for the app-update library's logger (obfuscated package y7, not served; only
// update.UpdateFileProvider calls it): writes to android.util.Log.
package y7

import android.util.Log

object Logger {
    fun d(msg: String) = Log.d("Update", msg)
}
