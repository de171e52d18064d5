// Placeholder (not a stand-in) for the first commit's UserInfoActivity, which comes into the build with
// issue 12: in branch h-i11 only, so the My tab compiles and opens it as it does (goIntent). Delete at that merge.
package com.raldaro.application.jelly.ui.activity

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

class UserInfoActivity : AppCompatActivity() {

    companion object {
        fun goIntent(context: Context) {
            context.startActivity(Intent(context, UserInfoActivity::class.java))
        }
    }
}
