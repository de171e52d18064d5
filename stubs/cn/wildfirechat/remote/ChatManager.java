package cn.wildfirechat.remote;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import cn.wildfirechat.client.GeneralCallback2;
import cn.wildfirechat.client.NotInitializedExecption;
import cn.wildfirechat.client.SendMessageCallback;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.ConversationInfo;
import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.model.UserInfo;

/**
 * Stand-in for the wildfire chat SDK (not served): the client of the in-process ChatServer. One per
 * process, made by init; connect signs a user in (any non-empty uid and token), and every call after
 * that acts as that user. Callbacks come on the main thread, after the server has done the work;
 * failures carry a ChatServer.ERROR_ code.
 */
public class ChatManager {
    private static ChatManager instance;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ChatServer server = ChatServer.get();
    private volatile String userId;

    private ChatManager(Context context) {
        this.context = context;
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new ChatManager(context.getApplicationContext());
        }
    }

    public static ChatManager Instance() throws NotInitializedExecption {
        if (instance == null) {
            throw new NotInitializedExecption();
        }
        return instance;
    }

    /** This install's id, made once and kept in the app's preferences. */
    public String getClientId() {
        SharedPreferences sp = context.getSharedPreferences("wildfirechat", Context.MODE_PRIVATE);
        String id = sp.getString("clientId", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            sp.edit().putString("clientId", id).apply();
        }
        return id;
    }

    public void connect(String userId, String token) {
        if (userId == null || userId.isEmpty() || token == null || token.isEmpty()) {
            return;
        }
        server.login(userId);
        this.userId = userId;
    }

    public void V1(String userId, String token) {
        connect(userId, token);
    }

    /**
     * Disconnects. disablePush also drops this user's device token; the session itself lives only in
     * memory, so clearSession has nothing more to clear.
     */
    public void i2(boolean disablePush, boolean clearSession) {
        if (disablePush && userId != null) {
            server.setDeviceToken(userId, null);
        }
        userId = null;
    }

    /** The connected user's id, or null. */
    public String getUserId() {
        return userId;
    }

    public void setDeviceToken(String token, int pushType) {
        if (userId != null) {
            server.setDeviceToken(userId, pushType + ":" + token);
        }
    }

    /** The user as the server knows it; a user it has never seen comes back with only its uid. */
    public UserInfo getUserInfo(String userId, boolean refresh) {
        UserInfo user = server.user(userId);
        return user != null ? user : new UserInfo(userId);
    }

    /** The handler the SDK's work runs on. */
    public Handler J3() {
        return mainHandler;
    }

    public void sendMessage(Message message, SendMessageCallback callback) {
        try {
            Message sent = server.send(connectedUser(), message);
            message.sender = sent.sender;
            message.messageUid = sent.messageUid;
            message.serverTime = sent.serverTime;
            deliver(() -> callback.onSuccess(sent.messageUid, sent.serverTime));
        } catch (ChatServer.Refused e) {
            deliver(() -> callback.onFailure(e.code));
        }
    }

    /** The conversation's messages, oldest first; none when not connected. */
    public List<Message> getMessages(Conversation conversation) {
        return userId == null ? new ArrayList<>() : server.messages(userId, conversation);
    }

    public List<ConversationInfo> getConversationList(List<Conversation.ConversationType> types, List<Integer> lines) {
        List<ConversationInfo> list = new ArrayList<>();
        if (userId != null) {
            for (Conversation c : server.conversations(userId, types, lines)) {
                list.add(new ConversationInfo(c));
            }
        }
        return list;
    }

    /** Creates the group with the connected user as owner; the callback gets the group id. */
    public void createGroup(String groupId, String name, List<String> memberIds, GeneralCallback2 callback) {
        run(() -> server.createGroup(connectedUser(), groupId, name, memberIds), groupId, callback);
    }

    public GroupInfo getGroupInfo(String groupId, boolean refresh) {
        return server.group(groupId);
    }

    /** The members' user ids, in the order they joined. */
    public List<String> getGroupMembers(String groupId, boolean refresh) {
        return server.members(groupId);
    }

    public void addGroupMembers(String groupId, List<String> memberIds, GeneralCallback2 callback) {
        run(() -> {
            connectedUser();
            server.addMembers(groupId, memberIds);
        }, groupId, callback);
    }

    public void quitGroup(String groupId, GeneralCallback2 callback) {
        run(() -> server.quit(connectedUser(), groupId), groupId, callback);
    }

    /** Only the owner can dismiss a group. */
    public void dismissGroup(String groupId, GeneralCallback2 callback) {
        run(() -> server.dismiss(connectedUser(), groupId), groupId, callback);
    }

    /** Keeps the group in the connected user's group list, or takes it out. */
    public void keepGroup(String groupId, boolean keep, GeneralCallback2 callback) {
        run(() -> server.keepGroup(connectedUser(), groupId, keep), groupId, callback);
    }

    private String connectedUser() {
        String uid = userId;
        if (uid == null) {
            throw new ChatServer.Refused(ChatServer.ERROR_NOT_CONNECTED);
        }
        return uid;
    }

    private void run(Runnable work, String groupId, GeneralCallback2 callback) {
        try {
            work.run();
            deliver(() -> callback.onSuccess(groupId));
        } catch (ChatServer.Refused e) {
            deliver(() -> callback.onFailure(e.code));
        }
    }

    private interface Call {
        void call() throws RemoteException;
    }

    private void deliver(Call call) {
        mainHandler.post(() -> {
            try {
                call.call();
            } catch (RemoteException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
