package com.raldaro.application.jelly.ui.activity

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldaro.application.jelly.R
import com.raldaro.application.jelly.backend.BackendStore
import com.raldaro.application.jelly.testing.BackendTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

/**
 * Checks that the blacklist screen lists the users the signed-in user blocked, and that it removes
 * one after the confirm dialog, both on screen and in the backend store.
 */
class BlacklistActivityTest : BackendTest() {

    @Test
    fun listsTheBlacklistAndRemovesAConfirmedRow() {
        val me = signIn("13900000401", "Ann")
        for ((mobile, name) in listOf("13900000402" to "Bob", "13900000403" to "Cal")) {
            // Blocks are written into the store directly, as marks from me to each new user,
            // before the screen opens and loads them.
            store.blocks.add(BackendStore.Mark().apply { uid = me.uid; to = store.addUser(mobile, name).uid })
        }
        val activity = Robolectric.buildActivity(BlacklistActivity::class.java).setup().get()
        val list = activity.requireViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { list.childCount == 2 }
        val names = (0..1).map { list.getChildAt(it).requireViewById<TextView>(R.id.tvName).text.toString() }
        // Compared as a set, since the test does not fix the row order.
        assertEquals(setOf("Bob", "Cal"), names.toSet())

        list.getChildAt(0).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("您想把”${names[0]}“移除黑名单吗？", dialog.requireViewById<TextView>(R.id.tvContent).text.toString())
        dialog.requireViewById<TextView>(R.id.tvRight).performClick()

        waitUntil { list.childCount == 1 }
        assertEquals(names[1], list.getChildAt(0).requireViewById<TextView>(R.id.tvName).text.toString())
        // The store keeps only the other user blocked by me.
        assertEquals(listOf(names[1]), store.blocks.filter { it.uid == me.uid }.map { store.user(it.to).displayName })
    }
}
