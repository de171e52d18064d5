// Stand-in for the app's backend (its servers can't be had): the in-memory data behind BackendServer.
// Tests seed and read these public collections directly; ids come from one sequence.
package com.raldaro.application.jelly.backend;

import cn.wildfirechat.model.UserInfo;
import cn.wildfirechat.remote.ChatServer;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BackendStore {

    public static class User {
        public int id;
        public String uid, mobile, token, displayName, portrait = "", birth = "", address = "", resume = "",
                cityName = "", openId = "";
        public int gender, showLike = 1, showCollection = 1, deleted;
        public LocalDateTime created = LocalDateTime.now();
    }

    /** A file as the app's FileMedia carries it. */
    public static class FileMedia {
        public String file_name = "", file_type = "", file_url = "", video_pic = "";

        public FileMedia() {
        }

        public FileMedia(String type, String url) {
            file_type = type;
            file_url = url;
            file_name = url.substring(url.lastIndexOf('/') + 1);
        }
    }

    public static class ActivityType {
        public int type;
        public String desc, pic = "";

        public ActivityType(int type, String desc) {
            this.type = type;
            this.desc = desc;
        }
    }

    public static class Activity {
        public int id, type, personlimit = -1, sexlimit = -1, views, shares;
        public String uid, name = "", desc = "", address = "";
        public double lat, lon;
        public LocalDateTime start = LocalDateTime.now().plusDays(1), end = LocalDateTime.now().plusDays(1).plusHours(2),
                created = LocalDateTime.now();
        public boolean cancelled;
        public List<FileMedia> files = new ArrayList<>();
    }

    /** A participant of an activity; the creator joins at creation. */
    public static class Join {
        public int activityId;
        public String uid;
        public boolean left;
        public LocalDateTime time = LocalDateTime.now();
    }

    public static class Content {
        public int id;
        public String uid, title = "", desc = "", type = "picture", city = "", district = "", location = "";
        public double lat, lon;
        public boolean deleted;
        public List<FileMedia> files = new ArrayList<>();
        public LocalDateTime created = LocalDateTime.now();
    }

    /** A comment (parentId 0) or a reply under a comment. */
    public static class Comment {
        public int id, contentId, parentId, topParentId;
        public String uid, text = "", city = "";
        public double lat, lon;
        public boolean deleted;
        public LocalDateTime created = LocalDateTime.now();
    }

    /** A follow (to = followed uid), a block (to = blocked uid), a like or a collect (kind 1 content, 2 activity). */
    public static class Mark {
        public String uid, to;
        public int kind, targetId;
        public LocalDateTime time = LocalDateTime.now();
    }

    /** A code the SMS gateway would have sent. */
    public static class Sms {
        public String msgId, mobile, code;
        public boolean used;
    }

    public static class City {
        public String name, pinyin;
        public int prefecture = 1;

        public City(String name, String pinyin) {
            this.name = name;
            this.pinyin = pinyin;
        }
    }

    public final List<User> users = new ArrayList<>();
    public final List<Mark> follows = new ArrayList<>();
    public final List<Mark> blocks = new ArrayList<>();
    public final List<Activity> activities = new ArrayList<>();
    public final List<Join> joins = new ArrayList<>();
    public final List<Content> contents = new ArrayList<>();
    public final List<Mark> likes = new ArrayList<>();
    public final List<Mark> collects = new ArrayList<>();
    public final List<Comment> comments = new ArrayList<>();
    public final List<Map<String, Object>> complaints = new ArrayList<>();
    public final List<Sms> sms = new ArrayList<>();
    public final Map<String, List<String>> searchHistory = new HashMap<>();
    /** uid + ":" + list name to the time that list was last read. */
    public final Map<String, LocalDateTime> readMarks = new HashMap<>();
    /** Uploaded files by name, served under /files/ (and OBS objects under /bucket/key). */
    public final Map<String, byte[]> files = new HashMap<>();
    public final List<ActivityType> types = new ArrayList<>(List.of(new ActivityType(1, "运动"),
            new ActivityType(2, "桌游"), new ActivityType(3, "聚餐"), new ActivityType(4, "旅行"),
            new ActivityType(5, "学习"), new ActivityType(6, "其他")));
    public final List<City> cities = new ArrayList<>(List.of(new City("北京", "beijing"), new City("上海", "shanghai"),
            new City("广州", "guangzhou"), new City("深圳", "shenzhen"), new City("苏州", "suzhou"),
            new City("杭州", "hangzhou"), new City("南京", "nanjing"), new City("成都", "chengdu"),
            new City("武汉", "wuhan"), new City("西安", "xian"), new City("重庆", "chongqing"),
            new City("天津", "tianjin")));
    // one sequence for the process: the in-process chat server keeps users by uid across servers
    private static final java.util.concurrent.atomic.AtomicInteger SEQ = new java.util.concurrent.atomic.AtomicInteger(100);

    public int nextId() {
        return SEQ.incrementAndGet();
    }

    /** Makes a user with a fresh uid and token. */
    public synchronized User addUser(String mobile, String displayName) {
        User u = new User();
        u.id = nextId();
        u.uid = "u" + u.id;
        u.mobile = mobile;
        u.displayName = displayName;
        u.token = UUID.randomUUID().toString().replace("-", "");
        users.add(u);
        toChat(u);
        return u;
    }

    /** Registers the user's name and avatar with the chat server (one per process), as the app's server does. */
    public void toChat(User u) {
        UserInfo info = new UserInfo(u.uid);
        info.displayName = u.displayName;
        info.portrait = u.portrait;
        ChatServer.get().putUser(info);
    }

    /** The last code "sent" to a mobile number, or null. */
    public synchronized String lastCode(String mobile) {
        for (int i = sms.size() - 1; i >= 0; i--) if (sms.get(i).mobile.equals(mobile)) return sms.get(i).code;
        return null;
    }

    public User user(String uid) {
        for (User u : users) if (u.uid.equals(uid)) return u;
        return null;
    }

    public User byToken(String token) {
        for (User u : users) if (u.deleted == 0 && u.token.equals(token)) return u;
        return null;
    }

    public User byMobile(String mobile) {
        for (User u : users) if (mobile.equals(u.mobile)) return u;
        return null;
    }

    public Activity activity(int id) {
        for (Activity a : activities) if (a.id == id) return a;
        return null;
    }

    public Content content(int id) {
        for (Content c : contents) if (c.id == id) return c;
        return null;
    }

    public Comment comment(int id) {
        for (Comment c : comments) if (c.id == id) return c;
        return null;
    }

    public boolean follows(String from, String to) {
        return has(follows, from, to, 0, 0);
    }

    /** Whether a follow/block list holds from→to, or a like/collect list holds uid's mark on kind/targetId. */
    public static boolean has(List<Mark> marks, String uid, String to, int kind, int targetId) {
        for (Mark m : marks)
            if (m.uid.equals(uid) && (to == null ? m.kind == kind && m.targetId == targetId : to.equals(m.to))) return true;
        return false;
    }
}
