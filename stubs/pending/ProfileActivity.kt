// Placeholder (not a stand-in) for the first commit's ProfileActivity, which comes into the build with
// issue 11: in branch h-i8 only, so the activities tab and the activity detail compile and open it as they do
// (goIntent). Delete at that merge.
package com.raldaro.application.jelly.ui.activity

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

class ProfileActivity : AppCompatActivity() {

    companion object {
        fun goIntent(context: Context, uid: String) {
            context.startActivity(Intent(context, ProfileActivity::class.java).putExtra("intentKey1", uid))
        }
    }
}
