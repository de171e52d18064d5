package com.raldaro.application.jelly

import android.Manifest
import android.app.Activity
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.hjq.permissions.PermissionFragment
import com.raldaro.application.jelly.backend.BackendStore
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import cn.brimetec.chat.kit.net.ApiConfig
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.SPStaticUtils
import com.raldaro.application.jelly.backend.BackendServer
import com.raldaro.application.jelly.ui.activity.MainActivity
import com.raldaro.application.jelly.ui.activity.SplashActivity
import com.raldaro.application.jelly.util.UserSession
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * README's start command (`mvn -q test -Dtest=StartApp`; the normal run leaves it out, its name does not
 * end in Test): the backend stand-in on 127.0.0.1, then the app from SplashActivity as on a first launch.
 * Each screen of [steps] has its texts printed and its screenshot written to target/start/.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    /** One screen of the run: [act] does what the user does on the screen shown and returns the next one. */
    class Step(val name: String, val act: StartApp.(Activity) -> Activity)

    /** The run, in order; later issues add their screens. */
    private val steps = listOf(
        Step("SplashActivity") { it },
        Step("MainActivity") { splash ->
            (dialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
            next(splash)
        },
        Step("MainActivity 圈子") { main -> (main as MainActivity).bindingView.layoutB.performClick(); main },
        Step("MainActivity 消息") { main -> (main as MainActivity).bindingView.layoutMessage.performClick(); main },
        Step("MainActivity 我的") { main -> (main as MainActivity).bindingView.layoutMy.performClick(); main },
        Step("MainActivity 活动") { main -> (main as MainActivity).bindingView.layoutA.performClick(); main },
        Step("MainActivity 活动 定位") { main ->
            // the user allows location at the system prompt: the fix (baidu.location) comes in, the list follows it
            shadowOf(main.application).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            val asked = shadowOf(main).lastRequestedPermission
            (main as MainActivity).supportFragmentManager.fragments.filterIsInstance<PermissionFragment>().single()
                .onRequestPermissionsResult(1025, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
            home = main
            idle(1500)
            main
        },
        Step("ActivityFilterActivity") { main -> main.requireViewById<View>(R.id.tvFilter).performClick(); next(main) },
        Step("ActivitySearchActivity") { filter ->
            filter.finish()
            home.requireViewById<View>(R.id.tvSearch).performClick()
            next(home).apply { requireViewById<EditText>(R.id.etvSearch).run { setText("夜跑"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) } }
        },
        Step("ActivityDetailActivity") { search ->
            idle(1500)
            search.requireViewById<RecyclerView>(R.id.recyclerViewActivityList).getChildAt(0).performClick()
            next(search)
        },
        Step("MapActivity") { detail -> detail.requireViewById<View>(R.id.imgPath).performClick(); next(detail) },
    )

    /** MainActivity, for the steps that go back to it. */
    lateinit var home: Activity

    @Test
    fun start() {
        val server = BackendServer().start()
        ApiConfig.API_HOST = server.url()
        ApiConfig.WEB_HOST = server.url()
        if (System.getProperty("baidu.location") == null) System.setProperty("baidu.location", "31.282533,120.747792")
        SPStaticUtils.remove(UserSession.spKeyPrivacyAgree)
        println("Backend stand-in on ${server.url()}")
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        // two activities near the default fix, as other users would have published them
        for ((name, lat, lon) in listOf(Triple("湖边夜跑", 31.2830, 120.7480), Triple("园区桌游", 31.2800, 120.7425))) {
            val host = server.store.addUser("1390000000${name.length}", "组织者")
            server.store.activities.add(BackendStore.Activity().also {
                it.id = server.store.nextId(); it.uid = host.uid; it.name = name; it.lat = lat; it.lon = lon; it.address = "工业园区"; it.type = 1
            })
        }
        var screen: Activity = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().visible().get()
        try {
            steps.forEachIndexed { i, step ->
                screen = step.act(this, screen)
                idle()
                show(i + 1, step.name, screen)
            }
        } finally {
            server.stop()
        }
    }

    /** The dialog shown on top, if any. */
    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The screen that [from] started, opened as the system would. */
    fun next(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).setup().visible().get()
    }

    /** Lets the main thread run what is due and answers arrive, for up to [ms]. */
    fun idle(ms: Long = 500) {
        repeat((ms / 50).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }

    private fun show(number: Int, name: String, activity: Activity) {
        println("== $number. $name (${activity.javaClass.simpleName})")
        texts(activity.window.decorView).forEach { println("  $it") }
        dialog()?.let { d -> println("  [dialog]"); texts(d.window!!.decorView).forEach { println("    $it") } }
        val file = File("target/start/%02d-%s.png".format(number, name.replace(' ', '-')))
        file.parentFile.mkdirs()
        val shot = InstrumentationRegistry.getInstrumentation().uiAutomation.takeScreenshot()
        file.outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  screenshot: ${file.path}")
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
