/*
 * Tests the main screen's message tab: the dots for new likes, collects, follows and comments, the
 * list screen behind each entry, replying to a received comment, and the conversation list.
 * openTab keeps the ActivityController, not just the activity, so a test can pause and resume
 * MainActivity; that is how the dots are refreshed after each list is visited. othersActOnMyPost
 * gives the signed-in user a post that another user has liked, collected and commented on, plus a
 * follow from that user. openList taps an entry, checks which screen it started, builds that
 * screen and waits for its single row.
 */
package com.raldaro.application.jelly.ui.fragment

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.brimetec.chat.kit.conversation.ConversationActivity
import cn.wildfirechat.model.Conversation
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.backend.BackendStore
import com.raldaro.application.jelly.testing.BackendTest
import com.raldaro.application.jelly.ui.activity.ContentDetailActivity
import com.raldaro.application.jelly.ui.activity.MainActivity
import com.raldaro.application.jelly.ui.activity.ProfileActivity
import com.raldaro.application.jelly.ui.activity.ReceivedCollectListActivity
import com.raldaro.application.jelly.ui.activity.ReceivedCommentListActivity
import com.raldaro.application.jelly.ui.activity.ReceivedFollowedListActivity
import com.raldaro.application.jelly.ui.activity.ReceivedLikesListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

class HomeMessageFragmentTest : BackendTest() {

    private fun openTab(): ActivityController<MainActivity> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().bindingView.layoutMessage.performClick()
        return main
    }

    /**
     * Returns the binding of the single HomeMessageFragment, failing if there is none or more than
     * one.
     */
    private fun binding(main: ActivityController<MainActivity>) =
        main.get().supportFragmentManager.fragments.filterIsInstance<HomeMessageFragment>().single().bindingView

    /** Follows the tap on [entry] to the list screen it starts, and waits for its one row. */
    private fun openList(main: ActivityController<MainActivity>, entry: View, screen: Class<*>): RecyclerView {
        entry.performClick()
        val intent = shadowOf(main.get()).nextStartedActivity
        // The tap has to start exactly the expected list screen; otherwise the test stops here.
        assertEquals(screen.name, intent.component!!.className)
        @Suppress("UNCHECKED_CAST")
        val list = Robolectric.buildActivity(screen as Class<Activity>, intent).setup().get()
            .requireViewById<RecyclerView>(R.id.recyclerView)
        // Each seeded kind has exactly one item, so every list is expected to show one row.
        waitUntil { list.childCount == 1 }
        return list
    }

    /** A post of [me] that [other] liked, saved and commented on, and [other] following [me]. */
    private fun othersActOnMyPost(me: BackendStore.User, other: BackendStore.User): BackendStore.Content {
        val post = BackendStore.Content().apply { id = store.nextId(); uid = me.uid; title = "Lake walk" }
        store.contents.add(post)
        // The like and the collect use kind 1 with the post's id as target.
        store.likes.add(BackendStore.Mark().apply { uid = other.uid; kind = 1; targetId = post.id })
        store.collects.add(BackendStore.Mark().apply { uid = other.uid; kind = 1; targetId = post.id })
        // The comment has no parentId, so it is a top-level comment on the post.
        store.comments.add(BackendStore.Comment().apply { id = store.nextId(); contentId = post.id; uid = other.uid; text = "Nice view" })
        store.follows.add(BackendStore.Mark().apply { uid = other.uid; to = me.uid })
        return post
    }

    @Test
    fun dotsShowWhatIsNewAndEachListShowsItsItemAndClearsItsDot() {
        val me = signIn("13900001301", "Ann")
        val post = othersActOnMyPost(me, store.addUser("13900001302", "Bob"))
        val main = openTab()
        val tab = binding(main)
        // The dots are in the same order as entries and lines, so index i refers to the same kind
        // in all three lists.
        val dots = listOf(tab.dotLikes, tab.dotCollect, tab.dotFollow, tab.dotComment)
        waitUntil { dots.all { it.visibility == View.VISIBLE } }

        val entries = listOf(tab.tvLikes to ReceivedLikesListActivity::class.java, tab.tvCollect to ReceivedCollectListActivity::class.java,
            tab.tvFollow to ReceivedFollowedListActivity::class.java, tab.tvComment to ReceivedCommentListActivity::class.java)
        val lines = listOf("赞了你的动态", "收藏了你的动态", "关注了你", "评论了你的动态")
        entries.forEachIndexed { i, (entry, screen) ->
            val row = openList(main, entry, screen).getChildAt(0)
            assertEquals("Bob", row.requireViewById<TextView>(R.id.tvName).text.toString())
            // The time label starts with the action's text, for example 赞了你的动态 for a like.
            assertTrue(row.requireViewById<TextView>(R.id.tvTime).text.startsWith(lines[i]))
            // Pausing and resuming MainActivity makes the tab read the dots again.
            main.pause().resume()
            // After visiting entry i, dots 0 to i are hidden and the rest remain. For example, i =
            // 1 gives [false, false, true, true].
            waitUntil { dots.map { it.visibility == View.VISIBLE } == List(4) { it > i } }
        }

        // Once the likes dot has been cleared, the likes list still shows its row.
        val likes = openList(main, tab.tvLikes, ReceivedLikesListActivity::class.java)
        val row = likes.getChildAt(0)
        assertEquals("Lake walk", row.requireViewById<TextView>(R.id.tvContent).text.toString())
        row.performClick()
        // The list's context is the list screen, so the intents started from its rows are read
        // from that activity.
        val detail = shadowOf(likes.context as Activity).nextStartedActivity
        assertEquals(ContentDetailActivity::class.java.name, detail.component!!.className)
        // intentKey1 carries the post id; getIntExtra falls back to 0 if the key is missing.
        assertEquals(post.id, detail.getIntExtra("intentKey1", 0))
        row.requireViewById<View>(R.id.imgAvatar).performClick()
        val profile = shadowOf(likes.context as Activity).nextStartedActivity
        assertEquals(ProfileActivity::class.java.name, profile.component!!.className)
    }

    @Test
    fun replyingToAReceivedCommentStoresTheReply() {
        val me = signIn("13900001311", "Ann")
        othersActOnMyPost(me, store.addUser("13900001312", "Bob"))
        // The seeded comment is the last one in the store when the test starts.
        val comment = store.comments.last()
        val main = openTab()
        val list = openList(main, binding(main).tvComment, ReceivedCommentListActivity::class.java)
        val screen = list.context as ReceivedCommentListActivity

        list.getChildAt(0).requireViewById<View>(R.id.tvReply).performClick()
        // Tapping reply sets the input hint to the commenter's name.
        assertEquals("回复@Bob", screen.bindingView.etvContent.hint.toString())
        screen.bindingView.etvContent.setText("Thanks!")
        screen.bindingView.tvSend.performClick()

        // Hiding the comment input marks the end of the send. The reply is then the last comment
        // in the store.
        waitUntil { screen.bindingView.rlayoutComment.visibility == View.GONE }
        val reply = store.comments.last()
        // The reply must belong to the signed-in user, carry the typed text, point to the received
        // comment through parentId and share its contentId.
        assertEquals(listOf(me.uid, "Thanks!", comment.id, comment.contentId), listOf(reply.uid, reply.text, reply.parentId, reply.contentId))
    }

    @Test
    fun aConversationWithASentMessageIsListedAndOpens() {
        signIn("13900001321", "Ann")
        val other = store.addUser("13900001322", "Bob")
        val main = openTab()
        val list = binding(main).recyclerView
        // A set adapter means the first load is done. With no messages yet, the list is empty.
        waitUntil { list.adapter != null }
        assertEquals(0, list.childCount)

        val chat = Robolectric.buildActivity(ConversationActivity::class.java, ConversationActivity.buildConversationIntent(
            main.get(), Conversation.ConversationType.Single, other.uid, 0)).setup().get()
        chat.requireViewById<EditText>(R.id.inputEditText).setText("See you at 8")
        chat.requireViewById<View>(R.id.sendButton).performClick()
        // The tab does not reload by itself here. autoRefresh starts its animated refresh, and two
        // seconds of idling let it finish.
        binding(main).smartRefreshLayout.autoRefresh()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitUntil { list.childCount == 1 }
        // The conversation row's only text is the other user's name.
        assertEquals(listOf("Bob"), texts(list.getChildAt(0)))

        list.getChildAt(0).performClick()
        // Tapping the row starts ConversationActivity; the test builds it from the started intent.
        val opened = Robolectric.buildActivity(ConversationActivity::class.java, shadowOf(main.get()).nextStartedActivity).setup().get()
        // the title names the other user and the row its sender, as the backend registered them with the chat server
        assertTrue(texts(opened).containsAll(listOf("Bob", "Ann", "See you at 8")))
    }
}
