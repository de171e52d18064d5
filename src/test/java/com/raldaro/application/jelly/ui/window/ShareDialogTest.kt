/*
 * Checks the share dialog against the test backend: with Ann signed in and only Bob following her
 * back, the dialog's friend list shows Bob alone, and tapping the WeChat friend option posts true
 * once on bus "9".
 */
package com.raldaro.application.jelly.ui.window

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.jiguang.share.android.api.JShareInterface
import com.google.gson.Gson
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.backend.BackendStore
import com.raldaro.application.jelly.model.ActivityDetailModel
import com.raldaro.application.jelly.testing.BackendTest
import event.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class ShareDialogTest : BackendTest() {

    @After
    fun noWechat() {
        // System properties outlive a test in the same JVM, so the WeChat openid set below is
        // cleared after each run.
        System.clearProperty(JShareInterface.OPENID_SETTING)
    }

    @Test
    fun friendsAreListedAndAWechatSharePostsBus9() {
        val me = signIn("13900000701", "Ann")
        val bob = store.addUser("13900000702", "Bob")
        store.addUser("13900000703", "Cid")
        // Only Ann and Bob mark each other, and Cid has no mark either way, so he must not appear.
        store.follows += listOf(BackendStore.Mark().apply { uid = me.uid; to = bob.uid }, BackendStore.Mark().apply { uid = bob.uid; to = me.uid })
        System.setProperty(JShareInterface.OPENID_SETTING, "wx-ann")
        val posted = mutableListOf<Boolean>()
        EventBus.with<Boolean>("9").observeForever { posted += it }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val detail = Gson().fromJson("""{"id":7,"activitynname":"Hike","activitydesc":"Up the hill"}""", ActivityDetailModel::class.java)

        val dialog = ShareDialog(host).apply { setShareData(detail); show() }
        // The list fills asynchronously, so the test polls the whole dialog before asserting the
        // recycler view's exact contents.
        waitUntil { "Bob" in texts(dialog.window!!.decorView) }
        assertEquals(listOf("Bob"), texts(dialog.requireViewById(R.id.recyclerView)))
        dialog.requireViewById<TextView>(R.id.tvFriendWechat).performClick()

        waitUntil { posted.isNotEmpty() }
        assertEquals(listOf(true), posted)
    }
}
