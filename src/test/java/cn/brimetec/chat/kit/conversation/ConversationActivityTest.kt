/*
 * Drives the chat kit's conversation and forward screens under Robolectric, using the chat manager
 * set up by WfcUIKit.init. Each test connects as one user, acts through the screen's views and
 * idles the main looper so sends settle. It then reads the stored messages back from the chat
 * manager, reconnecting as the other user when the receiving side must be checked.
 */
package cn.brimetec.chat.kit.conversation

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.brimetec.chat.kit.ChatManagerHolder
import cn.brimetec.chat.kit.R
import cn.brimetec.chat.kit.WfcUIKit
import cn.brimetec.chat.kit.conversation.forward.ForwardShareActivity
import cn.wildfirechat.client.SendMessageCallback
import cn.wildfirechat.message.Message
import cn.wildfirechat.message.ShareActivityMessageContent
import cn.wildfirechat.message.TextMessageContent
import cn.wildfirechat.model.Conversation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConversationActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs the main-looper tasks that sending posts, so rows and callbacks are in place before the
     * asserts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun singleChatShowsAndListsTheSentText() {
        WfcUIKit.getWfcUIKit().init(app)
        val chat = ChatManagerHolder.gChatManager
        chat.connect("amy", "t")
        val intent = ConversationActivity.buildConversationIntent(app, Conversation.ConversationType.Single, "ben", 0)
        val activity = Robolectric.buildActivity(ConversationActivity::class.java, intent).setup().get()

        activity.requireViewById<EditText>(R.id.inputEditText).setText("see you at 8")
        activity.requireViewById<TextView>(R.id.sendButton).performClick()
        idle()

        // The test expects the sent text in the first row of the conversation with ben.
        val row = activity.requireViewById<RecyclerView>(R.id.messageRecyclerView).getChildAt(0)
        assertEquals("see you at 8", row.requireViewById<TextView>(R.id.contentTextView).text.toString())
        // Switching the connection to ben shows the receiver's side, where the conversation is
        // keyed by the sender, amy.
        chat.connect("ben", "t")
        val received = chat.getMessages(Conversation(Conversation.ConversationType.Single, "amy", 0)).single()
        assertEquals("see you at 8", (received.content as TextMessageContent).content)
    }

    @Test
    fun forwardingASharedActivityToAPickedChatAddsItThere() {
        WfcUIKit.getWfcUIKit().init(app)
        val chat = ChatManagerHolder.gChatManager
        chat.connect("cat", "t")
        val dan = Conversation(Conversation.ConversationType.Single, "dan", 0)
        // Sending hi to dan first gives the forward screen a conversation to list, and the click
        // on position 0 picks it.
        chat.sendMessage(Message().apply { conversation = dan; content = TextMessageContent("hi") }, SendMessageCallback.SendMessageCallbackDefault())
        idle()
        val share = ShareActivityMessageContent().apply { g(7); o("Hike") }
        // The share is handed to ForwardShareActivity wrapped in a Message under the extra key
        // message.
        val intent = Intent(app, ForwardShareActivity::class.java).putExtra("message", Message().apply { content = share })
        val activity = Robolectric.buildActivity(ForwardShareActivity::class.java, intent).setup().get()

        activity.requireViewById<ListView>(R.id.conversationListView).performItemClick(null, 0, 0)
        idle()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("Hike", (chat.getMessages(dan).last().content as ShareActivityMessageContent).title)
    }
}
