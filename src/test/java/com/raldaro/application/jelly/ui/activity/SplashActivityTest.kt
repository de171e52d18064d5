/*
 * Tests SplashActivity's first-launch consent flow and its timed jump to MainActivity. firstLaunch
 * clears stored consent, empties the network host, calls i2 on the chat manager and stores a
 * session user. It then launches the splash with a launcher intent, so each test that uses it
 * starts unconsented. Agreeing must store consent, point the host at the test server, set the chat
 * user and open Main. Refusing twice must exit with no consent and no next activity. A launch
 * without that reset opens Main only after 2000 ms of looper time.
 */
package com.raldaro.application.jelly.ui.activity

import android.content.Intent
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import app.api.ApiEndpoints
import cn.brimetec.chat.kit.ChatManagerHolder
import cn.wildfirechat.model.UserInfo
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.drake.net.NetConfig
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.testing.BackendTest
import com.raldaro.application.jelly.util.UserSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The shadow replaces AppUtils for this class, so the app's exitApp calls land in ShadowAppUtils.
 */
@Config(shadows = [SplashActivityTest.ShadowAppUtils::class])
class SplashActivityTest : BackendTest() {

    /** AppUtils.exitApp ends the JVM (System.exit): recorded here instead. */
    @Implements(AppUtils::class)
    class ShadowAppUtils {
        companion object {
            /**
             * Companion state outlives a single test; the only test that reads it resets it first.
             */
            var exited = false

            @JvmStatic
            @Implementation
            fun exitApp() {
                exited = true
            }
        }
    }

    /** A first launch: no consent stored, nothing set up, [user] stored from an earlier sign-in. */
    private fun firstLaunch(user: UserInfo = UserInfo()): SplashActivity {
        SPStaticUtils.remove(UserSession.spKeyPrivacyAgree)
        NetConfig.host = ""
        ChatManagerHolder.gChatManager.i2(false, false)
        UserSession.user = user
        // The intent is built as a home-screen launch sends it.
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
    }

    private fun dialog() = ShadowDialog.getLatestDialog() as MaterialDialog

    @Test
    fun agreeStoresConsentSetsUpTheAppAndOpensMain() {
        // nanoTime makes the uid unique per run, so a chat user left by another test cannot match.
        val uid = "splash-${System.nanoTime()}"
        val splash = firstLaunch(UserInfo().apply { this.uid = uid; token = "t-$uid" })
        assertEquals("个人信息保护指引", dialog().titleView.text.toString())

        // No wait follows the tap, so the setup it triggers must be done by the time it returns.
        dialog().getActionButton(DialogAction.POSITIVE).performClick()

        assertTrue(SPStaticUtils.getBoolean(UserSession.spKeyPrivacyAgree))
        assertEquals(server.url(), NetConfig.host)
        assertEquals(uid, ChatManagerHolder.gChatManager.userId)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
        // Main built from that intent opens on tab 0.
        assertEquals(0, Robolectric.buildActivity(MainActivity::class.java, next).setup().get().currentTab)
    }

    @Test
    fun disagreeThenGiveUpExits() {
        ShadowAppUtils.exited = false
        val splash = firstLaunch()
        // The first refusal shows a second dialog instead of exiting.
        dialog().getActionButton(DialogAction.NEGATIVE).performClick()
        assertEquals("温馨提示", dialog().titleView.text.toString())

        // Refusing again finishes the splash and calls exitApp, which the shadow records.
        dialog().getActionButton(DialogAction.NEGATIVE).performClick()

        assertTrue(splash.isFinishing)
        assertTrue(ShadowAppUtils.exited)
        assertFalse(SPStaticUtils.getBoolean(UserSession.spKeyPrivacyAgree))
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun laterLaunchOpensMainAfterTwoSeconds() {
        // The delay is measured from before setup, so the first idle stops 1 ms short of 2000 ms
        // after launch, however long setup took.
        val launched = SystemClock.uptimeMillis()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(launched + 1999 - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS)
        assertNull(shadowOf(splash).nextStartedActivity)

        // One more millisecond reaches 2000 ms and the delayed start runs.
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS)

        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun consentLinkOpensTheAgreementPage() {
        val splash = firstLaunch()
        val content = dialog().contentView!!
        val text = content.text as Spanned
        val link = text.getSpans(0, text.length, ClickableSpan::class.java)
            .first { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() == "《用户服务协议》" }

        link.onClick(content)

        val intent = shadowOf(splash).nextStartedActivity
        val web = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        assertEquals("《用户服务协议》", web.andrewBarBinding.barTvTitle.text.toString())
        // The WebView shadow's lastLoadedUrl holds the URL that loadUrl was given.
        assertEquals(ApiEndpoints.getAgreementUrl(), shadowOf(web.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        assertTrue(ApiEndpoints.getAgreementUrl().endsWith("/moyuxingzhou/agreement.html"))
    }
}
