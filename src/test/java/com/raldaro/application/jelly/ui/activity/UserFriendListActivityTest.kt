package com.raldaro.application.jelly.ui.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.backend.BackendStore
import com.raldaro.application.jelly.testing.BackendTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class UserFriendListActivityTest : BackendTest() {

    private fun follow(a: BackendStore.User, b: BackendStore.User) {
        store.follows += BackendStore.Mark().apply { uid = a.uid; to = b.uid }
    }

    @Test
    fun theListShowsTheGivenUsersFriendsAndARowOpensTheProfile() {
        val me = signIn("13900000711", "Ann")
        val bob = store.addUser("13900000712", "Bob")
        val cid = store.addUser("13900000713", "Cid")
        val dee = store.addUser("13900000714", "Dee")
        follow(bob, cid); follow(cid, bob)
        follow(bob, dee)
        follow(bob, me); follow(me, bob)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        UserFriendListActivity.goIntent(host, bob.uid)
        val intent = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(UserFriendListActivity::class.java, intent).setup().get()

        val list = activity.requireViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { list.childCount == 2 }
        assertEquals(listOf("Ann", "Cid"), texts(list))
        list.getChildAt(1).performClick()
        assertEquals(cid.uid, shadowOf(activity).nextStartedActivity.getStringExtra("intentKey1"))
    }
}
