// Placeholder (not a stand-in) for the first commit's ComplaintActivity, which comes into the build with
// issue 12: in branch h-i11 only, so SettingDialog compiles and opens it as it does (goIntent). Delete at that merge.
package com.raldaro.application.jelly.ui.activity

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

class ComplaintActivity : AppCompatActivity() {

    companion object {
        fun goIntent(context: Context, targetUid: String?, targetNickName: String?) {
            context.startActivity(Intent(context, ComplaintActivity::class.java)
                .putExtra("intentKey1", targetUid).putExtra("intentKey2", targetNickName))
        }
    }
}
