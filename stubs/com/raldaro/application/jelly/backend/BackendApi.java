// Stand-in for the app's backend (its servers can't be had): the endpoints BackendServer routes to. Each
// reads the parameter names the app's code sends and answers the fields its models parse. The signed-in
// user is the one whose token the request carries.
package com.raldaro.application.jelly.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.raldaro.application.jelly.backend.BackendServer.Fail;
import com.raldaro.application.jelly.backend.BackendServer.Req;
import com.raldaro.application.jelly.backend.BackendStore.Activity;
import com.raldaro.application.jelly.backend.BackendStore.ActivityType;
import com.raldaro.application.jelly.backend.BackendStore.City;
import com.raldaro.application.jelly.backend.BackendStore.Comment;
import com.raldaro.application.jelly.backend.BackendStore.Content;
import com.raldaro.application.jelly.backend.BackendStore.FileMedia;
import com.raldaro.application.jelly.backend.BackendStore.Join;
import com.raldaro.application.jelly.backend.BackendStore.Mark;
import com.raldaro.application.jelly.backend.BackendStore.Sms;
import com.raldaro.application.jelly.backend.BackendStore.User;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;

class BackendApi {

    static final String BUCKET = "jelly";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    private static final String[] JOIN_LABELS = {"加入", "重新加入", "去聊天", "已取消", "已过期"};
    private static final String[] ACTIVITY_ID = {"activityid", "activityId", "activity_id", "id"};
    private static final String[] CONTENT_ID = {"contentId", "content_id", "targetId", "id"};

    private final BackendServer server;
    private final BackendStore db;
    private final Gson gson = new Gson();
    private final Map<String, Function<Req, Object>> routes = new HashMap<>();

    BackendApi(BackendServer server) {
        this.server = server;
        this.db = server.store;
        // users and relations
        routes.put("/trelation/getblacklist", this::getBlacklist);
        routes.put("/trelation/setblacklist", this::setBlacklist);
        routes.put("/trelation/follow", this::follow);
        routes.put("/tfriend/send", this::follow);
        routes.put("/trelation/cancel", this::unfollow);
        routes.put("/trelation/status", r -> me(r) == null ? 0 : status(me(r).uid, r.s("uid")));
        routes.put("/trelation/getfans", r -> followList(r.s("uid"), true));
        routes.put("/trelation/getfollows", r -> followList(r.s("uid"), false));
        routes.put("/trelation/getFriends", this::getFriends);
        routes.put("/tuser/getuserdetail", r -> user(existing(r.s("uid").isEmpty() ? need(r).uid : r.s("uid")), me(r)));
        routes.put("/tuser/supplementuserinfo", this::supplementUserInfo);
        routes.put("/tuser/changePortrait", this::changePortrait);
        routes.put("/tuser/logoff", this::logoff);
        // login
        routes.put("/tuser/getCode", this::getCode);
        routes.put("/tuser/validCodeLogin", r -> user(login(checkCode(r, null).mobile), null, true));
        routes.put("/tuser/onekeylogin", this::oneKeyLogin);
        routes.put("/tuser/webchatlogin2", this::wechatLogin);
        routes.put("/tuser/bindmobile2", this::bindMobile);
    }

    Object call(Req r) {
        Function<Req, Object> h = routes.get(r.path);
        return h == null ? null : h.apply(r);
    }

    void obs(HttpExchange ex, byte[] in) throws IOException {
        BackendServer.send(ex, 404, new byte[0], "text/plain");
    }

    // ---- helpers

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Fail fail(String msg) {
        return new Fail("-1", msg);
    }

    private User me(Req r) {
        return r.token.isEmpty() ? null : db.byToken(r.token);
    }

    private User need(Req r) {
        User me = me(r);
        if (me == null) throw new Fail("-6", "请先登录");
        return me;
    }

    private User existing(String uid) {
        User u = db.user(uid);
        if (u == null || u.deleted == 1) throw fail("用户不存在");
        return u;
    }

    private static <T> List<T> page(List<T> all, Req r, int size) {
        int n = r.i(size, "pageSize"), p = Math.max(1, r.i(1, "pageIndex", "page", "currentPage"));
        int from = Math.min(all.size(), (p - 1) * n);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + n)));
    }

    private static <T> List<T> newestFirst(List<T> list, Predicate<T> keep) {
        List<T> out = new ArrayList<>();
        for (int i = list.size() - 1; i >= 0; i--) if (keep.test(list.get(i))) out.add(list.get(i));
        return out;
    }

    private static String fmt(LocalDateTime t) {
        return t.format(TIME);
    }

    private static String ago(LocalDateTime t) {
        long min = Duration.between(t, LocalDateTime.now()).toMinutes();
        if (min < 1) return "刚刚";
        if (min < 60) return min + "分钟前";
        if (min < 24 * 60) return min / 60 + "小时前";
        return t.format(DateTimeFormatter.ofPattern("MM-dd HH:mm"));
    }

    private static int age(String birth) {
        try {
            return java.time.Period.between(LocalDate.parse(birth.substring(0, 10)), LocalDate.now()).getYears();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private <T> List<T> list(String key, Req r, TypeToken<List<T>> type) {
        JsonElement e = r.body.get(key);
        return e == null || !e.isJsonArray() ? new ArrayList<>() : gson.fromJson(e, type.getType());
    }

    // ---- users and relations

    private int count(List<Mark> marks, Predicate<Mark> keep) {
        int n = 0;
        for (Mark m : marks) if (keep.test(m)) n++;
        return n;
    }

    private int likesReceived(String uid) {
        return count(db.likes, l -> {
            Content c = l.kind == 1 ? db.content(l.targetId) : null;
            return c != null && !c.deleted && c.uid.equals(uid);
        });
    }

    private List<User> friends(String uid) {
        List<User> out = new ArrayList<>();
        for (User u : db.users)
            if (u.deleted == 0 && db.follows(uid, u.uid) && db.follows(u.uid, uid)) out.add(u);
        return out;
    }

    private Map<String, Object> user(User u, User me) {
        return user(u, me, me == u);
    }

    /** The fields of JellyUserInfoModel and the chat SDK's UserInfo; the token only for its owner. */
    private Map<String, Object> user(User u, User me, boolean own) {
        return m("uid", u.uid, "id", u.id, "name", u.displayName, "displayName", u.displayName, "portrait", u.portrait,
                "mobile", own ? u.mobile : "", "token", own ? u.token : "", "gender", u.gender, "birth", u.birth,
                "age", age(u.birth), "address", u.address, "cityName", u.cityName, "resume", u.resume,
                "showLike", u.showLike, "showCollection", u.showCollection, "deleted", u.deleted,
                "createTime", fmt(u.created), "dt", u.created.atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli(),
                "email", "", "company", "", "social", "", "extra", "", "salt", "", "type", 0, "joinstatus", 0,
                "fansCount", count(db.follows, f -> f.to.equals(u.uid)), "followsCount", count(db.follows, f -> f.uid.equals(u.uid)),
                "friendsCount", friends(u.uid).size(), "likeCount", likesReceived(u.uid));
    }

    private Object getBlacklist(Req r) {
        String uid = r.s("uid").isEmpty() ? need(r).uid : r.s("uid");
        List<Object> out = new ArrayList<>();
        for (Mark b : newestFirst(db.blocks, b -> b.uid.equals(uid))) out.add(user(db.user(b.to), me(r)));
        return out;
    }

    private Object setBlacklist(Req r) {
        User me = need(r);
        String target = existing(r.s("targetUid")).uid;
        db.blocks.removeIf(b -> b.uid.equals(me.uid) && b.to.equals(target));
        if (r.i(0, "status") == 2) {
            Mark b = new Mark();
            b.uid = me.uid;
            b.to = target;
            db.blocks.add(b);
            db.follows.removeIf(f -> f.uid.equals(me.uid) && f.to.equals(target) || f.uid.equals(target) && f.to.equals(me.uid));
        }
        return true;
    }

    /** 0 none, 1 me → uid, 2 uid → me, 3 both. */
    private int status(String me, String uid) {
        return (db.follows(me, uid) ? 1 : 0) + (db.follows(uid, me) ? 2 : 0);
    }

    private Object follow(Req r) {
        User me = need(r);
        User to = existing(r.s("uid", "userId"));
        if (to == me) throw fail("不能关注自己");
        if (BackendStore.has(db.blocks, to.uid, me.uid, 0, 0)) throw fail("对方已将你拉黑，无法关注");
        if (!db.follows(me.uid, to.uid)) {
            Mark f = new Mark();
            f.uid = me.uid;
            f.to = to.uid;
            db.follows.add(f);
        }
        return status(me.uid, to.uid);
    }

    private Object unfollow(Req r) {
        User me = need(r);
        String to = r.s("uid", "userId");
        db.follows.removeIf(f -> f.uid.equals(me.uid) && f.to.equals(to));
        return status(me.uid, to);
    }

    /** FollowModel rows: the fans of uid, or the users uid follows. */
    private Object followList(String uid, boolean fans) {
        List<Object> out = new ArrayList<>();
        for (Mark f : newestFirst(db.follows, f -> (fans ? f.to : f.uid).equals(uid))) {
            User u = db.user(fans ? f.uid : f.to);
            out.add(m("friend_uid", u.uid, "friend_name", u.displayName, "friend_display_name", u.displayName,
                    "follow_each_other", db.follows(uid, u.uid) && db.follows(u.uid, uid), "gender", u.gender,
                    "portrait", u.portrait, "age", age(u.birth)));
        }
        return out;
    }

    private Object getFriends(Req r) {
        List<Object> out = new ArrayList<>();
        for (User u : page(friends(r.s("uid").isEmpty() ? need(r).uid : r.s("uid")), r, 15)) out.add(user(u, me(r)));
        return out;
    }

    private Object supplementUserInfo(Req r) {
        User me = need(r);
        Map<String, String> p = r.p;
        if (p.containsKey("displayName")) {
            if (r.s("displayName").isBlank()) throw fail("请输入昵称");
            me.displayName = p.get("displayName");
        }
        if (p.containsKey("portrait")) me.portrait = p.get("portrait");
        if (p.containsKey("birth")) me.birth = p.get("birth");
        if (p.containsKey("address")) me.address = p.get("address");
        if (p.containsKey("resume")) me.resume = p.get("resume");
        if (p.containsKey("cityName")) me.cityName = p.get("cityName");
        me.gender = r.i(me.gender, "gender");
        me.showLike = r.i(me.showLike, "showLike");
        me.showCollection = r.i(me.showCollection, "showCollection");
        return user(me, me);
    }

    private Object changePortrait(Req r) {
        User me = need(r);
        if (r.uploads.isEmpty()) throw fail("请选择图片");
        me.portrait = server.saveFile(r.uploads.get(0).filename, r.uploads.get(0).bytes);
        return user(me, me);
    }

    private Object logoff(Req r) {
        User me = need(r);
        me.deleted = 1;
        me.token = UUID.randomUUID().toString();
        db.follows.removeIf(f -> f.uid.equals(me.uid) || f.to.equals(me.uid));
        return true;
    }

    // ---- login

    private Object getCode(Req r) {
        String mobile = r.s("mobile");
        if (!mobile.matches("1\\d{10}")) throw fail("请正确填写手机号码");
        User u = db.byMobile(mobile);
        if (u != null && u.deleted == 1) throw new Fail("-13", "该账号已注销");
        Sms s = new Sms();
        s.mobile = mobile;
        s.msgId = UUID.randomUUID().toString().replace("-", "");
        s.code = String.format("%06d", new Random().nextInt(1000000));
        db.sms.add(s);
        return s.msgId;
    }

    /** The unused code sent under msg_id (to mobile, if given) that matches the code entered. */
    private Sms checkCode(Req r, String mobile) {
        for (Sms s : db.sms)
            if (s.msgId.equals(r.s("msg_id")) && !s.used && (mobile == null || s.mobile.equals(mobile))) {
                if (!s.code.equals(r.s("code"))) break;
                s.used = true;
                return s;
            }
        throw fail("验证码错误");
    }

    /** The user of this mobile number; a new number makes a new user. */
    private User login(String mobile) {
        User u = db.byMobile(mobile);
        if (u == null) u = db.addUser(mobile, "用户" + mobile.substring(mobile.length() - 4));
        if (u.deleted == 1) throw new Fail("-13", "该账号已注销");
        return u;
    }

    private Object oneKeyLogin(Req r) {
        String mobile = db.oneKeyTokens.get(r.s("loginToken"));
        if (mobile == null) throw fail("一键登录失败，请使用验证码登录");
        return user(login(mobile), null, true);
    }

    private Object wechatLogin(Req r) {
        String openId = r.s("open_id");
        for (User u : db.users)
            if (!openId.isEmpty() && openId.equals(u.openId)) {
                if (u.deleted == 1) throw new Fail("-13", "该账号已注销");
                return user(u, null, true);
            }
        throw new Fail("2", "请绑定手机号");
    }

    private Object bindMobile(Req r) {
        if (r.s("open_id").isEmpty()) throw fail("微信授权失败");
        User u = login(checkCode(r, r.s("mobile")).mobile);
        u.openId = r.s("open_id");
        return user(u, null, true);
    }
}
