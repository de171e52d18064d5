/*
 * Runs ProfileActivity for another user against the backend store. openProfile starts it through
 * goIntent from a host FragmentActivity. It waits until the tab bar has tabs, then runs the main
 * looper 100 ms more for work posted after that. next builds whichever activity the given one
 * started last, chaining the profile to the fans list or the complaint screen. Each test checks
 * both the visible text and the store record the action wrote.
 */
package com.raldaro.application.jelly.ui.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.backend.BackendStore
import com.raldaro.application.jelly.testing.BackendTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Another user's profile: follow, the fans list, the settings dialog, the tabs the user allows and the user's posts. */
class ProfileActivityTest : BackendTest() {

    /**
     * reified A lets callers write next<UserFansActivity>(profile) without passing a Class.
     */
    private inline fun <reified A : Activity> next(from: Activity): A =
        Robolectric.buildActivity(A::class.java, shadowOf(from).nextStartedActivity).setup().get()

    /** ProfileActivity as goIntent opens it, its detail and follow status loaded. */
    private fun openProfile(uid: String): ProfileActivity {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ProfileActivity.goIntent(host, uid)
        val profile = next<ProfileActivity>(host)
        waitUntil { profile.bindingView.fpTab.tabCount > 0 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return profile
    }

    @Test
    fun followRaisesTheFansCountAndShowsInTheFansList() {
        val me = signIn("13900001131", "小明")
        val star = store.addUser("13900001132", "明星")
        val profile = openProfile(star.uid)
        assertEquals("明星", profile.bindingView.collapsingToolbarLayout.title)
        // A newly added user starts with no fans.
        assertEquals("0", profile.bindingView.tvFunNum.text)

        profile.bindingView.tvFollow.performClick()
        // Following answers through the server; the count moves from 0 to 1 only after that reply.
        waitUntil { profile.bindingView.tvFunNum.text == "1" }
        assertEquals("已关注", profile.bindingView.tvFollow.text)
        assertTrue(store.follows(me.uid, star.uid))

        profile.bindingView.layoutFunNum.performClick()
        val fans = next<UserFansActivity>(profile)
        waitUntil { texts(fans).contains("小明") }
        val list: RecyclerView = fans.bindingView.recyclerView
        // Tapping the only fan starts that user's profile, with the fan's uid in intentKey1.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(me.uid, shadowOf(fans).nextStartedActivity.getStringExtra("intentKey1"))
    }

    @Test
    fun settingDialogBlacklistsAndReports() {
        val me = signIn("13900001141", "小明")
        val other = store.addUser("13900001142", "路人")
        val profile = openProfile(other.uid)

        profile.bindingView.imgMenuSetting.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Item 0 of the settings dialog blacklists the user; the store is expected to get a block
        // from the signed-in user to the other user.
        dialog.listView.performItemClick(null, 0, 0)
        waitUntil { store.blocks.any { it.uid == me.uid && it.to == other.uid } }

        profile.bindingView.imgMenuSetting.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        // Item 1 starts the complaint screen, passing the target's uid and display name as its two
        // extras.
        val complaint = shadowOf(profile).nextStartedActivity
        assertEquals(ComplaintActivity::class.java.name, complaint.component!!.className)
        assertEquals(listOf(other.uid, "路人"), listOf(complaint.getStringExtra("intentKey1"), complaint.getStringExtra("intentKey2")))
    }

    @Test
    fun aUserWhoHidesLikesHasNoLikesTabAndTheirPostsHaveNoDelete() {
        signIn("13900001151", "小明")
        val other = store.addUser("13900001152", "低调")
        // With showLike set to 0 the profile must leave out the likes tab.
        other.showLike = 0
        store.contents.add(BackendStore.Content().also { it.id = store.nextId(); it.uid = other.uid; it.title = "低调的动态" })
        val profile = openProfile(other.uid)
        // Empty tab texts are filtered out, so only the labelled tabs are compared, and exactly
        // three remain.
        assertEquals(listOf("动态", "活动", "收藏"), texts(profile.bindingView.fpTab).filter { it.isNotEmpty() })
        waitUntil { texts(profile).contains("低调的动态") }
        // Posts shown on another user's profile hide the delete button.
        assertEquals(View.GONE, profile.findViewById<View>(R.id.imgDel).visibility)
    }
}
