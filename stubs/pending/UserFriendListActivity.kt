// Placeholder (not a stand-in) for UserFriendListActivity, which the chat/sharing branch (issue 7) writes: in
// branch h-i11 only, so the My tab, ProfileActivity and UserListActivity compile and open it as they do
// (goIntent). Delete at that merge.
package com.raldaro.application.jelly.ui.activity

import android.content.Context
import android.content.Intent

open class UserFriendListActivity : UserListActivity() {

    companion object {
        fun goIntent(context: Context, uid: String) {
            context.startActivity(Intent(context, UserFriendListActivity::class.java).putExtra("intentKey1", uid))
        }
    }

    override fun loadData() {}

    override fun loadView() {}
}
