/*
 * Checks GroupViewModel's group creation and leaving against the chat manager from WfcUIKit.init.
 * Results come back as LiveData, which the test reads after idling the main looper.
 */
package cn.brimetec.chat.kit.group

import android.os.Looper
import cn.brimetec.chat.kit.ChatManagerHolder
import cn.brimetec.chat.kit.WfcUIKit
import cn.wildfirechat.model.UserInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GroupViewModelTest {

    @Test
    fun groupCreatedWithTwoMembersListsBothAndQuittingRemovesOne() {
        val app = RuntimeEnvironment.getApplication()
        WfcUIKit.getWfcUIKit().init(app)
        val chat = ChatManagerHolder.gChatManager
        chat.connect("walker", "t1")
        val model = GroupViewModel()

        val created = model.createGroup(app, "1001", listOf(UserInfo("walker"), UserInfo("runner")), null, listOf(0), "hike")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(created.value!!.isSuccess)
        // Walker, the connected user who created the group, is expected to be the owner, and the
        // members keep the order given.
        assertEquals("walker", model.getGroupInfo("1001", true).owner)
        assertEquals(listOf("walker", "runner"), chat.getGroupMembers("1001", false))

        // Reconnecting as runner makes the calls that follow act for runner. The test expects the
        // first to report true, the second to report false, and walker to remain alone.
        chat.connect("runner", "t2")
        val quit = model.n0("1001", listOf(0), null)
        val dismiss = model.J("1001", listOf(0), null)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(quit.value!!)
        assertFalse(dismiss.value!!)
        assertEquals(listOf("walker"), chat.getGroupMembers("1001", false))
    }
}
