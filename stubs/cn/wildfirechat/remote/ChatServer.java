/*
 * Holds all chat state in plain maps behind synchronized methods, so ChatManager calls from any
 * thread see one store. A single chat is kept once, under a key built from both user ids in sorted
 * order, and forViewer rewrites each copy it hands out so that the target is the other person;
 * other chats are keyed by type, line and target. conversations() walks every thread and keeps
 * those the viewer sent, received or is a group member of. It adds the viewer's groups that have
 * no messages at 0 and sorts newest message uid first. Rejections surface as Refused with an
 * ERROR_ code.
 */
package cn.wildfirechat.remote;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.model.UserInfo;

/**
 * Stand-in for the wildfire IM server (not served): one in-memory server per process, shared by every
 * ChatManager. It keeps the users, each conversation's messages, the groups with their members, the
 * groups each user keeps in their list, and the device tokens. The app's backend stand-in registers
 * its users here with putUser, as the app's server does with the IM server.
 */
public final class ChatServer {
    public static final int ERROR_NOT_CONNECTED = 1;
    public static final int ERROR_NOT_FOUND = 2;
    public static final int ERROR_EXISTS = 3;
    public static final int ERROR_NOT_ALLOWED = 4;
    public static final int ERROR_INVALID = 5;

    /** A refused request; code is one of the ERROR_ values. */
    public static final class Refused extends RuntimeException {
        public final int code;

        Refused(int code) {
            super("chat server refused: " + code);
            this.code = code;
        }
    }

    private static final ChatServer SERVER = new ChatServer();

    private final Map<String, UserInfo> users = new HashMap<>();
    private final Map<String, String> deviceTokens = new HashMap<>();
    /** Messages by conversation key (see key()), oldest first. */
    private final Map<String, List<Message>> threads = new LinkedHashMap<>();
    private final Map<String, GroupInfo> groups = new HashMap<>();
    private final Map<String, Set<String>> members = new HashMap<>();
    private final Map<String, Set<String>> keptGroups = new HashMap<>();
    /**
     * Starts at 0 and lives only in memory, so the first message after each launch gets uid 1 and
     * uids repeat across restarts, whereas the real server keeps its message uids unique.
     */
    private long lastMessageUid;

    private ChatServer() {
    }

    public static ChatServer get() {
        return SERVER;
    }

    public synchronized void putUser(UserInfo user) {
        users.put(user.uid, user);
    }

    synchronized void login(String uid) {
        if (!users.containsKey(uid)) {
            users.put(uid, new UserInfo(uid));
        }
    }

    /** The user, or null when the server has never heard of it. */
    synchronized UserInfo user(String uid) {
        return users.get(uid);
    }

    synchronized void setDeviceToken(String uid, String token) {
        if (token == null) deviceTokens.remove(uid);
        else deviceTokens.put(uid, token);
    }

    synchronized Message send(String sender, Message message) {
        Conversation c = message.conversation;
        if (c == null || c.target == null || c.target.isEmpty() || message.content == null) {
            throw new Refused(ERROR_INVALID);
        }
        if (c.type == Conversation.ConversationType.Group && !isMember(c.target, sender)) {
            throw new Refused(ERROR_NOT_ALLOWED);
        }
        Message stored = new Message();
        stored.conversation = new Conversation(c.type, c.target, c.line);
        stored.content = message.content;
        stored.sender = sender;
        stored.messageUid = ++lastMessageUid;
        stored.serverTime = System.currentTimeMillis();
        List<Message> thread = threads.get(key(sender, c));
        if (thread == null) {
            thread = new ArrayList<>();
            threads.put(key(sender, c), thread);
        }
        thread.add(stored);
        return forViewer(sender, stored);
    }

    synchronized List<Message> messages(String viewer, Conversation c) {
        List<Message> list = new ArrayList<>();
        if (c == null || c.target == null) {
            return list;
        }
        List<Message> thread = threads.get(key(viewer, c));
        if (thread != null) {
            for (Message m : thread) list.add(forViewer(viewer, m));
        }
        return list;
    }

    /** The viewer's conversations of the given types and lines, the latest message first. */
    synchronized List<Conversation> conversations(String viewer, List<Conversation.ConversationType> types,
                                                  List<Integer> lines) {
        Map<Conversation, Long> latest = new LinkedHashMap<>();
        for (List<Message> thread : threads.values()) {
            Message last = forViewer(viewer, thread.get(thread.size() - 1));
            Message first = thread.get(0);
            boolean mine = first.conversation.type == Conversation.ConversationType.Group
                    ? isMember(first.conversation.target, viewer)
                    : viewer.equals(first.sender) || viewer.equals(first.conversation.target);
            if (mine) latest.put(last.conversation, last.messageUid);
        }
        for (Map.Entry<String, Set<String>> group : members.entrySet()) {
            if (group.getValue().contains(viewer)) {
                Conversation c = new Conversation(Conversation.ConversationType.Group, group.getKey(), 0);
                if (!latest.containsKey(c)) latest.put(c, 0L);
            }
        }
        List<Conversation> list = new ArrayList<>();
        for (Conversation c : latest.keySet()) {
            if (types.contains(c.type) && lines.contains(c.line)) list.add(c);
        }
        Collections.sort(list, (a, b) -> Long.compare(latest.get(b), latest.get(a)));
        return list;
    }

    synchronized void createGroup(String owner, String groupId, String name, List<String> memberIds) {
        if (groupId == null || groupId.isEmpty()) throw new Refused(ERROR_INVALID);
        if (groups.containsKey(groupId)) throw new Refused(ERROR_EXISTS);
        groups.put(groupId, new GroupInfo(groupId, name, owner));
        members.put(groupId, new LinkedHashSet<>(memberIds));
    }

    synchronized GroupInfo group(String groupId) {
        return groups.get(groupId);
    }

    synchronized List<String> members(String groupId) {
        Set<String> ids = members.get(groupId);
        return ids == null ? new ArrayList<>() : new ArrayList<>(ids);
    }

    synchronized void addMembers(String groupId, List<String> memberIds) {
        if (!groups.containsKey(groupId)) throw new Refused(ERROR_NOT_FOUND);
        members.get(groupId).addAll(memberIds);
    }

    synchronized void quit(String uid, String groupId) {
        if (!isMember(groupId, uid)) throw new Refused(ERROR_NOT_FOUND);
        members.get(groupId).remove(uid);
    }

    synchronized void dismiss(String uid, String groupId) {
        GroupInfo group = groups.get(groupId);
        if (group == null) throw new Refused(ERROR_NOT_FOUND);
        if (!uid.equals(group.owner)) throw new Refused(ERROR_NOT_ALLOWED);
        groups.remove(groupId);
        members.remove(groupId);
        threads.remove(key(uid, new Conversation(Conversation.ConversationType.Group, groupId, 0)));
    }

    /** Keeps the group in the user's group list, or takes it out. */
    synchronized void keepGroup(String uid, String groupId, boolean keep) {
        if (!groups.containsKey(groupId)) throw new Refused(ERROR_NOT_FOUND);
        Set<String> kept = keptGroups.get(uid);
        if (kept == null) {
            kept = new HashSet<>();
            keptGroups.put(uid, kept);
        }
        if (keep) kept.add(groupId);
        else kept.remove(groupId);
    }

    private boolean isMember(String groupId, String uid) {
        Set<String> ids = members.get(groupId);
        return ids != null && ids.contains(uid);
    }

    /** A single chat between a and b has one key whoever looks at it. */
    private static String key(String viewer, Conversation c) {
        if (c.type == Conversation.ConversationType.Single) {
            String a = viewer.compareTo(c.target) < 0 ? viewer : c.target;
            String b = a.equals(viewer) ? c.target : viewer;
            return "single/" + c.line + "/" + a + "/" + b;
        }
        return c.type + "/" + c.line + "/" + c.target;
    }

    /** The message as the viewer sees it: in a single chat the target is the other user. */
    private static Message forViewer(String viewer, Message stored) {
        Message m = new Message();
        Conversation c = stored.conversation;
        String target = c.type == Conversation.ConversationType.Single && viewer.equals(c.target)
                ? stored.sender : c.target;
        m.conversation = new Conversation(c.type, target, c.line);
        m.content = stored.content;
        m.sender = stored.sender;
        m.messageUid = stored.messageUid;
        m.serverTime = stored.serverTime;
        return m;
    }
}
