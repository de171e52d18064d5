/*
 * Exercises the My tab's header counts and its four sub-tabs (posts, activities, likes, favorites)
 * against the backend store and the chat manager. page selects a sub-tab, then uses settle until
 * that tab's fragment has a view, its list has the wanted number of bound rows and its refresh
 * layout is back to RefreshState.None. rows returns only item views that have a view holder, so it
 * can be shorter than itemCount. Actions that need confirming use confirm, which taps tvRight on
 * the latest dialog.
 */
package com.raldaro.application.jelly.ui.fragment

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import cn.brimetec.chat.kit.ChatManagerHolder
import cn.wildfirechat.client.GeneralCallback2
import cn.wildfirechat.model.Conversation
import com.drake.brv.BindingAdapter
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.model.CircleContentModel
import com.raldaro.application.jelly.backend.BackendStore
import com.raldaro.application.jelly.testing.BackendTest
import com.raldaro.application.jelly.ui.activity.MainActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** MainActivity's "me" tab: the header and counts, and the sub-tabs' actions on the server. */
@Config(qualifiers = "w360dp-h1600dp")
class HomeMyFragmentTest : BackendTest() {

    /** The My tab, its pager given a moment to lay out its pages. */
    private fun openMyTab(): HomeMyFragment = myTab().also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    /** The list of the sub-tab at [tab], once it shows [count] rows. */
    private inline fun <reified F : Fragment> page(my: HomeMyFragment, tab: Int, count: Int): RecyclerView {
        // The tab indices used by these tests are 0 for posts, 1 for activities, 2 for likes and 3
        // for favorites.
        my.bindingView.fpTab.getTabAt(tab)!!.select()
        // list is assigned inside the predicate, so reading it after settle relies on the
        // predicate having run until it returned true.
        lateinit var list: RecyclerView
        settle {
            val page = my.childFragmentManager.fragments.filterIsInstance<F>().firstOrNull()
            // The && short-circuits, so list is only assigned once the page's view exists.
            page?.view != null && rows(page.requireView().findViewById<RecyclerView>(R.id.recyclerView).also { list = it }).size == count &&
                page.requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).state == RefreshState.None
        }
        return list
    }

    /**
     * Returns one entry per adapter position that has a laid-out view holder, in position order.
     * With no adapter the result is empty.
     */
    private fun rows(list: RecyclerView) = (0 until (list.adapter?.itemCount ?: 0)).mapNotNull {
        list.findViewHolderForAdapterPosition(it)?.itemView
    }

    /** Waits with the clock running: the lists load through SmartRefreshLayout's animated autoRefresh. */
    private fun settle(done: () -> Boolean) = waitUntil {
        // Each poll advances the main looper by 100 ms before checking the condition.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        done()
    }

    private fun post(uid: String) = BackendStore.Content().also {
        it.id = store.nextId()
        it.uid = uid
        // The title is built from the fresh id, so each post's title is unique.
        it.title = "动态${it.id}"
        store.contents.add(it)
    }

    private fun mark(marks: MutableList<BackendStore.Mark>, uid: String, kind: Int, id: Int) =
        marks.add(BackendStore.Mark().also { it.uid = uid; it.kind = kind; it.targetId = id })

    private fun confirm() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvRight).performClick()

    @Test
    fun headerAndCountsFromTheServer() {
        val me = signIn("13900001101", "小明")
        val fan = store.addUser("13900001102", "粉丝")
        val friend = store.addUser("13900001103", "好友")
        // Two users follow the signed-in user and the signed-in user follows one of them back.
        // That gives 2 fans, 1 followed user, 1 friend (the mutual follow) and, with the single
        // like, a like count of 1.
        fun follow(from: String, to: String) = store.follows.add(BackendStore.Mark().apply { uid = from; this.to = to })
        follow(fan.uid, me.uid)
        follow(friend.uid, me.uid)
        follow(me.uid, friend.uid)
        val post = post(me.uid)
        mark(store.likes, fan.uid, 1, post.id)

        val my = openMyTab()
        settle { my.bindingView.fpTvFunNum.text == "2" }
        assertEquals("小明", my.bindingView.collapsingToolbarLayout.title)
        // The number label is 果冻号： followed by the user's uid.
        assertEquals("果冻号：" + me.uid, my.bindingView.fpTvDongquanNum.text)
        assertEquals(listOf("1", "1", "1"), listOf(my.bindingView.fpTvFollowNum, my.bindingView.tvFriendNum,
            my.bindingView.fpTvLikeNum).map { it.text.toString() })
        assertNotNull(my.bindingView.fpToolbar.menu.findItem(R.id.action_settings))
    }

    @Test
    fun myTabWithoutAUserStaysOnTheCurrentTab() {
        // No user is signed in here, so tapping the My tab must not add HomeMyFragment.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.bindingView.layoutMy.performClick()
        assertTrue(main.supportFragmentManager.fragments.none { it is HomeMyFragment })
    }

    @Test
    fun cancellingAnActivityDismissesItsGroupAndTheOtherOpensItsChat() {
        val me = signIn("13900001111", "组织者")
        // Each group is created with the activity's id as its id, so the checks below look groups
        // up by that id as a string.
        val ids = listOf(11001, 11002)
        for (id in ids) {
            store.activities.add(BackendStore.Activity().apply { this.id = id; uid = me.uid; name = "活动$id" })
            store.joins.add(BackendStore.Join().apply { activityId = id; uid = me.uid })
            // Created with the default callback, so the result of createGroup is not checked.
            ChatManagerHolder.gChatManager.createGroup("$id", "活动$id", listOf(me.uid), GeneralCallback2.GeneralCallback2Default())
        }
        val list = page<HomeMyActivityFragment>(openMyTab(), 1, 2)
        val first = rows(list)[0]
        // The test does not assume which activity the first row shows; it finds the id from the
        // row's text.
        val cancelled = ids.single { texts(first).contains("活动$it") }
        // A long press followed by confirm cancels that activity.
        first.performLongClick()
        confirm()

        // Cancelling is expected to dismiss the activity's chat group, so its group info becomes
        // null.
        settle { ChatManagerHolder.gChatManager.getGroupInfo("$cancelled", false) == null }
        assertTrue(store.activity(cancelled).cancelled)
        // The cancelled row shows 已取消, while the other activity stays 待开始 and keeps its group.
        settle { rows(list).any { texts(it).containsAll(listOf("活动$cancelled", "已取消")) } }
        val other = ids.single { it != cancelled }
        assertTrue(rows(list).any { texts(it).containsAll(listOf("活动$other", "待开始")) })
        assertNotNull(ChatManagerHolder.gChatManager.getGroupInfo("$other", false))

        // On a live activity, tapping the join status opens the chat whose conversation target is
        // that activity's id.
        rows(list).single { texts(it).contains("活动$other") }.findViewById<View>(R.id.tvJoinStatus).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val chat = shadowOf(list.context as MainActivity).nextStartedActivity
        assertEquals("$other", chat.getParcelableExtra<Conversation>("conversation")!!.target)
    }

    @Test
    fun myPostsLikeCollectAndDeleteOnTheServer() {
        val me = signIn("13900001121", "作者")
        val post = post(me.uid)
        val list = page<HomeMyMomentFragment>(openMyTab(), 0, 1)
        assertTrue(texts(rows(list)[0]).contains(post.title))
        assertEquals(View.VISIBLE, rows(list)[0].findViewById<View>(R.id.imgDel).visibility)
        val like = rows(list)[0].findViewById<View>(R.id.tvLikeNum)
        // The model is taken before the clicks, so the check below sees likeStatu updated on that
        // same model object.
        val model = (list.adapter as BindingAdapter).models!![0] as CircleContentModel
        like.performClick()
        settle { store.likes.size == 1 && model.likeStatu }
        like.performClick()
        settle { store.likes.isEmpty() }
        rows(list)[0].findViewById<View>(R.id.tvCollectNum).performClick()
        settle { store.collects.size == 1 }

        // Deleting asks for confirmation. The post must then be marked deleted in the store and
        // removed from the adapter.
        rows(list)[0].findViewById<View>(R.id.imgDel).performClick()
        confirm()

        settle { store.content(post.id).deleted }
        settle { list.adapter!!.itemCount == 0 }
        assertNull(rows(list).firstOrNull())
    }

    @Test
    fun likesTabUnlikeRemovesThePost() {
        val me = signIn("13900001161", "点赞者")
        val post = post(store.addUser("13900001162", "作者").uid)
        mark(store.likes, me.uid, 1, post.id)
        val list = page<HomeMyLikeFragment>(openMyTab(), 2, 1)
        assertTrue(texts(rows(list)[0]).containsAll(listOf("作者", post.title)))

        // In the likes tab, removing a like also removes the row, so the like and the row are
        // expected to go together.
        rows(list)[0].findViewById<View>(R.id.tvLikeNum).performClick()
        settle { store.likes.isEmpty() && list.adapter!!.itemCount == 0 }
    }

    @Test
    fun favoritesTabUncollectsActivitiesAndPosts() {
        val me = signIn("13900001171", "收藏者")
        val other = store.addUser("13900001172", "作者")
        val post = post(other.uid)
        val activity = BackendStore.Activity().also { it.id = store.nextId(); it.uid = other.uid; it.name = "周末骑行" }
        store.activities.add(activity)
        mark(store.collects, me.uid, 1, post.id)
        mark(store.collects, me.uid, 2, activity.id)
        val list = page<HomeMyFavoriteFragment>(openMyTab(), 3, 2)
        // The test expects the activity row first and the post row second.
        val (activityRow, postRow) = rows(list)
        assertTrue(texts(activityRow).contains("周末骑行"))
        assertTrue(texts(postRow).contains(post.title))

        // A like from the favorites tab reaches the store and updates that row's count to 1.
        postRow.findViewById<View>(R.id.tvLikeNum).performClick()
        settle { store.likes.size == 1 && texts(postRow.findViewById(R.id.tvLikeNum)) == listOf("1") }
        activityRow.findViewById<View>(R.id.imgCollect).performClick()
        // Removing the activity's collect drops only the kind-2 mark and its row, leaving one row.
        settle { store.collects.none { it.kind == 2 } && list.adapter!!.itemCount == 1 }
        // The post is now the only row, so position 0 holds it. Removing its collect empties the
        // store's collects and the list.
        rows(list)[0].findViewById<View>(R.id.tvCollectNum).performClick()
        settle { store.collects.isEmpty() && list.adapter!!.itemCount == 0 }
    }
}
