/*
 * Exercises the settings screen reached from the My tab's settings link, using the in-memory
 * backend inherited from BackendTest. Each test signs a user in and opens the screen through open.
 * The tests check the links the screen starts, and that logging out or cancelling the account
 * resets shared state: UserSession, the stored user JSON in preferences, the chat manager's user
 * id and the backend store. The two destructive rows go through confirm, which taps the row and
 * then the dialog's right-hand button.
 */
package com.raldaro.application.jelly.ui.activity

import android.content.Intent
import android.widget.TextView
import cn.brimetec.chat.kit.ChatManagerHolder
import com.blankj.utilcode.util.SPStaticUtils
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.testing.BackendTest
import com.raldaro.application.jelly.ui.fragment.HomeMyFragment
import com.raldaro.application.jelly.util.LoginHelper
import com.raldaro.application.jelly.util.UserSession
import event.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class UserSettingActivityTest : BackendTest() {

    /** UserSettingActivity as the app opens it: the My tab's settings link. */
    private fun open(my: HomeMyFragment = myTab()): UserSettingActivity = my.choose(R.id.action_settings)

    /**
     * The row tap has to show its dialog before the next line runs, because getLatestDialog
     * returns whichever dialog was shown last.
     */
    private fun confirm(activity: UserSettingActivity, row: Int) {
        activity.requireViewById<TextView>(row).performClick()
        ShadowDialog.getLatestDialog().requireViewById<TextView>(R.id.tvRight).performClick()
    }

    @Test
    fun showsPagesVersionAndRate() {
        signIn("13900001213", "Ann")
        val activity = open()
        assertEquals("v1.0.4", activity.requireViewById<TextView>(R.id.tvVersionValue).text.toString())
        activity.requireViewById<TextView>(R.id.tvA).performClick()
        // nextStartedActivity removes the intent it returns from Robolectric's queue, so the later
        // read sees only the market intent.
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals("隐私协议", page.getStringExtra("intentKey1"))
        assertTrue(page.getStringExtra("intentKey2")!!.endsWith("/androidprivacy.html"))

        activity.requireViewById<TextView>(R.id.tvEncourage).performClick()
        val market = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, market.action)
        assertEquals("market://details?id=com.raldaro.application.jelly", market.dataString)
        // With checkActivities(true), Robolectric throws when no activity resolves a started
        // intent. Tapping the rate row again then shows that the screen stays open when no market
        // app is installed.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        activity.requireViewById<TextView>(R.id.tvEncourage).performClick()
        assertFalse(activity.isFinishing)
    }

    @Test
    fun logOutLeavesNoUserAndTheMyTabAsksForALogin() {
        val me = signIn("13900001211", "Ann")
        val signedIn = mutableListOf<Boolean>()
        // Every Boolean posted on channel "1" is recorded, so the later check that the list is
        // exactly [false] also rules out a duplicate or a stray true.
        EventBus.with<Boolean>("1").observeForever { signedIn += it }
        val my = myTab()
        val activity = open(my)
        confirm(activity, R.id.tvLogout)

        // Logging out finishes the screen and clears the uid and token. Afterwards the saved user
        // JSON no longer holds the old uid and the chat manager has no user.
        assertTrue(activity.isFinishing)
        assertNull(UserSession.user.uid)
        assertNull(UserSession.user.token)
        assertFalse(SPStaticUtils.getString("spKeyUserInfoJson").contains(me.uid))
        assertNull(ChatManagerHolder.gChatManager.userId)
        assertEquals(listOf(false), signedIn)

        // back on the tabs, on the first one, and the My tab is gated (the phone permission was refused today: the phone login opens)
        SPStaticUtils.put(LoginHelper.PhoneStatePermissionRequest.spKeyPhoneStatePermissionTime, System.currentTimeMillis())
        // The My tab's host activity is the MainActivity that the test returns to after the
        // settings screen finishes.
        val main = my.requireActivity() as MainActivity
        assertEquals(0, main.currentTab)
        // With no user signed in, tapping the My tab starts the phone login screen and leaves
        // currentTab at 0.
        main.bindingView.layoutMy.performClick()
        assertEquals(LoginRegisterMobileActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertEquals(0, main.currentTab)
    }

    @Test
    fun cancellingTheAccountRemovesTheUser() {
        val me = signIn("13900001212", "Ann")
        // The token is read before cancelling, so the store lookup afterwards uses the token the
        // user held while signed in.
        val token = me.token
        val activity = open()
        confirm(activity, R.id.tvLogoff)

        // Cancellation finishes asynchronously, so the test waits for the screen to finish before
        // checking the deleted flag, the token lookup and the session.
        waitUntil { activity.isFinishing }
        assertEquals(1, me.deleted)
        assertNull(store.byToken(token))
        assertNull(UserSession.user.uid)
    }
}
