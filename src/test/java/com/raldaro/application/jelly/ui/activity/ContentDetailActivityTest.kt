/*
 * Tests the post detail screen against the backend store. It covers loading a post by numeric or
 * text id, liking, commenting and replying, deleting a comment, retrying comment paging after a
 * failed load, and opening a deleted post. post seeds a Content with a fresh id straight into the
 * store. open builds a plain Activity, lets a goIntent variant start the detail screen from it,
 * and builds ContentDetailActivity from that intent. send fills the comment box and taps send, so
 * what it answers depends on the last tap made before it.
 */
package com.raldaro.application.jelly.ui.activity

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.backend.BackendStore
import com.raldaro.application.jelly.testing.BackendTest
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * A tall screen lets the comment list lay out the rows that the tests read through getChildAt and
 * texts.
 */
@Config(qualifiers = "w360dp-h1200dp")
class ContentDetailActivityTest : BackendTest() {

    /**
     * Only id, author and title are set; the other Content fields keep their defaults, and the
     * title may stay empty.
     */
    private fun post(uid: String, title: String = "") = BackendStore.Content().also {
        it.id = store.nextId(); it.uid = uid; it.title = title
        store.contents.add(it)
    }

    private fun open(id: Int) = open { ContentDetailActivity.goIntent(it, id) }

    /**
     * The start lambda receives the plain host and must start the detail screen from it;
     * nextStartedActivity then yields that intent.
     */
    private fun open(start: (Activity) -> Unit): ContentDetailActivity {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        start(from)
        val intent = shadowOf(from).nextStartedActivity
        return Robolectric.buildActivity(ContentDetailActivity::class.java, intent).setup().get()
    }

    private fun send(detail: ContentDetailActivity, text: String) {
        detail.bindingView.etvComment.setText(text)
        detail.bindingView.tvSend.performClick()
    }

    @Test
    fun commentAndReplyAppearAndDeletingTheCommentRemovesIt() {
        val author = store.addUser("13900000011", "阿青")
        val content = post(author.uid, "湖边散步")
        val me = signIn("13900000012", "小明")
        val detail = open(content.id)
        waitUntil { texts(detail).contains("湖边散步") }
        detail.bindingView.imgLike.performClick()
        // The like goes through the server, so the test polls the store for a like by this user on
        // this post.
        waitUntil { store.likes.any { it.uid == me.uid && it.targetId == content.id } }

        // The first send follows a tap on the comment bar and adds a top-level comment.
        detail.bindingView.layoutCommentStatic.performClick()
        send(detail, "真好看")
        waitUntil { texts(detail.bindingView.commentsRecyclerView).contains("真好看") }

        val row = detail.bindingView.commentsRecyclerView.getChildAt(0)
        // Tapping reply on the first row makes the next send a reply to that comment, as the
        // parentId check below confirms.
        row.findViewById<View>(R.id.tv_reply).performClick()
        send(detail, "谢谢")
        val replies = row.findViewById<RecyclerView>(R.id.recycleView)
        // Replies show inside the comment's row as lines ending in a colon and the text, so the
        // match is made by suffix.
        waitUntil { texts(replies).any { it.endsWith(":谢谢") } }
        // store.comments[0] is the comment added before the reply, so the reply's parentId must be
        // its id.
        assertTrue(store.comments.any { it.text == "谢谢" && it.parentId == store.comments[0].id })

        row.findViewById<View>(R.id.iv_delete).performClick()
        // The tvRight button of the latest dialog confirms the delete.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvRight).performClick()
        waitUntil { !texts(detail.bindingView.commentsRecyclerView).contains("真好看") }
        // The deleted comment stays in the store, marked deleted, rather than being removed.
        assertTrue(store.comments[0].deleted)
        // The whole screen, not only the comment list, must stop showing the text.
        assertFalse(texts(detail).contains("真好看"))
    }

    @Test
    fun aPostOpenedByItsIdAsTextLoads() {
        val content = post(store.addUser("13900000014", "阿木").uid, "山顶日出")
        // The String overload of goIntent must load the same post as the Int one.
        val detail = open { ContentDetailActivity.goIntent(it, content.id.toString()) }
        waitUntil { texts(detail).contains("山顶日出") }
    }

    @Test
    fun aFailedLoadMoreAsksForTheSamePageAgain() {
        val author = store.addUser("13900000015", "阿杰")
        val content = post(author.uid, "江边骑行")
        // 16 comments are one more than the 15 that the first page shows, so exactly one is left
        // for the second page.
        repeat(16) { n ->
            store.comments.add(BackendStore.Comment().also {
                it.id = store.nextId(); it.contentId = content.id; it.uid = author.uid; it.text = "评论$n"
            })
        }
        val detail = open(content.id)
        val refresh = detail.bindingView.smartRefreshLayout
        waitUntil { detail.comments.size == 15 }

        // While offline the load-more request fails; the refresh layout must return to
        // RefreshState.None instead of staying in a loading state.
        offline {
            assertTrue(refresh.autoLoadMore())
            waitUntil { refresh.state == RefreshState.None }
        }
        // A second load-more is accepted after the failure.
        assertTrue(refresh.autoLoadMore())
        // If the failed request had advanced the page, the retry would ask for the page after page
        // two, which is empty, and the count would stay at 15.
        waitUntil { detail.comments.size == 16 }
        // Comment 0 was added first and ends up last, so comments are listed newest first.
        assertEquals("评论0", detail.comments.last().dp_content)
    }

    @Test
    fun aDeletedPostSaysSoAndReturnsOk() {
        val author = store.addUser("13900000013", "阿兰")
        val content = post(author.uid).also { it.deleted = true }
        val detail = open(content.id)
        // The dialog appears only after the load answers, so the test polls until its button
        // exists.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvRight) != null }

        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvRight).performClick()
        assertTrue(detail.isFinishing)
        // Confirming the dialog finishes the screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)
    }
}
