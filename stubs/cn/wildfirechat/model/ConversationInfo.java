package cn.wildfirechat.model;

/**
 * Stand-in for the wildfire chat SDK (not served): one entry of ChatManager.getConversationList.
 */
public class ConversationInfo {
    public Conversation conversation;

    public ConversationInfo(Conversation conversation) {
        this.conversation = conversation;
    }
}
