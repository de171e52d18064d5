/*
 * Tests the main screen's activities tab: the nearby list and collecting from it, filtering by
 * type, keyword search with its history, and paged load-more. seed puts an activity with a fresh
 * id and its own new host user into the backend store. openTab fixes the device position through
 * the LocationClient system property, grants both location permissions, builds MainActivity and
 * returns it together with its single HomeActivityFragment. Screens the tab starts for a result
 * are built by hand from the recorded intent, and their result is passed back with receiveResult.
 */
package com.raldaro.application.jelly.ui.fragment

import android.Manifest
import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import com.baidu.location.LocationClient
import com.drake.brv.utils.models
import com.dravitro.circle.entity.Location
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.backend.BackendStore
import com.raldaro.application.jelly.model.ActivityModel
import com.raldaro.application.jelly.testing.BackendTest
import com.raldaro.application.jelly.ui.activity.ActivityFilterActivity
import com.raldaro.application.jelly.ui.activity.ActivitySearchActivity
import com.raldaro.application.jelly.ui.activity.MainActivity
import com.raldaro.application.jelly.util.UserSession
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class HomeActivityFragmentTest : BackendTest() {

    /**
     * The host's phone number is built from the new id, so every seeded activity has a distinct
     * host. type defaults to 1.
     */
    private fun seed(name: String, lat: Double, lon: Double, type: Int = 1) = BackendStore.Activity().also {
        it.id = store.nextId()
        it.uid = store.addUser("1370000${it.id}", "host").uid
        it.name = name
        it.lat = lat
        it.lon = lon
        it.type = type
        store.activities.add(it)
    }

    /** MainActivity as the app opens it, with the device at the West Lake and location allowed. */
    private fun openTab(): Pair<MainActivity, HomeActivityFragment> {
        System.setProperty(LocationClient.FIX_SETTING, "30.2540,120.1550")
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return main to main.supportFragmentManager.fragments.filterIsInstance<HomeActivityFragment>().single()
    }

    /** The device location is process-wide: later tests get the default back. */
    @After
    fun forgetTheDevice() {
        System.clearProperty(LocationClient.FIX_SETTING)
        UserSession.currentLocation = Location()
    }

    /**
     * Reads the adapter's models rather than the views, so rows that are not laid out still count.
     * Null models give an empty list.
     */
    private fun names(list: androidx.recyclerview.widget.RecyclerView) =
        list.models.orEmpty().map { (it as ActivityModel).activitynname }

    @Test
    fun listsTheActivitiesNearTheDeviceAndCollectsOne() {
        val me = signIn("13800000801", "Lin")
        // The device is fixed at 30.2540,120.1550. This seed is about 0.07 km away, the next about
        // 3 km (0.016° of latitude is about 1.8 km and 0.0245° of longitude is about 2.4 km), and
        // the third about 130 km. The test expects only the first two, nearest first.
        val run = seed("湖边夜跑", 30.2545, 120.1555)
        seed("玉泉桌游", 30.2700, 120.1305)
        seed("园区聚餐", 31.3190, 120.6895)
        val (_, tab) = openTab()

        waitUntil { names(tab.bindingView.recyclerView) == listOf("湖边夜跑", "玉泉桌游") }
        assertEquals("西湖风景名胜区", tab.bindingView.tvLocation.text.toString())

        // Child 0 is the nearest row, so its collect button targets run.
        val collect = tab.bindingView.recyclerView.getChildAt(0).findViewById<View>(R.id.imgCollect)
        collect.performClick()
        waitUntil { collect.isSelected }
        // The collect is expected in the store for this user with kind 2 and run's id.
        assertTrue(BackendStore.has(store.collects, me.uid, null, 2, run.id))
    }

    @Test
    fun aFilterNarrowsTheList() {
        seed("湖边飞盘", 30.2545, 120.1555, type = 1)
        seed("武林桌游", 30.2800, 120.1705, type = 2)
        val (main, tab) = openTab()
        waitUntil { names(tab.bindingView.recyclerView).containsAll(listOf("湖边飞盘", "武林桌游")) }

        tab.bindingView.tvFilter.performClick()
        // Reading the for-result request gives the intent used to build the filter screen, and
        // that same intent identifies the request when the result is returned.
        val request = shadowOf(main).nextStartedActivityForResult
        val filter = Robolectric.buildActivity(ActivityFilterActivity::class.java, request.intent).setup().get()
        // Waits until the filter list has laid out one row per type in the store.
        waitUntil { filter.bindingView.recyclerView.childCount == store.types.size }
        // Picks the second type row and confirms with the bar's right button. Afterwards only the
        // type-2 seed is expected in the list.
        filter.bindingView.recyclerView.getChildAt(1).performClick()
        filter.andrewBarBinding.barTvRight.performClick()
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(filter).resultIntent)

        waitUntil { names(tab.bindingView.recyclerView) == listOf("武林桌游") }
        // The selected state of tvFilter shows that a filter is active.
        assertTrue(tab.bindingView.tvFilter.isSelected)
    }

    @Test
    fun searchFindsByKeywordKeepsTheHistoryAndDeletesIt() {
        val me = signIn("13800000803", "Wu")
        seed("断桥夜跑", 30.2545, 120.1555)
        seed("湖畔读书会", 30.2700, 120.1305)
        seed("园区夜跑", 31.3190, 120.6895)
        val (main, tab) = openTab()
        tab.bindingView.tvSearch.performClick()
        val intent = shadowOf(main).nextStartedActivityForResult.intent
        val search = Robolectric.buildActivity(ActivitySearchActivity::class.java, intent).setup().get()
        waitUntil { names(search.bindingView.recyclerViewActivityList) == listOf("断桥夜跑", "湖畔读书会") }
        // 断桥夜跑 lies about 0.0005° north and 0.0005° east of the device, roughly 0.056 km and 0.048
        // km, or about 0.07 km. The row shows that as 0.1km.
        assertTrue(texts(search.bindingView.recyclerViewActivityList).contains("0.1km"))

        search.bindingView.etvSearch.setText("夜跑")
        // Sends the keyboard's search action, the same path as pressing search on the soft
        // keyboard.
        search.bindingView.etvSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil { names(search.bindingView.recyclerViewActivityList) == listOf("断桥夜跑") }
        // The history is kept on the server, per user.
        assertEquals(listOf("夜跑"), store.searchHistory[me.uid])

        // A second search screen built from the same intent loads the stored history as labels,
        // together with its delete row.
        val again = Robolectric.buildActivity(ActivitySearchActivity::class.java, intent).setup().get()
        waitUntil { again.bindingView.layoutDelete.visibility == View.VISIBLE && texts(again.bindingView.recyclerViewSearchLabel) == listOf("夜跑") }
        again.bindingView.tvLabelSearchDelete.performClick()
        waitUntil { again.bindingView.layoutDelete.visibility == View.GONE }
        // After the delete, the user's history entry is removed entirely, not left as an empty
        // list.
        assertNull(store.searchHistory[me.uid])
    }

    @Test
    fun loadMoreGoesOnAfterAnEarlierSearchEndedAndAfterAFailedPage() {
        seed("湖畔读书会", 30.2700, 120.1305)
        repeat(11) { seed("夜跑$it", 30.2545, 120.1555) }
        val (main, tab) = openTab()
        tab.bindingView.tvSearch.performClick()
        val intent = shadowOf(main).nextStartedActivityForResult.intent
        val search = Robolectric.buildActivity(ActivitySearchActivity::class.java, intent).setup().get()
        val list = search.bindingView.recyclerViewActivityList
        val refresh = search.bindingView.smartRefreshLayout
        waitUntil { names(list).size == 10 }

        search.bindingView.etvSearch.setText("读书")
        search.bindingView.tvSearch.performClick()
        waitUntil { names(list) == listOf("湖畔读书会") }
        // The 读书 search has a single result, so this load-more finds nothing more and the layout
        // returns to RefreshState.None. The later searches check that load-more still works after
        // that.
        assertTrue(refresh.autoLoadMore())
        waitUntil { refresh.state == RefreshState.None }

        search.bindingView.etvSearch.setText("夜跑")
        search.bindingView.tvSearch.performClick()
        waitUntil { names(list).size == 10 }
        // Inside offline, the load-more request fails. The screen shows the failure toast and
        // leaves the refreshing state.
        offline {
            assertTrue(refresh.autoLoadMore())
            waitUntil { ShadowToast.getLatestToast()?.let { texts(it.view) } == listOf("请求失败，请稍后再试") }
            waitUntil { refresh.state == RefreshState.None }
        }
        // Once the connection is back, load-more fetches the page that failed: 10 rows plus the
        // 11th.
        assertTrue(refresh.autoLoadMore())
        waitUntil { names(list).size == 11 }
    }
}
