package com.raldaro.application.jelly

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.tabs.TabLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.test.platform.app.InstrumentationRegistry
import cn.brimetec.chat.kit.net.ApiConfig
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.SPStaticUtils
import com.raldaro.application.jelly.backend.BackendServer
import com.raldaro.application.jelly.backend.BackendStore
import com.raldaro.application.jelly.ui.activity.MainActivity
import com.raldaro.application.jelly.ui.activity.SplashActivity
import com.raldaro.application.jelly.ui.fragment.HomeMessageFragment
import com.raldaro.application.jelly.util.UserSession
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration
import java.util.concurrent.ExecutionException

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

    /** The run, in order: the activities (location, filter, search, detail, map), the circle with a sign-in at the first gated action, publishing, messages, profiles. */
    private val steps = listOf(
        Step("SplashActivity") { it },
        Step("MainActivity") { splash ->
            (dialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
            next(splash).also { home = it as MainActivity }
        },
        Step("MainActivity 活动 定位") { main ->
            // the user allows location at the system prompt: the fix (baidu.location) comes in, the list follows it
            answerPrompt(main, allow = true)
            idle(1500)
            main
        },
        Step("ActivityFilterActivity") { main -> click(main, R.id.tvFilter); next(main) },
        Step("ActivitySearchActivity") { _ ->
            click(back(), R.id.tvSearch)
            next(home).apply { requireViewById<EditText>(R.id.etvSearch).run { setText("夜跑"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) } }
        },
        Step("ActivityDetailActivity") { search -> row(search, "湖边夜跑").performClick(); next(search) },
        Step("MapActivity") { detail -> click(detail, R.id.imgPath); next(detail) },
        // a post's detail and a comment (the first gated action: the user signs in), then a post of the user's own
        Step("MainActivity 圈子") { _ ->
            backHome().bindingView.layoutB.performClick()
            home.also { row(it, "湖边散步") }
        },
        Step("ContentDetailActivity") { main -> row(main, "湖边散步").performClick(); next(main) },
        Step("ContentDetailActivity 评论 登录") { detail ->
            click(detail, R.id.layoutCommentStatic)
            type(detail, R.id.etvComment, "真好看，下次一起去")
            click(detail, R.id.tvSend)
            detail
        },
        Step("LoginRegisterMobileActivity") { detail ->
            answerPrompt(detail, allow = false) // no one-tap login: the phone login opens
            next(detail).also { type(it, R.id.etvMobile, MOBILE); click(it, R.id.imgChecked) }
        },
        Step("LoginRegisterMobileCodeActivity") { mobile ->
            click(mobile, R.id.tvNext)
            next(mobile).also { until { store.lastCode(MOBILE) != null }; type(it, R.id.etvCode, store.lastCode(MOBILE)) }
        },
        Step("ContentDetailActivity 评论") { code ->
            click(code, R.id.tvNext)
            until { code.isFinishing }
            back().also {
                click(it, R.id.layoutCommentStatic)
                click(it, R.id.tvSend)
                until { it.requireViewById<RecyclerView>(R.id.commentsRecyclerView).childCount > 0 }
            }
        },
        Step("PublishMediaActivity") { _ ->
            back()
            publish(R.id.tvB).also {
                it.requireViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).requireViewById<View>(R.id.iv_pic).performClick()
                answerPrompt(it, allow = true) // storage, for the photo picker
                pickPhotos(it, Color.rgb(120, 170, 210), Color.rgb(240, 190, 120))
                type(it, R.id.etvContent, "金鸡湖的傍晚")
            }
        },
        Step("MainActivity 圈子 新动态") { publish ->
            click(publish, R.id.barTvRight)
            until { publish.isFinishing }
            back().also { row(it, "金鸡湖的傍晚") }
        },
        // publishing an activity
        Step("ActivityPublishActivity") { _ -> publish(R.id.tvA) },
        Step("ActivityTypeListActivity") { form ->
            click(form, R.id.tvType)
            next(form).also { list -> list.requireViewById<RecyclerView>(R.id.recyclerView).run { until { childCount > 1 }; getChildAt(1).performClick() } }
        },
        Step("ActivityPublishTitleActivity") { list ->
            click(list, R.id.barTvRight)
            val form = back()
            click(form, R.id.tvTitle)
            next(form).also { type(it, R.id.etvContent, "周末羽毛球") }
        },
        Step("ActivityPublishDescriptionActivity") { title ->
            click(title, R.id.tvSave)
            val form = back()
            click(form, R.id.tvDescription)
            next(form).also { type(it, R.id.etvContent, "带拍子，球馆见") }
        },
        Step("MapMarkerChooseActivity") { description ->
            click(description, R.id.tvSave)
            val form = back()
            click(form, R.id.tvLocation)
            next(form).also { until { it.requireViewById<RecyclerView>(R.id.adammc_rcv_poi).childCount > 0 } }
        },
        Step("ActivityPublishActivity 填写") { place ->
            click(place, R.id.barTvRight)
            back().also { form ->
                click(form, R.id.tvStartTime); pick()
                click(form, R.id.tvEndTime); pick { wheels -> wheels.last { it.value < it.maxValue }.value += 1 }
                click(form, R.id.tvLimit); (dialog() as AlertDialog).listView.performItemClick(null, 4, 0)
                click(form, R.id.tvGender); pick { it[0].value = 2 }
                form.requireViewById<RecyclerView>(R.id.recyclerViewImg).getChildAt(0).requireViewById<View>(R.id.iv_pic).performClick()
                pickPhotos(form, Color.rgb(150, 200, 140))
            }
        },
        Step("ActivityPublishActivity 发布") { form ->
            click(form, R.id.barTvRight)
            form.also { until { dialog()?.let { texts(it.window!!.decorView).contains("发布成功，等待小伙伴加入吧！") } == true } }
        },
        Step("MainActivity 活动 新活动") { form ->
            dialog()!!.requireViewById<View>(R.id.tvRight).performClick()
            until { form.isFinishing }
            back().also { home.bindingView.layoutA.performClick(); row(it, "周末羽毛球") }
        },
        // another user likes, saves and comments on the user's post and follows the user
        Step("MainActivity 消息") { main ->
            val me = store.byMobile(MOBILE)
            val post = store.contents.last { it.uid == me.uid }
            store.likes.add(BackendStore.Mark().apply { uid = qing.uid; kind = 1; targetId = post.id })
            store.collects.add(BackendStore.Mark().apply { uid = qing.uid; kind = 1; targetId = post.id })
            store.comments.add(BackendStore.Comment().apply { id = store.nextId(); contentId = post.id; uid = qing.uid; text = "拍得真好" })
            store.follows.add(BackendStore.Mark().apply { uid = qing.uid; to = me.uid })
            home.bindingView.layoutMessage.performClick()
            main.also { until { messages().requireViewById<View>(R.id.dotComment).visibility == View.VISIBLE } }
        },
        Step("ReceivedLikesListActivity") { _ -> received(R.id.tvLikes) },
        Step("ReceivedCollectListActivity") { _ -> received(R.id.tvCollect) },
        Step("ReceivedFollowedListActivity") { _ -> received(R.id.tvFollow) },
        Step("ReceivedCommentListActivity") { _ -> received(R.id.tvComment) },
        // another user's profile, followed from an author row, then the user's own tab
        Step("ProfileActivity") { _ ->
            backHome().bindingView.layoutB.performClick()
            row(home, "湖边散步").requireViewById<View>(R.id.imgAvatar).performClick()
            next(home).also { profile ->
                until { profile.requireViewById<TabLayout>(R.id.fpTab).tabCount > 0 }
                idle() // the follow status comes with the profile
                click(profile, R.id.tvFollow)
                until { profile.requireViewById<TextView>(R.id.tvFunNum).text == "1" }
            }
        },
        Step("MainActivity 我的") { _ ->
            back()
            home.bindingView.layoutMy.performClick()
            home.also { until { it.requireViewById<TextView>(R.id.fp_tv_fun_num).text == "1" } }
        },
    )

    lateinit var server: BackendServer
    val store: BackendStore get() = server.store

    /** MainActivity, for the steps that go back to it. */
    lateinit var home: MainActivity

    /** The other user whose post the feed shows. */
    lateinit var qing: BackendStore.User

    /** The screens open, oldest first: the top one resumed, those under it stopped. */
    val stack = mutableListOf<ActivityController<out Activity>>()

    @Test
    fun start() {
        server = BackendServer().start()
        ApiConfig.API_HOST = server.url()
        ApiConfig.WEB_HOST = server.url()
        if (System.getProperty("baidu.location") == null) System.setProperty("baidu.location", "31.282533,120.747792")
        SPStaticUtils.remove(UserSession.spKeyPrivacyAgree)
        println("Backend stand-in on ${server.url()}")
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        // two activities near the default fix and a post in the city, as other users would have published them
        for ((name, lat, lon) in listOf(Triple("湖边夜跑", 31.2830, 120.7480), Triple("园区桌游", 31.2800, 120.7425))) {
            val host = store.addUser("1390000000${name.length}", "组织者")
            store.activities.add(BackendStore.Activity().also {
                it.id = store.nextId(); it.uid = host.uid; it.name = name; it.lat = lat; it.lon = lon; it.address = "工业园区"; it.type = 1
            })
        }
        qing = store.addUser("13900000010", "阿青")
        store.contents.add(BackendStore.Content().also { it.id = store.nextId(); it.uid = qing.uid; it.title = "湖边散步"; it.city = "苏州" })
        stack += Robolectric.buildActivity(SplashActivity::class.java, launch).setup().visible()
        var screen: Activity = stack.last().get()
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

    /** The screen that the top one started, opened as the system would; the one under it stops. */
    fun next(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val under = stack.last()
        under.pause().stop()
        if (under.get().isFinishing) stack.remove(under.destroy())
        stack += Robolectric.buildActivity(type, intent).setup().visible()
        return stack.last().get()
    }

    /**
     * The user leaves the top screen (or it finished itself): it closes, the one under it comes back (with
     * its result if it had started it for one), and closes too if it finishes on coming back.
     */
    fun back(): Activity {
        while (true) {
            val top = stack.removeAt(stack.size - 1)
            if (!top.get().isFinishing) top.get().finish()
            val closed = top.pause().stop().destroy().get()
            val under = stack.last().restart()
            val request = shadowOf(under.get()).peekNextStartedActivityForResult()?.intent
            if (request != null && request.component == closed.intent.component) {
                shadowOf(under.get()).nextStartedActivityForResult
                shadowOf(under.get()).receiveResult(request, shadowOf(closed).resultCode, shadowOf(closed).resultIntent)
            }
            if (!under.resume().get().isFinishing) return under.get()
        }
    }

    /** Back to MainActivity, screen by screen. */
    fun backHome(): MainActivity {
        while (stack.last().get() !== home) back()
        return home
    }

    /** The user answers the system's permission prompt that [screen] raised. */
    fun answerPrompt(screen: Activity, allow: Boolean) {
        idle()
        val asked = shadowOf(screen).lastRequestedPermission
        if (allow) shadowOf(screen.application).grantPermissions(*asked.requestedPermissions)
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { if (allow) 0 else -1 })
        idle()
    }

    /** The user picks photos of [colors] in the system picker that [screen] opened. */
    fun pickPhotos(screen: Activity, vararg colors: Int) {
        idle()
        val picker = shadowOf(screen).nextStartedActivityForResult.intent
        val photos = colors.map { color ->
            val file = File(screen.cacheDir, "photo-${Integer.toHexString(color)}.jpg")
            val bitmap = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            Uri.fromFile(file)
        }
        val clip = ClipData.newRawUri("", photos[0]).apply { photos.drop(1).forEach { addItem(ClipData.Item(it)) } }
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, Intent().apply { clipData = clip })
        idle()
    }

    /** The user turns the wheels of the picker dialog shown and confirms. */
    fun pick(change: (List<NumberPicker>) -> Unit = {}) {
        val picker = dialog()!!
        change(views(picker.window!!.decorView).filterIsInstance<NumberPicker>())
        picker.requireViewById<View>(R.id.btnSubmit).performClick()
    }

    /** MainActivity's publish button, then the popup's entry [id]: the screen it opens. */
    fun publish(id: Int): Activity {
        home.bindingView.layoutPublish.performClick()
        shadowOf(home.application).latestPopupWindow.contentView.requireViewById<View>(id).performClick()
        return next(home)
    }

    /** The messages tab's view. */
    fun messages(): View = home.supportFragmentManager.fragments.filterIsInstance<HomeMessageFragment>().single().requireView()

    /** Back on the messages tab, the list its entry [id] opens, once it shows a row. */
    fun received(id: Int): Activity {
        backHome()
        messages().requireViewById<View>(id).performClick()
        return next(home).also { until { it.requireViewById<RecyclerView>(R.id.recyclerView).childCount > 0 } }
    }

    fun click(screen: Activity, id: Int) = screen.requireViewById<View>(id).performClick()

    fun type(screen: Activity, id: Int, text: String) = screen.requireViewById<EditText>(id).setText(text)

    /** The row shown in a list of [screen] that says [text], once there is one. */
    fun row(screen: Activity, text: String): View {
        var row: View? = null
        until {
            row = views(screen.window.decorView).filterIsInstance<RecyclerView>().filter { it.isShown && it.parent !is ViewPager2 }
                .flatMap { list -> (0 until list.childCount).map { list.getChildAt(it) } }.firstOrNull { text in texts(it) }
            row != null
        }
        return row!!
    }

    /** Lets the app run until [done] (an answer came), for up to 20 s. */
    fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idle(50)
        }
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
        val shot = try {
            InstrumentationRegistry.getInstrumentation().uiAutomation.takeScreenshot()
        } catch (e: ExecutionException) {
            // Robolectric draws a screen of one window with List.getFirst (Java 21); on Java 17 it is drawn here
            if (e.cause !is NoSuchMethodError) throw e
            val window = activity.window.decorView
            Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888).also { window.draw(Canvas(it)) }
        }
        file.outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  screenshot: ${file.path}")
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private companion object {
        /** The number the user signs in with. */
        const val MOBILE = "13800138000"
    }
}
