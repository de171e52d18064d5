package com.raldaro.application.jelly.testing

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.test.platform.app.InstrumentationRegistry
import cn.brimetec.chat.kit.ChatManagerHolder
import cn.brimetec.chat.kit.net.ApiConfig
import cn.wildfirechat.model.UserInfo
import com.blankj.utilcode.util.SPStaticUtils
import com.drake.net.NetConfig
import com.raldaro.application.jelly.backend.BackendServer
import com.raldaro.application.jelly.backend.BackendStore
import com.raldaro.application.jelly.ui.activity.MainActivity
import com.raldaro.application.jelly.ui.fragment.HomeMyFragment
import com.raldaro.application.jelly.util.AppInitializer
import com.raldaro.application.jelly.util.UserSession
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import java.time.Duration

/**
 * Base of the job tests: the backend stand-in on 127.0.0.1, the app pointed at it and set up as after
 * the privacy consent (AppInitializer), no user signed in until [signIn].
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
abstract class BackendTest {

    lateinit var server: BackendServer
    private val opened = ArrayList<Activity>()
    val store: BackendStore get() = server.store

    @Before
    fun startBackend() {
        server = BackendServer().start()
        ApiConfig.API_HOST = server.url()
        ApiConfig.WEB_HOST = server.url()
        SPStaticUtils.put(UserSession.spKeyPrivacyAgree, true)
        // a device where location was granted: MainActivity's start asks nothing
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        UserSession.user = UserInfo()
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) { opened += activity }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        AppInitializer(RuntimeEnvironment.getApplication()).init()
    }

    @After
    fun stopBackend() {
        // the screens the test opened closed: their lists would go on answering the app-wide bus in later tests
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        opened.filterIsInstance<ComponentActivity>().forEach {
            val state = it.lifecycle.currentState
            if (state.isAtLeast(Lifecycle.State.RESUMED)) instrumentation.callActivityOnPause(it)
            if (state.isAtLeast(Lifecycle.State.STARTED)) instrumentation.callActivityOnStop(it)
            if (state != Lifecycle.State.DESTROYED) instrumentation.callActivityOnDestroy(it)
        }
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    /** Runs [block] with the backend down, as on a lost network, then serves the same store again. */
    fun offline(block: () -> Unit) {
        server.stop()
        block()
        server = BackendServer(store).start()
        NetConfig.host = server.url()
        ApiConfig.API_HOST = server.url()
        ApiConfig.WEB_HOST = server.url()
    }

    /** A user on the server, signed in on the app as a login leaves it (session and chat). */
    fun signIn(mobile: String, name: String): BackendStore.User {
        val user = store.addUser(mobile, name)
        UserSession.user = UserInfo().apply {
            uid = user.uid
            token = user.token
            displayName = name
        }
        UserSession.saveUserInfo()
        ChatManagerHolder.gChatManager.connect(user.uid, user.token)
        return user
    }

    /**
     * Runs the main looper until [done] holds: requests answer on other threads. The looper's clock
     * moves on with each round, so delayed posts and animations (a pull-to-refresh) run as well.
     */
    fun waitUntil(timeoutMs: Long = 20000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(10)
        }
    }

    /** Every text shown under [view], in layout order. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** MainActivity as the app starts, its My tab clicked (a signed-in user's page). */
    fun myTab(): HomeMyFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.bindingView.layoutMy.performClick()
        return main.supportFragmentManager.fragments.filterIsInstance<HomeMyFragment>().single()
    }

    /** The screen the My tab's toolbar [item] (edit info, settings) starts, opened as Android opens it. */
    inline fun <reified A : Activity> HomeMyFragment.choose(item: Int): A {
        bindingView.fpToolbar.menu.performIdentifierAction(item, 0)
        val next = shadowOf(requireActivity()).nextStartedActivity
        check(next?.component?.className == A::class.java.name) { "the link started $next" }
        return Robolectric.buildActivity(A::class.java, next).setup().get()
    }
}
