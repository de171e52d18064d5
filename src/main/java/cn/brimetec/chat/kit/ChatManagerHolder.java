package cn.brimetec.chat.kit;

import cn.wildfirechat.remote.ChatManager;

/**
 * The chat SDK's client, set by WfcUIKit.init.
 */
public class ChatManagerHolder {
    public static ChatManager gChatManager;
}
