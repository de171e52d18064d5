/*
 * Tests the main screen's circle tab: the city feed with like, collect and follow, the follow
 * page's dot, the picture preview, and how the feed's city comes from the saved value, the
 * location fix or the city picker. post adds content with one picture, served by the test server,
 * to the store. openCircle sets or removes the saved city, builds MainActivity, taps the circle
 * tab and advances the main looper one second so the pages load. circle, page and feed then find a
 * page's list by its type among HomeCircleFragment's child fragments. The tall-screen qualifier
 * matters because the tests count laid-out children.
 */
package com.raldaro.application.jelly.ui.fragment

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.baidu.location.LocationClient
import com.blankj.utilcode.util.SPStaticUtils
import com.dravitro.circle.entity.Location
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.backend.BackendStore
import com.raldaro.application.jelly.testing.BackendTest
import com.raldaro.application.jelly.ui.activity.MainActivity
import com.raldaro.application.jelly.ui.activity.SelectionCityActivity
import com.raldaro.application.jelly.util.UserSession
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@Config(qualifiers = "w360dp-h1200dp")
class HomeCircleFragmentTest : BackendTest() {

    /**
     * city defaults to 苏州, the city openCircle saves. The picture URL is named after the title.
     */
    private fun post(uid: String, title: String, city: String = "苏州"): BackendStore.Content = BackendStore.Content().also {
        it.id = store.nextId()
        it.uid = uid
        it.title = title
        it.city = city
        it.files.add(BackendStore.FileMedia("picture", server.url() + "/files/$title.jpg"))
        store.contents.add(it)
    }

    /** The device location is process-wide: later tests get the default back. */
    @After
    fun forgetTheDevice() {
        System.clearProperty(LocationClient.FIX_SETTING)
        UserSession.currentLocation = Location()
    }

    /** MainActivity on its circle tab (opened after the location fix), the city page loaded; [saved]: a city kept from before. */
    private fun openCircle(saved: Boolean = true): MainActivity {
        // the preferences outlive a test in utilcode's cache: no city kept is a removal
        if (saved) SPStaticUtils.put("spKeyContentCurrentCity", "{\"name\":\"苏州\"}") else SPStaticUtils.remove("spKeyContentCurrentCity")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // layoutB opens the circle tab. The one-second idle lets delayed and posted work on the
        // main looper run.
        main.bindingView.layoutB.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return main
    }

    /** The city feed (or the follow page, type 1): a circle tab page (the activities tab holds a recyclerView too). */
    private fun feed(main: MainActivity, type: Int = 0): RecyclerView = page(main, type).requireView().findViewById(R.id.recyclerView)

    /**
     * single throws unless exactly one page has the requested type.
     */
    private fun page(main: MainActivity, type: Int = 0) = circle(main).childFragmentManager.fragments
        .filterIsInstance<HomeCircleFragmentList>().single { it.type == type }

    private fun circle(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<HomeCircleFragment>().single()

    @Test
    fun feedShowsPostsAndLikeCollectAndFollowReachTheServer() {
        val author = store.addUser("13900000001", "阿青")
        post(author.uid, "湖边散步")
        post(author.uid, "早茶")
        val me = signIn("13900000002", "小明")

        val main = openCircle()
        waitUntil { feed(main).childCount == 2 }
        assertTrue(texts(main).containsAll(listOf("早茶", "湖边散步", "阿青")))

        // The same row view is used for every action below. A second like tap is expected to
        // remove the like from the store.
        val row = feed(main).getChildAt(0)
        row.findViewById<View>(R.id.tvLikeNum).performClick()
        waitUntil { store.likes.any { it.uid == me.uid } }
        waitUntil { texts(row.findViewById(R.id.tvLikeNum)) == listOf("1") }
        row.findViewById<View>(R.id.tvLikeNum).performClick()
        waitUntil { store.likes.isEmpty() }

        row.findViewById<View>(R.id.tvCollectNum).performClick()
        waitUntil { store.collects.any { it.uid == me.uid } }
        waitUntil { row.findViewById<View>(R.id.tvCollectNum).isSelected }

        // After the follow reaches the store, the button reads 已关注.
        row.findViewById<View>(R.id.tvFollow).performClick()
        waitUntil { store.follows(me.uid, author.uid) }
        assertEquals("已关注", row.findViewById<TextView>(R.id.tvFollow).text.toString())

        // a like in the city page shows on the follow page's row of the same post when it is opened again
        fun tab(tab: View) = tab.performClick().also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        // A like on the city page has to show on the follow page's row for the same post after
        // that page is shown again.
        tab(circle(main).bindingView.tvFollow)
        waitUntil { feed(main, 1).childCount == 2 }
        tab(circle(main).bindingView.tvCity)
        feed(main).getChildAt(0).findViewById<View>(R.id.tvLikeNum).performClick()
        waitUntil { store.likes.size == 1 }
        // The test does not assume which post is first. It reads the title from the row it liked.
        val title = texts(feed(main).getChildAt(0)).first { it in listOf("早茶", "湖边散步") }
        tab(circle(main).bindingView.tvFollow)
        // Either of the follow page's two rows may hold the post, so both are searched for the
        // title with a like count of 1.
        waitUntil {
            (0 until 2).map { feed(main, 1).getChildAt(it) }.any { texts(it).contains(title) && texts(it.findViewById(R.id.tvLikeNum)) == listOf("1") }
        }
    }

    @Test
    fun dotShowsAfterAFollowedUserPostsAndTheFollowTabShowsThePost() {
        val friend = store.addUser("13900000003", "阿兰")
        val me = signIn("13900000004", "小红")
        // The follow is stored directly, without going through the UI.
        store.follows.add(BackendStore.Mark().also { it.uid = me.uid; it.to = friend.uid })

        // The friend's post is in 北京 while the saved city is 苏州, so it is not expected in the city
        // feed.
        post(friend.uid, "北京的动态", "北京")

        val main = openCircle()
        val dot = main.findViewById<View>(R.id.dotFollow)
        assertFalse(texts(main).contains("北京的动态"))
        // The dot is only expected after the clock has advanced 5 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        waitUntil { dot.visibility == View.VISIBLE }

        main.findViewById<View>(R.id.tvFollow).performClick()
        // Tapping the follow tab hides the dot at once, before the looper runs.
        assertEquals(View.GONE, dot.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitUntil { texts(main).contains("北京的动态") }
    }

    @Test
    fun aPictureOpensThePreview() {
        val author = store.addUser("13900000005", "阿木")
        post(author.uid, "晚霞")
        val main = openCircle()
        waitUntil { feed(main).childCount == 1 }

        val pictures = feed(main).getChildAt(0).findViewById<RecyclerView>(R.id.picRecyclerView)
        waitUntil { pictures.childCount == 1 }
        pictures.getChildAt(0).performClick()
        val preview = ShadowDialog.getLatestDialog()
        assertTrue(preview.isShowing)
        // The preview dialog's content view holds a ViewPager2 with one page per picture. The post
        // has one picture, so one page.
        val pager = preview.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewPager2
        assertEquals(1, pager.adapter!!.itemCount)
    }

    @Test
    fun theFixsCityFiltersTheFeedUntilACityIsPickedInTheCityList() {
        val author = store.addUser("13900000006", "阿北")
        post(author.uid, "故宫", "北京")
        post(author.uid, "断桥", "杭州")
        post(author.uid, "平江路", "苏州")
        // at the default fix in 苏州, the shown default city, the page asks for 苏州 alone
        val home = openCircle(saved = false)
        waitUntil { texts(home).contains("平江路") }
        assertFalse(texts(home).contains("断桥"))
        assertEquals("苏州", page(home).cityModel?.name)

        // This fix is in 杭州. A new MainActivity with no saved city takes its city from the fix,
        // and the feed shows only the 杭州 post.
        System.setProperty(LocationClient.FIX_SETTING, "30.2560,120.1560")
        val main = openCircle(saved = false)
        assertEquals("杭州", main.findViewById<TextView>(R.id.tvCity).text.toString())
        waitUntil { texts(main).contains("断桥") }
        assertFalse(texts(main).contains("故宫") || texts(main).contains("平江路"))
        assertEquals("杭州", page(main).cityModel?.name)
        // the first load has settled: a refresh while it finishes is refused
        waitUntil { (feed(main).parent as SmartRefreshLayout).state == RefreshState.None }
        // The arrow starts the city picker for a result. The picker is then built from that
        // request's intent.
        main.findViewById<View>(R.id.imgArrow).performClick()
        val pick = shadowOf(main).nextStartedActivityForResult
        val cities = Robolectric.buildActivity(SelectionCityActivity::class.java, pick.intent).setup().get()
        waitUntil { texts(cities).contains("北京") }

        val list = cities.bindingView.recyclerView
        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it) == listOf("北京") }.performClick()
        // Passes the picker's own result code and intent back to MainActivity, as the platform
        // would on return.
        shadowOf(main).receiveResult(pick.intent, shadowOf(cities).resultCode, shadowOf(cities).resultIntent)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("北京", main.findViewById<TextView>(R.id.tvCity).text.toString())
        // After a city is picked, the label and the feed follow the picked city, not the fix.
        waitUntil { texts(main).contains("故宫") }
    }
}
