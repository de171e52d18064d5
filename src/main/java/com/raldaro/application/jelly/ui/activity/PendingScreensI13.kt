// TEMPORARY (branch h-i13 only; delete this file when ActivityDetailActivity, ContentDetailActivity and
// ProfileActivity come into the build from issues 8, 10 and 11): empty screens under those names, with the
// goIntent entries the received lists call, so that the lists compile and their navigation can be tested.
package com.raldaro.application.jelly.ui.activity

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

class ActivityDetailActivity : AppCompatActivity() {
    companion object {
        fun goIntent(context: Context, activityId: Int) =
            context.startActivity(Intent(context, ActivityDetailActivity::class.java).putExtra("intentKey1", activityId))
    }
}

class ContentDetailActivity : AppCompatActivity() {
    companion object {
        fun goIntent(context: Context, id: Int) =
            context.startActivity(Intent(context, ContentDetailActivity::class.java).putExtra("intentKey1", id))
    }
}

class ProfileActivity : AppCompatActivity() {
    companion object {
        fun goIntent(context: Context, uid: String) =
            context.startActivity(Intent(context, ProfileActivity::class.java).putExtra("intentKey1", uid))
    }
}
