// Stand-in for the app-update library's context holder (package util, not served; only
// update.UpdateFileProvider calls it): the application context, set by whoever starts first.
package util

import android.content.Context

object AppContextHolder {
    var context: Context? = null
}
