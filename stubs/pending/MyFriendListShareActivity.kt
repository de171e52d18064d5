// Placeholder (not a stand-in) for the first commit's MyFriendListShareActivity, which needs UserListActivity and
// so ProfileActivity (issue 11): in branch h-i8 only, so the activity detail compiles and opens it as it does
// (goIntent). Delete at that merge, and take MyFriendListShareActivity.kt off build-excludes.txt.
package com.raldaro.application.jelly.ui.activity

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import cn.wildfirechat.message.ShareActivityMessageContent

class MyFriendListShareActivity : AppCompatActivity() {

    companion object {
        fun goIntent(context: Context, uid: String, shareContent: ShareActivityMessageContent) {
            context.startActivity(Intent(context, MyFriendListShareActivity::class.java)
                .putExtra("intentKey1", uid).putExtra("intentKey2", shareContent))
        }
    }
}
