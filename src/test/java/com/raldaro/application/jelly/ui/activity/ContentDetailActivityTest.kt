package com.raldaro.application.jelly.ui.activity

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.backend.BackendStore
import com.raldaro.application.jelly.testing.BackendTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@Config(qualifiers = "w360dp-h1200dp")
class ContentDetailActivityTest : BackendTest() {

    private fun open(id: Int): ContentDetailActivity {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        ContentDetailActivity.goIntent(from, id)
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
        val content = BackendStore.Content().also {
            it.id = store.nextId(); it.uid = author.uid; it.title = "湖边散步"
            store.contents.add(it)
        }
        val me = signIn("13900000012", "小明")
        val detail = open(content.id)
        waitUntil { texts(detail).contains("湖边散步") }
        detail.bindingView.imgLike.performClick()
        waitUntil { store.likes.any { it.uid == me.uid && it.targetId == content.id } }

        detail.bindingView.layoutCommentStatic.performClick()
        send(detail, "真好看")
        waitUntil { texts(detail.bindingView.commentsRecyclerView).contains("真好看") }

        val row = detail.bindingView.commentsRecyclerView.getChildAt(0)
        row.findViewById<View>(R.id.tv_reply).performClick()
        send(detail, "谢谢")
        val replies = row.findViewById<RecyclerView>(R.id.recycleView)
        waitUntil { texts(replies).any { it.endsWith(":谢谢") } }
        assertTrue(store.comments.any { it.text == "谢谢" && it.parentId == store.comments[0].id })

        row.findViewById<View>(R.id.iv_delete).performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvRight).performClick()
        waitUntil { !texts(detail.bindingView.commentsRecyclerView).contains("真好看") }
        assertTrue(store.comments[0].deleted)
        assertFalse(texts(detail).contains("真好看"))
    }

    @Test
    fun aDeletedPostSaysSoAndReturnsOk() {
        val author = store.addUser("13900000013", "阿兰")
        val content = BackendStore.Content().also {
            it.id = store.nextId(); it.uid = author.uid; it.deleted = true
            store.contents.add(it)
        }
        val detail = open(content.id)
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvRight) != null }

        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvRight).performClick()
        assertTrue(detail.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)
    }
}
