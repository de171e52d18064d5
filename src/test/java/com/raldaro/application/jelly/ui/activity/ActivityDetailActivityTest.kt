package com.raldaro.application.jelly.ui.activity

import android.app.Activity
import android.view.View
import cn.brimetec.chat.kit.ChatManagerHolder
import cn.brimetec.chat.kit.conversation.ConversationActivity
import cn.brimetec.chat.kit.group.GroupViewModel
import cn.wildfirechat.model.UserInfo
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.backend.BackendStore
import com.raldaro.application.jelly.testing.BackendTest
import com.raldaro.application.jelly.ui.fragment.HomeActivityFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class ActivityDetailActivityTest : BackendTest() {
    private val app = RuntimeEnvironment.getApplication()

    /** An activity of a new host, with its chat group made as publishing makes it. */
    private fun hosted(mobile: String): Pair<BackendStore.User, BackendStore.Activity> {
        val host = store.addUser(mobile, "Host")
        val activity = BackendStore.Activity().also {
            it.id = store.nextId()
            it.uid = host.uid
            it.name = "周末爬山"
            store.activities.add(it)
        }
        // The chat connects as the host first, so the group is made under the host's session with
        // the host as its only member. signIn later reconnects as the viewer, so hosted must run
        // before signIn.
        ChatManagerHolder.gChatManager.connect(host.uid, host.token)
        GroupViewModel().createGroup(app, activity.id.toString(), listOf(UserInfo(host.uid)), null, listOf(0), activity.name)
        return host to activity
    }

    private fun open(id: Int): ActivityDetailActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // goIntent only starts the screen from the plain host; the intent it recorded is read back
        // and used to build the detail screen, as Android would pass it.
        ActivityDetailActivity.goIntent(host, id)
        val detail = Robolectric.buildActivity(ActivityDetailActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        waitUntil { detail.data != null }
        return detail
    }

    @Test
    fun joiningAddsMeToTheActivitysGroupAndOpensItsChat() {
        val (host, activity) = hosted("13800000811")
        val me = signIn("13800000812", "Joiner")
        val detail = open(activity.id)
        assertEquals("加入", detail.bindingView.tvBtn.text.toString())

        detail.bindingView.tvBtn.performClick()
        waitUntil { detail.bindingView.tvBtn.text.toString() == "去聊天" }
        // Order matters: the host, added when the group was made, comes before the joiner.
        assertEquals(listOf(host.uid, me.uid), ChatManagerHolder.gChatManager.getGroupMembers(activity.id.toString(), false))
        assertEquals(ConversationActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)

        Thread.sleep(1001) // AndrewBaseActivity drops a second launch of the same screen within a second
        detail.bindingView.tvBtn.performClick()
        val chat = shadowOf(detail).nextStartedActivity
        assertEquals(ConversationActivity::class.java.name, chat.component!!.className)
    }

    @Test
    fun collectingMarksTheActivitysRowInTheActivitiesTab() {
        val (_, activity) = hosted("13800000815")
        // Coordinates are set on the stored activity before MainActivity opens, and the test then
        // waits for the tab's list to show one row.
        activity.lat = 31.28
        activity.lon = 120.75
        val me = signIn("13800000816", "Saver")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = main.supportFragmentManager.fragments.filterIsInstance<HomeActivityFragment>().single().bindingView.recyclerView
        waitUntil { list.childCount == 1 }
        val detail = open(activity.id)

        detail.bindingView.tvCollectCount.performClick()
        waitUntil { detail.bindingView.tvCollectCount.isSelected }
        assertEquals("1", detail.bindingView.tvCollectCount.text.toString())
        assertTrue(BackendStore.has(store.collects, me.uid, null, 2, activity.id))
        // The row in the other screen's list turns selected too, without that list being reopened.
        waitUntil { list.getChildAt(0).findViewById<View>(R.id.imgCollect).isSelected }
    }

    @Test
    fun followTogglesTheHost() {
        val (host, activity) = hosted("13800000813")
        val me = signIn("13800000814", "Fan")
        val detail = open(activity.id)

        detail.bindingView.tvFollow.performClick()
        waitUntil { detail.bindingView.tvFollow.text.toString() == "已关注" }
        assertTrue(store.follows(me.uid, host.uid))

        detail.bindingView.tvFollow.performClick()
        waitUntil { detail.bindingView.tvFollow.text.toString() == "关注" }
        // The second click undoes the follow on the server, not only the label.
        assertFalse(store.follows(me.uid, host.uid))
    }
}
