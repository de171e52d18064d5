// Placeholder (not a stand-in) for the first commit's ContentDetailActivity, which comes into the build with
// issue 10: in branch h-i11 only, so the My tab's lists compile and open it as they do (goIntent). Delete at that merge.
package com.raldaro.application.jelly.ui.activity

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

class ContentDetailActivity : AppCompatActivity() {

    companion object {
        fun goIntent(context: Context, id: Int) {
            context.startActivity(Intent(context, ContentDetailActivity::class.java).putExtra("intentKey1", id))
        }
    }
}
