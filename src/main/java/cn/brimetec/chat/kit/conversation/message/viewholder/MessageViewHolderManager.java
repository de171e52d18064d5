package cn.brimetec.chat.kit.conversation.message.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * The message view holders the app adds to the kit, each with its layouts for sent and received
 * messages.
 */
public class MessageViewHolderManager {
    private static final MessageViewHolderManager MANAGER = new MessageViewHolderManager();
    private final Map<Class<? extends RecyclerView.ViewHolder>, int[]> layouts = new HashMap<>();

    public static MessageViewHolderManager getInstance() {
        return MANAGER;
    }

    public void registerMessageViewHolder(Class<? extends RecyclerView.ViewHolder> holder, int sendLayoutRes, int receiveLayoutRes) {
        layouts.put(holder, new int[]{sendLayoutRes, receiveLayoutRes});
    }
}
