package cn.brimetec.chat.kit.user;

import androidx.lifecycle.ViewModel;

import cn.brimetec.chat.kit.ChatManagerHolder;
import cn.wildfirechat.model.UserInfo;

/**
 * The chat's users as the chat server knows them.
 */
public class UserViewModel extends ViewModel {

    public UserInfo getUserInfo(String userId, boolean refresh) {
        return ChatManagerHolder.gChatManager.getUserInfo(userId, refresh);
    }

    /** The connected user's id. */
    public String C() {
        return ChatManagerHolder.gChatManager.getUserId();
    }
}
