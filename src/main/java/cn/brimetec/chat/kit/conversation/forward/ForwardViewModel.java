package cn.brimetec.chat.kit.conversation.forward;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.brimetec.chat.kit.ChatManagerHolder;
import cn.brimetec.chat.kit.common.OperateResult;
import cn.wildfirechat.client.SendMessageCallback;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.model.Conversation;

/**
 * Forwards messages to a conversation.
 */
public class ForwardViewModel extends ViewModel {

    /**
     * Sends each message's content to the conversation, in order; the result holds how many were sent,
     * or the code of the first that failed (the rest are then not sent).
     */
    public LiveData<OperateResult<Integer>> forward(Conversation conversation, Message... messages) {
        MutableLiveData<OperateResult<Integer>> data = new MutableLiveData<>();
        send(conversation, messages, 0, data);
        return data;
    }

    private void send(Conversation conversation, Message[] messages, int next, MutableLiveData<OperateResult<Integer>> data) {
        if (next == messages.length) {
            data.setValue(new OperateResult<>(next, 0));
            return;
        }
        Message message = new Message();
        message.conversation = conversation;
        message.content = messages[next].content;
        ChatManagerHolder.gChatManager.sendMessage(message, new SendMessageCallback.SendMessageCallbackDefault() {
            @Override
            public void onSuccess(long messageUid, long timestamp) {
                send(conversation, messages, next + 1, data);
            }

            @Override
            public void onFailure(int errorCode) {
                data.setValue(new OperateResult<>(null, errorCode));
            }
        });
    }
}
