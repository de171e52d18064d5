/*
 * Checks the friends list reached from the My tab: only mutual follows count as friends. follow
 * appends a follow record from a to b straight to the store. Cid and Bob follow back and Dee does
 * not, so two rows must show. Tapping Cid's row must start an activity with Cid's uid in
 * intentKey1.
 */
package com.raldaro.application.jelly.ui.activity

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
    fun theMyTabsFriendsLinkListsMutualFollowsAndARowOpensTheProfile() {
        val me = signIn("13900000711", "Ann")
        val bob = store.addUser("13900000712", "Bob")
        val cid = store.addUser("13900000713", "Cid")
        val dee = store.addUser("13900000714", "Dee")
        follow(me, cid); follow(cid, me)
        follow(me, dee)
        follow(bob, me); follow(me, bob)
        val my = myTab()
        my.bindingView.layoutFriendNum.performClick()
        val intent = shadowOf(my.requireActivity()).nextStartedActivity
        val activity = Robolectric.buildActivity(UserFriendListActivity::class.java, intent).setup().get()

        val list = activity.requireViewById<RecyclerView>(R.id.recyclerView)
        // Rows arrive asynchronously, so the test polls for the two of them.
        waitUntil { list.childCount == 2 }
        // The names are sorted before comparing, because row order is not part of the check.
        assertEquals(listOf("Bob", "Cid"), texts(list).sorted())
        // The row is chosen by its text, since the test does not fix its position.
        val cidRow = (0 until 2).map { list.getChildAt(it) }.single { texts(it) == listOf("Cid") }
        cidRow.performClick()
        assertEquals(cid.uid, shadowOf(activity).nextStartedActivity.getStringExtra("intentKey1"))
    }
}
