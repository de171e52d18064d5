/*
 * Drives the app's login flows in Robolectric against the test backend store. Each test starts
 * from a bare FragmentActivity host, then follows each screen it launches with next, filling in
 * and clicking that screen's bound views. System properties set per test (jverify.number,
 * jshare.wechat.openid) are removed by clearDevice afterwards. assertSignedIn checks the outcome
 * against the stored user: the session's uid and token, the chat manager's user id, and a single
 * true on bus "1". Two further tests cover a cancelled loading dialog and the route taken after
 * the phone-state permission is denied.
 */
package com.raldaro.application.jelly.util

import android.Manifest
import android.app.Activity
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import cn.brimetec.chat.kit.ChatManagerHolder
import com.blankj.utilcode.util.SPStaticUtils
import com.raldaro.application.jelly.testing.BackendTest
import com.raldaro.application.jelly.ui.activity.LoginBindingMobileCodeActivity
import com.raldaro.application.jelly.ui.activity.LoginRegisterMobileActivity
import com.raldaro.application.jelly.ui.activity.LoginRegisterMobileCodeActivity
import com.raldaro.application.jelly.widget.dialog.JellyLoadingDialog
import event.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The three logins from the login gate, each ending as the code says: session, chat, bus "1", screens closed. */
class LoginHelperTest : BackendTest() {

    private lateinit var host: FragmentActivity
    /**
     * Gathers every value posted on bus "1" since openHost subscribed, so assertSignedIn fails on
     * a second post or on a false.
     */
    private val loggedIn = ArrayList<Boolean>()

    @Before
    fun openHost() {
        host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        EventBus.with<Boolean>("1").observeForever { loggedIn.add(it) }
    }

    @After
    fun clearDevice() {
        // System properties are JVM-wide and outlive a test, so clearing both here keeps one
        // test's number or openid from reaching the next.
        System.clearProperty("jverify.number")
        System.clearProperty("jshare.wechat.openid")
    }

    /**
     * Builds and sets up the activity from the intent that `from` last started;
     * nextStartedActivity removes that intent from the shadow's queue, so each call moves on to
     * the next launch.
     */
    private inline fun <reified A : Activity> next(from: Activity): A =
        Robolectric.buildActivity(A::class.java, shadowOf(from).nextStartedActivity).setup().get()

    private fun assertSignedIn(mobile: String) {
        val user = store.byMobile(mobile)
        assertEquals(user.uid, UserSession.user.uid)
        assertEquals(user.token, UserSession.user.token)
        assertEquals(user.uid, ChatManagerHolder.gChatManager.userId)
        assertEquals(listOf(true), loggedIn)
    }

    @Test
    fun phoneAndCode() {
        val mobile = "13900000601"
        LoginRegisterMobileActivity.goIntent(host)
        val mobileScreen = next<LoginRegisterMobileActivity>(host)
        mobileScreen.bindingView.etvMobile.setText(mobile)
        mobileScreen.bindingView.imgChecked.performClick()
        mobileScreen.bindingView.tvNext.performClick()
        val codeScreen = next<LoginRegisterMobileCodeActivity>(mobileScreen)
        // Polls until the store has recorded a code for this mobile, which shows the send request
        // reached the backend.
        waitUntil { store.lastCode(mobile) != null }

        // Prefixing "x" makes the code certain to differ: a stored "1234" is entered as "x1234",
        // so the error toast must appear.
        codeScreen.bindingView.etvCode.setText("x" + store.lastCode(mobile))
        codeScreen.bindingView.tvNext.performClick()
        waitUntil { ShadowToast.getLatestToast()?.let { texts(it.view) } == listOf("验证码错误") }
        // A wrong code leaves the code screen open, so the test can retry on the same screen.
        assertFalse(codeScreen.isFinishing)

        codeScreen.bindingView.etvCode.setText(store.lastCode(mobile))
        codeScreen.bindingView.tvNext.performClick()
        waitUntil { codeScreen.isFinishing }
        assertSignedIn(mobile)
        // A good code closes both the code screen and the mobile screen that launched it.
        assertTrue(mobileScreen.isFinishing)
    }

    /**
     * Lists the view and then its descendants depth-first, parents before children; a view that is
     * not a ViewGroup gives just itself.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    @Test
    fun oneTap() {
        val mobile = "13900000602"
        System.setProperty("jverify.number", mobile)
        // Granting READ_PHONE_STATE up front lets toLogin go straight to the one-tap page; without
        // it, toLogin first asks for the permission, as the denial test shows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        LoginHelper.toLogin(host)
        val page = ShadowDialog.getLatestDialog()
        val shown = views(page.window!!.decorView)
        // single() fails unless the page holds exactly one CheckBox, and it is clicked before the
        // login button.
        shown.filterIsInstance<CheckBox>().single().performClick()
        shown.filterIsInstance<TextView>().single { it.text == "本机号码一键登录" }.performClick()

        waitUntil { loggedIn.isNotEmpty() }
        assertSignedIn(mobile)
        // A completed one-tap login dismisses the page.
        assertFalse(page.isShowing)
    }

    @Test
    fun aCancelledLoadingDialogIsNotShownAgainOnALaterScreen() {
        System.setProperty("jverify.number", "13900000604")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        LoginHelper.toLogin(host)
        ShadowDialog.getShownDialogs().filterIsInstance<JellyLoadingDialog>().last().cancel()
        ShadowDialog.getLatestDialog().cancel()

        val later = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        LoginHelper.toLogin(later)
        val loading = ShadowDialog.getShownDialogs().filterIsInstance<JellyLoadingDialog>().last()
        // The loading dialog's context wraps an activity; its base must be the later activity,
        // which shows a new dialog was built for that screen instead of the cancelled one being
        // reused.
        assertSame(later, (loading.context as ContextWrapper).baseContext)
    }

    @Test
    fun weChatOfANewOpenidBindsAPhone() {
        val mobile = "13900000603"
        // No stored user holds this openid, so the WeChat login leads to the bind screen, and the
        // test later checks that the bound user now carries it.
        System.setProperty("jshare.wechat.openid", "openid-603")
        LoginRegisterMobileActivity.goIntent(host)
        val mobileScreen = next<LoginRegisterMobileActivity>(host)
        mobileScreen.bindingView.imgChecked.performClick()
        mobileScreen.bindingView.tvWechat.performClick()
        // peekNextStartedActivity leaves the intent queued, so next() below can still build the
        // bind screen from it.
        waitUntil { shadowOf(mobileScreen).peekNextStartedActivity() != null }
        val bindScreen = next<LoginBindingMobileCodeActivity>(mobileScreen)
        bindScreen.bindingView.etvMobile.setText(mobile)
        // The mobile must be filled in before tvReSend, since the code is then looked up in the
        // store for that number.
        bindScreen.bindingView.tvReSend.performClick()
        waitUntil { store.lastCode(mobile) != null }
        bindScreen.bindingView.etvCode.setText(store.lastCode(mobile))
        bindScreen.bindingView.tvNext.performClick()

        waitUntil { bindScreen.isFinishing }
        assertSignedIn(mobile)
        assertEquals("openid-603", store.byMobile(mobile).openId)
        assertTrue(mobileScreen.isFinishing)
    }

    @Test
    fun withinTwoDaysOfADenialGoesStraightToThePhoneLogin() {
        // Removing the stored permission time means no earlier denial is on record, so toLogin
        // shows the explanation dialog and asks for the permission.
        SPStaticUtils.remove(LoginHelper.PhoneStatePermissionRequest.spKeyPhoneStatePermissionTime)
        LoginHelper.toLogin(host)
        waitUntil { shadowOf(host).lastRequestedPermission != null }
        assertEquals("访问电话权限说明", texts(ShadowDialog.getLatestDialog().window!!.decorView).first())
        val asked = shadowOf(host).lastRequestedPermission
        // Denial is simulated by passing back the request code and permissions Robolectric
        // recorded for the host.
        host.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        waitUntil { shadowOf(host).peekNextStartedActivity() != null }
        // nextStartedActivity consumes this launch, so the check after the second toLogin only
        // sees a newly started screen.
        assertEquals(LoginRegisterMobileActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)

        val dialogs = ShadowDialog.getShownDialogs().size
        LoginHelper.toLogin(host)
        // Nothing is polled here, so after the recorded denial toLogin must start the phone login
        // before it returns, and the unchanged dialog count shows no explanation dialog or loading
        // dialog was shown.
        assertEquals(LoginRegisterMobileActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
    }
}
