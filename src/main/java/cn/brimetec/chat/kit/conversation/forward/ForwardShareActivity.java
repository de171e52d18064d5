package cn.brimetec.chat.kit.conversation.forward;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import cn.brimetec.chat.kit.ChatManagerHolder;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.conversation.ConversationActivity;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.ConversationInfo;

/**
 * Lists the user's chats; picking one forwards the extra "message" there and returns RESULT_OK.
 */
public class ForwardShareActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forward_share_activity);
        Message message = getIntent().getParcelableExtra("message");
        List<Conversation> conversations = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (ConversationInfo info : ChatManagerHolder.gChatManager.getConversationList(
                Arrays.asList(Conversation.ConversationType.Single, Conversation.ConversationType.Group),
                Collections.singletonList(0))) {
            conversations.add(info.conversation);
            titles.add(ConversationActivity.titleOf(info.conversation));
        }
        ListView listView = findViewById(R.id.conversationListView);
        // ListView shows this view in place of the rows while titles is empty.
        listView.setEmptyView(findViewById(R.id.emptyTextView));
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        ForwardViewModel viewModel = new ViewModelProvider(this).get(ForwardViewModel.class);
        // Each tap starts its own forward with its own observer. The observer is tied to this
        // activity's lifecycle, so it stops once the activity is destroyed.
        listView.setOnItemClickListener((parent, view, position, id) ->
                viewModel.forward(conversations.get(position), message).observe(this, result -> {
                    if (result.isSuccess()) {
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        Toast.makeText(this, "分享失败", Toast.LENGTH_SHORT).show();
                    }
                }));
    }
}
