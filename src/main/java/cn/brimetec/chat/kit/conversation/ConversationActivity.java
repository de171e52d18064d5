/*
 * Shows one chat conversation, read from the launching intent, and sends typed text into it
 * through the shared chat manager. onResume reloads every message from the chat manager and
 * scrolls to the last one. A successful send clears the input and reloads again, so the list is
 * rebuilt each time rather than appended to. The inner adapter reads the activity's messages list
 * directly and chooses a layout for each message by its content type.
 * ChatManagerHolder.gChatManager must already be set before this screen is created.
 */
package cn.brimetec.chat.kit.conversation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import cn.brimetec.chat.kit.ChatManagerHolder;
import cn.brimetec.chat.kit.R;
import cn.wildfirechat.client.SendMessageCallback;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.ShareActivityMessageContent;
import cn.wildfirechat.message.TextMessageContent;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.GroupInfo;

/**
 * A conversation (the extra "conversation"): its messages, oldest first, and a box to send text.
 * A shared activity shows as a card.
 */
public class ConversationActivity extends AppCompatActivity {
    private Conversation conversation;
    private final List<Message> messages = new ArrayList<>();
    private final MessageAdapter adapter = new MessageAdapter();
    private RecyclerView recyclerView;
    private EditText inputEditText;

    /**
     * The Conversation is stored as a parcelable extra that onCreate reads back with
     * getParcelableExtra, so both sides must use the same key.
     */
    public static Intent buildConversationIntent(Context context, Conversation.ConversationType type, String target, int line) {
        Intent intent = new Intent(context, ConversationActivity.class);
        intent.putExtra("conversation", new Conversation(type, target, line));
        return intent;
    }

    /** A group's name or a user's display name, else the conversation's target. */
    public static String titleOf(Conversation conversation) {
        String title;
        // A missing group gives a null title, which falls back to the target below. A group or
        // user with an empty name also shows its target id.
        if (conversation.type == Conversation.ConversationType.Group) {
            GroupInfo group = ChatManagerHolder.gChatManager.getGroupInfo(conversation.target, false);
            title = group == null ? null : group.name;
        } else {
            title = ChatManagerHolder.gChatManager.getUserInfo(conversation.target, false).displayName;
        }
        return TextUtils.isEmpty(title) ? conversation.target : title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conversation_activity);
        // This must run before titleOf and reload, because both use the conversation.
        conversation = getIntent().getParcelableExtra("conversation");
        ((TextView) findViewById(R.id.titleTextView)).setText(titleOf(conversation));
        recyclerView = findViewById(R.id.messageRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        inputEditText = findViewById(R.id.inputEditText);
        findViewById(R.id.sendButton).setOnClickListener(v -> send());
    }

    @Override
    protected void onResume() {
        super.onResume();
        reload();
    }

    /**
     * The list is cleared and refilled, then fully notified. With no messages the guard below
     * skips scrolling, since size minus one would be -1.
     */
    private void reload() {
        messages.clear();
        messages.addAll(ChatManagerHolder.gChatManager.getMessages(conversation));
        adapter.notifyDataSetChanged();
        if (!messages.isEmpty()) {
            recyclerView.scrollToPosition(messages.size() - 1);
        }
    }

    private void send() {
        String text = inputEditText.getText().toString();
        // Empty input sends nothing. Text made only of spaces is not empty, so it is sent.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Message message = new Message();
        message.conversation = conversation;
        message.content = new TextMessageContent(text);
        // The input is cleared only on success. On failure the typed text stays and a short toast
        // is shown.
        ChatManagerHolder.gChatManager.sendMessage(message, new SendMessageCallback.SendMessageCallbackDefault() {
            @Override
            public void onSuccess(long messageUid, long timestamp) {
                inputEditText.setText("");
                reload();
            }

            @Override
            public void onFailure(int errorCode) {
                Toast.makeText(ConversationActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The adapter reads the activity's messages list directly, so it must be notified after every
     * change to that list, as reload does.
     */
    private class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            // The view type is the layout resource itself, so onCreateViewHolder can inflate
            // viewType directly. Share-activity content gets the card layout, and any other
            // content gets the text layout.
            return messages.get(position).content instanceof ShareActivityMessageContent
                    ? R.layout.conversation_item_share_activity : R.layout.conversation_item_text;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Message message = messages.get(position);
            View view = holder.itemView;
            // The sender's display name is looked up again on each bind. If it is empty, the raw
            // sender id is shown instead.
            String sender = ChatManagerHolder.gChatManager.getUserInfo(message.sender, false).displayName;
            ((TextView) view.findViewById(R.id.nameTextView)).setText(TextUtils.isEmpty(sender) ? message.sender : sender);
            // Only share-activity and text content fill in their fields. The card's image is
            // loaded asynchronously by Glide into the item's ImageView.
            if (message.content instanceof ShareActivityMessageContent) {
                ShareActivityMessageContent share = (ShareActivityMessageContent) message.content;
                Glide.with(view).load(share.f()).into((ImageView) view.findViewById(R.id.imageView));
                ((TextView) view.findViewById(R.id.titleTextView)).setText(share.getTitle());
                ((TextView) view.findViewById(R.id.timeTextView)).setText(share.getTime());
                ((TextView) view.findViewById(R.id.addressTextView)).setText(share.getAddress());
                ((TextView) view.findViewById(R.id.limitTextView)).setText(share.getLimit());
            } else if (message.content instanceof TextMessageContent) {
                ((TextView) view.findViewById(R.id.contentTextView)).setText(((TextMessageContent) message.content).getContent());
            }
        }

        @Override
        public int getItemCount() {
            // This always matches the list the last reload filled.
            return messages.size();
        }
    }
}
