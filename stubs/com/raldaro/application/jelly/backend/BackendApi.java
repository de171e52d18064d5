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
    /** Parts of the OBS multipart uploads in progress, by upload id. */
    private final Map<String, TreeMap<Integer, byte[]>> parts = new HashMap<>();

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
        // activities
        routes.put("/tactivity/getActivityList", this::getActivityList);
        routes.put("/tactivity/getActivitySummaryInfoQueryCondition", this::queryCondition);
        routes.put("/tactivity/createActivityTypeList", r -> typeList(Double.NaN, 0, 0));
        routes.put("/tactivity/getActivityInfo", r -> {
            Activity a = activity(r);
            a.views++;
            return activity(a, me(r), "", Double.NaN, 0);
        });
        routes.put("/tactivity/create", this::createActivity);
        routes.put("/tactivity/modify", this::modifyActivity);
        routes.put("/tactivity/join", this::join);
        routes.put("/tactivity/leave", this::leave);
        routes.put("/tactivity/cancel", this::cancel);
        routes.put("/tactivity/getUserActivityList", this::userActivityList);
        routes.put("/tcollection/collectActivity", r -> mark(db.collects, need(r), 2, activity(r).id, true));
        routes.put("/tcollection/cancelCollectActivity", r -> mark(db.collects, need(r), 2, activity(r).id, false));
        routes.put("/tactivity/getSearchHistory", r -> me(r) == null ? List.of() : db.searchHistory.getOrDefault(me(r).uid, List.of()));
        routes.put("/tactivity/deleteSearchHistory", r -> db.searchHistory.remove(need(r).uid) != null);
        routes.put("/tshare/share", r -> {
            need(r);
            return ++activity(r).shares;
        });
        routes.put("/tcommon/getdistrict", r -> districts());
        // circle
        routes.put("/tcontent/search", this::search);
        routes.put("/tcontent/followContentNewCheck", this::followContentNewCheck);
        routes.put("/tcontent/contentDetail", r -> content(content(r), me(r)));
        routes.put("/tcontent/createNew", this::createContent);
        routes.put("/tcontent/delete", this::deleteContent);
        routes.put("/tlike/like", r -> mark(db.likes, need(r), 1, content(r).id, true));
        routes.put("/tlike/cancellike", r -> mark(db.likes, need(r), 1, content(r).id, false));
        routes.put("/tlike/queryuserlikelist", this::userLikeList);
        routes.put("/tcollection/collectContent", r -> mark(db.collects, need(r), 1, content(r).id, true));
        routes.put("/tcollection/cancelCollectContent", r -> mark(db.collects, need(r), 1, content(r).id, false));
        routes.put("/tcollection/queryUserCollectList", this::userCollectList);
        routes.put("/tdp/querydplist", this::commentList);
        routes.put("/tdp/querydpreplylist", this::commentList);
        routes.put("/tdp/create", r -> comment(r, null));
        routes.put("/tdp/reply", r -> comment(r, parentComment(r)));
        routes.put("/tdp/delete", this::deleteComment);
        // messages and common
        routes.put("/tmessage/summary", this::summary);
        routes.put("/tmessage/likeList", this::likeMessages);
        routes.put("/tmessage/collectionList", this::collectMessages);
        routes.put("/tmessage/fansList", this::fansMessages);
        routes.put("/tmessage/dpList", this::commentMessages);
        routes.put("/tcommon/complain", this::complain);
        routes.put("/tcommon/getobsconfig", r -> m("ak", "stand-in", "sk", "stand-in", "bucketName", BUCKET,
                "endPoint", server.url(), "obsServerUrl", server.url() + "/" + BUCKET + "/", "fileNameFormat", "{uid}_{name}"));
    }

    Object call(Req r) {
        Function<Req, Object> h = routes.get(r.path);
        return h == null ? null : h.apply(r);
    }

    /**
     * The object calls the OBS SDK makes against endPoint = url() with path-style addressing: a PUT of a
     * whole object, or a multipart upload (POST ?uploads, PUT ?partNumber&uploadId, POST ?uploadId); a GET
     * serves the object back. Objects are kept in store.files as "bucket/key"; signatures are not checked.
     */
    void obs(HttpExchange ex, byte[] in) throws IOException {
        String key = ex.getRequestURI().getPath().substring(1), query = String.valueOf(ex.getRequestURI().getQuery());
        Map<String, String> q = new HashMap<>();
        for (String kv : query.split("&")) q.put(kv.split("=")[0], kv.contains("=") ? kv.substring(kv.indexOf('=') + 1) : "");
        String method = ex.getRequestMethod(), xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
        String bucket = key.split("/")[0], object = key.substring(bucket.length() + 1);
        if (method.equals("GET") || method.equals("HEAD")) {
            // A Range header is ignored and the whole object is always sent. A missing key gets an
            // empty 404, while OBS honours byte ranges and answers a missing key with an XML error
            // body.
            byte[] file = db.files.get(key);
            BackendServer.send(ex, file == null ? 404 : 200, file == null || method.equals("HEAD") ? new byte[0] : file, "application/octet-stream");
            return;
        }
        if (method.equals("POST") && q.containsKey("uploads")) {
            String id = UUID.randomUUID().toString();
            parts.put(id, new TreeMap<>());
            xml += "<InitiateMultipartUploadResult><Bucket>" + bucket + "</Bucket><Key>" + object
                    + "</Key><UploadId>" + id + "</UploadId></InitiateMultipartUploadResult>";
        } else if (method.equals("PUT") && q.containsKey("uploadId")) {
            // An uploadId that was never begun here has no part map, so the call ends in an
            // exception. OBS answers such a request with a NoSuchUpload error.
            parts.get(q.get("uploadId")).put(Integer.parseInt(q.get("partNumber")), in);
            xml = "";
        } else if (method.equals("POST") && q.containsKey("uploadId")) {
            java.io.ByteArrayOutputStream all = new java.io.ByteArrayOutputStream();
            // The part list in the completion request body is ignored: every stored part is joined
            // in part-number order. OBS, like S3, assembles only the parts the request lists.
            for (byte[] part : parts.remove(q.get("uploadId")).values()) all.write(part);
            db.files.put(key, in = all.toByteArray());
            xml += "<CompleteMultipartUploadResult><Location>" + server.url() + "/" + key + "</Location><Bucket>" + bucket
                    + "</Bucket><Key>" + object + "</Key><ETag>\"" + md5(in) + "\"</ETag></CompleteMultipartUploadResult>";
        } else if (method.equals("PUT")) {
            db.files.put(key, in);
            xml = "";
        } else {
            // Any other method, DELETE included, gets 405 here, though OBS supports deleting
            // objects.
            BackendServer.send(ex, 405, new byte[0], "text/plain");
            return;
        }
        ex.getResponseHeaders().set("ETag", "\"" + md5(in) + "\"");
        BackendServer.send(ex, 200, xml.getBytes(java.nio.charset.StandardCharsets.UTF_8), "application/xml");
    }

    private static String md5(byte[] bytes) {
        try {
            return String.format("%032x", new java.math.BigInteger(1, java.security.MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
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
        db.toChat(me);
        return user(me, me);
    }

    private Object changePortrait(Req r) {
        User me = need(r);
        if (r.uploads.isEmpty()) throw fail("请选择图片");
        me.portrait = server.saveFile(r.uploads.get(0).filename, r.uploads.get(0).bytes);
        db.toChat(me);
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
        // The number the carrier resolves the token to: the one-tap stand-in's tokens are "jv-<number>-<nonce>".
        String[] token = r.s("loginToken").split("-");
        String mobile = token.length > 2 && token[0].equals("jv") ? token[1] : null;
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

    // ---- activities

    private Activity activity(Req r) {
        Activity a = db.activity(r.i(0, ACTIVITY_ID));
        if (a == null) throw fail("活动不存在");
        return a;
    }

    private ActivityType type(int id) {
        for (ActivityType t : db.types) if (t.type == id) return t;
        return new ActivityType(id, "其他");
    }

    private Join join(Activity a, String uid) {
        for (Join j : db.joins) if (j.activityId == a.id && j.uid.equals(uid)) return j;
        return null;
    }

    private List<User> members(Activity a) {
        List<User> out = new ArrayList<>();
        for (Join j : db.joins) if (j.activityId == a.id && !j.left) out.add(db.user(j.uid));
        return out;
    }

    private static boolean open(Activity a) {
        return !a.cancelled && a.end.isAfter(LocalDateTime.now());
    }

    private static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 12742 * Math.asin(Math.sqrt(h));
    }

    private List<FileMedia> files(List<FileMedia> all, String type) {
        List<FileMedia> out = new ArrayList<>();
        for (FileMedia f : all) if (type.equals(f.file_type)) out.add(f);
        return out;
    }

    /** ActivityModel and ActivityDetailModel fields as me sees them; cancelStatus is subject's. */
    private Map<String, Object> activity(Activity a, User me, String subject, double lat, double lon) {
        LocalDateTime now = LocalDateTime.now();
        List<User> members = members(a);
        List<Object> memberViews = new ArrayList<>();
        for (User u : members) memberViews.add(user(u, me));
        User creator = db.user(a.uid);
        int status = a.cancelled ? 3 : now.isAfter(a.end) ? 2 : now.isBefore(a.start) ? 0 : 1;
        Join mine = me == null ? null : join(a, me.uid), theirs = join(a, subject);
        int label = a.cancelled ? 3 : status == 2 ? 4 : mine != null && !mine.left ? 2 : mine != null ? 1 : 0;
        int mineStatus = mine == null || mine.left ? 0 : a.uid.equals(me.uid) ? 2 : 1;
        DateTimeFormatter day = DateTimeFormatter.ofPattern("MM月dd日"), hm = DateTimeFormatter.ofPattern("HH:mm");
        return m("id", a.id, "activitynname", a.name, "activitydesc", a.desc, "activitystatus", status,
                "activitytype", a.type, "activitytypename", type(a.type).desc, "activitytypeicon", type(a.type).pic,
                "activity_lat", a.lat, "activity_lon", a.lon, "address", a.address,
                "distanceFormat", Double.isNaN(lat) ? "" : String.format("%.1fkm", km(lat, lon, a.lat, a.lon)),
                "createUserInfo", user(creator, me), "create_user_id", a.uid,
                "currentUserStatus", mineStatus, "relationship", String.valueOf(mineStatus),
                "joinUserList", memberViews, "personlimit", a.personlimit, "sexlimit", a.sexlimit,
                "joinSummary", a.personlimit < 0 ? members.size() + "人已加入" : members.size() + "/" + a.personlimit + "人",
                "fullStatus", a.personlimit > 0 && members.size() >= a.personlimit ? 1 : 0,
                "picList", files(a.files, "picture"), "videoList", files(a.files, "video"),
                "starttime", fmt(a.start), "endtime", fmt(a.end), "startDateFormat", a.start.format(day),
                "startTimeFormat", a.start.format(hm), "startWeek", WEEK[a.start.getDayOfWeek().ordinal()],
                "timeRangeFormat", a.start.format(day) + " " + a.start.format(hm) + " - "
                        + (a.end.toLocalDate().equals(a.start.toLocalDate()) ? "" : a.end.format(day) + " ") + a.end.format(hm),
                "collectCount", count(db.collects, c -> c.kind == 2 && c.targetId == a.id),
                "collectStatu", me != null && BackendStore.has(db.collects, me.uid, null, 2, a.id),
                "shareCount", a.shares, "viewCount", a.views,
                "followStatu", me == null ? 0 : me.uid.equals(a.uid) ? 2 : db.follows(me.uid, a.uid) ? 1 : 0,
                "joinLabel", label, "joinLabelDesc", JOIN_LABELS[label], "cancelStatus", theirs != null && theirs.left ? 1 : 0);
    }

    /** timeRange 1 today, 2 tomorrow, 3 this weekend, 4 within seven days. */
    private static boolean inTime(int range, LocalDateTime start) {
        LocalDate d = start.toLocalDate(), today = LocalDate.now();
        switch (range) {
            case 1: return d.equals(today);
            case 2: return d.equals(today.plusDays(1));
            case 3: return !d.isBefore(today) && d.isBefore(today.plusDays(7 - today.getDayOfWeek().ordinal()))
                    && d.getDayOfWeek().compareTo(DayOfWeek.SATURDAY) >= 0;
            case 4: return !d.isBefore(today) && d.isBefore(today.plusDays(7));
            default: return true;
        }
    }

    private Object getActivityList(Req r) {
        User me = me(r);
        double lat = r.d("lat"), lon = r.d("lon");
        int radius = r.i(50, "radius"), range = r.i(0, "timeRange");
        List<String> types = r.s("activityTypes").isEmpty() ? List.of() : Arrays.asList(r.s("activityTypes").split(","));
        String key = r.s("searchContent");
        if (!key.isEmpty() && me != null) {
            List<String> history = db.searchHistory.computeIfAbsent(me.uid, k -> new ArrayList<>());
            history.remove(key);
            history.add(0, key);
        }
        List<Activity> found = new ArrayList<>();
        for (Activity a : db.activities)
            if (open(a) && inTime(range, a.start) && (types.isEmpty() || types.contains(String.valueOf(a.type)))
                    && (Double.isNaN(lat) || Double.isNaN(lon) || km(lat, lon, a.lat, a.lon) <= radius)
                    && (key.isEmpty() || (a.name + a.desc + a.address).contains(key))) found.add(a);
        found.sort(Comparator.comparing(a -> a.start));
        List<Object> out = new ArrayList<>();
        for (Activity a : page(found, r, 10)) out.add(activity(a, me, "", lat, lon));
        return m("dataList", out, "totalCount", found.size());
    }

    /** ActivityType rows, each counting the open activities of its type (within radius km if lat is given). */
    private List<Object> typeList(double lat, double lon, int radius) {
        List<Object> out = new ArrayList<>();
        for (ActivityType t : db.types) {
            int n = 0;
            for (Activity a : db.activities)
                if (a.type == t.type && open(a) && (Double.isNaN(lat) || km(lat, lon, a.lat, a.lon) <= radius)) n++;
            out.add(m("activitytype", t.type, "activitydesc", t.desc, "activitypic", t.pic, "activitycount", n));
        }
        return out;
    }

    private Object queryCondition(Req r) {
        List<Object> times = new ArrayList<>();
        String[] names = {"今天", "明天", "本周末", "一周内"};
        for (int i = 0; i < names.length; i++) times.add(m("timeType", i + 1, "timeDesc", names[i]));
        return m("timeTypeList", times, "activityTypeList", typeList(r.d("lat"), r.d("lon"), r.i(50, "radius")));
    }

    /** Sets the ActivityRequestParam fields the request carries. */
    private void fill(Activity a, Req r) {
        Map<String, String> p = r.p;
        if (p.containsKey("activitytype")) a.type = r.i(0, "activitytype");
        if (p.containsKey("activitynname")) a.name = p.get("activitynname");
        if (p.containsKey("activitydesc")) a.desc = p.get("activitydesc");
        if (p.containsKey("address")) a.address = p.get("address");
        if (p.containsKey("activity_lat")) a.lat = r.d("activity_lat");
        if (p.containsKey("activity_lon")) a.lon = r.d("activity_lon");
        a.personlimit = r.i(a.personlimit, "personlimit");
        a.sexlimit = r.i(a.sexlimit, "sexlimit");
        try {
            if (p.containsKey("starttime")) a.start = LocalDateTime.parse(p.get("starttime"), TIME);
            if (p.containsKey("endtime")) a.end = LocalDateTime.parse(p.get("endtime"), TIME);
        } catch (RuntimeException e) {
            throw fail("时间格式错误");
        }
        if (r.body.has("fileList")) a.files = list("fileList", r, new TypeToken<List<FileMedia>>() {});
        if (a.name.isBlank()) throw fail("请输入标题");
        if (!a.end.isAfter(a.start)) throw fail("结束时间需晚于开始时间");
    }

    private Object createActivity(Req r) {
        User me = need(r);
        Activity a = new Activity();
        fill(a, r);
        a.id = db.nextId();
        a.uid = me.uid;
        db.activities.add(a);
        Join j = new Join();
        j.activityId = a.id;
        j.uid = me.uid;
        db.joins.add(j);
        return activity(a, me, me.uid, Double.NaN, 0);
    }

    private Object modifyActivity(Req r) {
        User me = need(r);
        Activity a = activity(r);
        if (!a.uid.equals(me.uid)) throw fail("只有组织者可以修改活动");
        fill(a, r);
        return activity(a, me, me.uid, Double.NaN, 0);
    }

    private Object join(Req r) {
        User me = need(r);
        Activity a = activity(r);
        Join mine = join(a, me.uid);
        if (a.cancelled) throw fail("活动已取消");
        if (!open(a)) throw fail("活动已结束");
        if (mine != null && !mine.left) throw fail("你已加入该活动");
        if (a.personlimit > 0 && members(a).size() >= a.personlimit) throw fail("该活动已满员，无法加入哦。");
        if (a.sexlimit != -1 && a.sexlimit != me.gender) throw fail("该活动仅限" + (a.sexlimit == 0 ? "男性" : "女性") + "参加");
        if (mine == null) {
            mine = new Join();
            mine.activityId = a.id;
            mine.uid = me.uid;
            db.joins.add(mine);
        }
        mine.left = false;
        mine.time = LocalDateTime.now();
        return a.id;
    }

    private Object leave(Req r) {
        User me = need(r);
        Activity a = activity(r);
        Join mine = join(a, me.uid);
        if (a.uid.equals(me.uid)) throw fail("组织者不能退出活动");
        if (mine == null || mine.left) throw fail("你未加入该活动");
        mine.left = true;
        return true;
    }

    private Object cancel(Req r) {
        User me = need(r);
        Activity a = activity(r);
        if (!a.uid.equals(me.uid)) throw fail("只有组织者可以取消活动");
        a.cancelled = true;
        return true;
    }

    /** The activities uid made or joined (left ones too), latest start first. */
    private Object userActivityList(Req r) {
        String uid = r.s("uid").isEmpty() ? need(r).uid : r.s("uid");
        List<Activity> found = new ArrayList<>();
        for (Activity a : db.activities) if (join(a, uid) != null) found.add(a);
        found.sort(Comparator.comparing((Activity a) -> a.start).reversed());
        List<Object> out = new ArrayList<>();
        for (Activity a : page(found, r, 15)) out.add(activity(a, me(r), uid, Double.NaN, 0));
        return out;
    }

    /** Adds (on) or removes uid's like/collect of kind/targetId. */
    private Object mark(List<Mark> marks, User me, int kind, int targetId, boolean on) {
        marks.removeIf(m -> m.uid.equals(me.uid) && m.kind == kind && m.targetId == targetId);
        if (on) {
            Mark m = new Mark();
            m.uid = me.uid;
            m.kind = kind;
            m.targetId = targetId;
            marks.add(m);
        }
        return true;
    }

    /** CityModel rows: cities grouped under the first letter of their pinyin. */
    private Object districts() {
        Map<String, List<Object>> byLetter = new TreeMap<>();
        for (City c : db.cities)
            byLetter.computeIfAbsent(c.pinyin.substring(0, 1).toUpperCase(), k -> new ArrayList<>())
                    .add(m("name", c.name, "pinyin", c.pinyin, "prefecture", c.prefecture, "text", c.name));
        List<Object> out = new ArrayList<>();
        byLetter.forEach((letter, list) -> out.add(m("initial", letter, "list", list)));
        return out;
    }

    // ---- circle

    private Content content(Req r) {
        Content c = db.content(r.i(0, CONTENT_ID));
        if (c == null) throw fail("内容不存在");
        return c;
    }

    private int liveComments(Predicate<Comment> keep) {
        int n = 0;
        for (Comment c : db.comments) if (!c.deleted && keep.test(c)) n++;
        return n;
    }

    /** CircleContentModel fields as me sees them. */
    private Map<String, Object> content(Content c, User me) {
        User u = db.user(c.uid);
        Map<String, Object> info = m("id", c.id, "title", c.title, "desc", c.desc, "creator_uid", c.uid, "userId", c.uid,
                "creator_name", u.displayName, "city_name", c.city, "district", c.district, "location", c.location,
                "lat", c.lat, "lon", c.lon, "if_del", c.deleted ? 1 : 0, "audit_status", 1, "key_words", "",
                "create_time", fmt(c.created), "update_time", fmt(c.created));
        return m("contentDetailInfo", info, "fileList", c.files, "createUserInfo", user(u, me), "type", c.type,
                "likeCount", count(db.likes, l -> l.kind == 1 && l.targetId == c.id),
                "collectionCount", count(db.collects, l -> l.kind == 1 && l.targetId == c.id),
                "dpCount", liveComments(d -> d.contentId == c.id),
                "likeStatu", me != null && BackendStore.has(db.likes, me.uid, null, 1, c.id),
                "collectStatu", me != null && BackendStore.has(db.collects, me.uid, null, 1, c.id),
                "followStatu", me == null ? 0 : me.uid.equals(c.uid) ? 2 : db.follows(me.uid, c.uid) ? 1 : 0);
    }

    private static String city(String name) {
        return name.endsWith("市") ? name.substring(0, name.length() - 1) : name;
    }

    /**
     * searchType 1: posts of uid `content`; 2: posts in city `content`; 4: posts of the users I follow.
     * The same as sent otherwise: uid; sortChar 0 (city `region`) or 1 (followed).
     */
    private Object search(Req r) {
        User me = me(r);
        int type = r.i(0, "searchType");
        String key = r.s("content");
        if (type == 0 && !r.s("uid").isEmpty()) {
            type = 1;
            key = r.s("uid");
        } else if (type == 0 && !r.s("sortChar").isEmpty()) {
            type = r.i(0, "sortChar") == 1 ? 4 : 2;
            key = r.s("region");
        }
        int t = type;
        String k = key;
        List<Content> found = newestFirst(db.contents, c -> !c.deleted && (t == 1 ? c.uid.equals(k)
                : t == 2 ? k.isEmpty() || city(c.city).equals(city(k)) : t != 4 || me != null && db.follows(me.uid, c.uid)));
        if (t == 4 && me != null && r.i(1, "pageIndex", "page", "currentPage") == 1)
            db.readMarks.put(me.uid + ":follow", LocalDateTime.now());
        List<Object> out = new ArrayList<>();
        for (Content c : page(found, r, 15)) out.add(content(c, me));
        return out;
    }

    /** Whether a followed user posted after I last read the followed feed. */
    private Object followContentNewCheck(Req r) {
        User me = me(r);
        if (me == null) return false;
        LocalDateTime seen = db.readMarks.get(me.uid + ":follow");
        for (Content c : db.contents)
            if (!c.deleted && db.follows(me.uid, c.uid) && (seen == null || c.created.isAfter(seen))) return true;
        return false;
    }

    private Object createContent(Req r) {
        User me = need(r);
        Content c = new Content();
        c.files = list("files", r, new TypeToken<List<FileMedia>>() {});
        c.title = r.s("content");
        c.desc = r.s("desc");
        if (c.files.isEmpty() && c.title.isBlank()) throw fail("请添加图片或视频");
        c.type = files(c.files, "video").isEmpty() ? "picture" : "video";
        c.city = r.s("cityName");
        c.district = r.s("district");
        c.location = r.s("location");
        c.lat = Double.isNaN(r.d("lat")) ? 0 : r.d("lat");
        c.lon = Double.isNaN(r.d("lon")) ? 0 : r.d("lon");
        c.id = db.nextId();
        c.uid = me.uid;
        db.contents.add(c);
        return content(c, me);
    }

    private Object deleteContent(Req r) {
        User me = need(r);
        Content c = content(r);
        if (!c.uid.equals(me.uid)) throw fail("只能删除自己的动态");
        c.deleted = true;
        return 1;
    }

    private Object userLikeList(Req r) {
        String uid = r.s("uid").isEmpty() ? need(r).uid : r.s("uid");
        List<Object> out = new ArrayList<>();
        for (Mark l : page(newestFirst(db.likes, l -> l.uid.equals(uid) && l.kind == 1 && !db.content(l.targetId).deleted), r, 15))
            out.add(content(db.content(l.targetId), me(r)));
        return out;
    }

    /** Collected posts, and collected activities as rows without contentDetailInfo that carry the activity in sport. */
    private Object userCollectList(Req r) {
        String uid = r.s("uid", "userId").isEmpty() ? need(r).uid : r.s("uid", "userId");
        User me = me(r);
        List<Object> out = new ArrayList<>();
        for (Mark c : page(newestFirst(db.collects, c -> c.uid.equals(uid) && (c.kind == 2 || !db.content(c.targetId).deleted)), r, 15)) {
            if (c.kind == 1) {
                out.add(content(db.content(c.targetId), me));
                continue;
            }
            Activity a = db.activity(c.targetId);
            Map<String, Object> sport = activity(a, me, uid, Double.NaN, 0);
            out.add(m("sport", sport, "fileList", a.files, "createUserInfo", sport.get("createUserInfo"), "type", "activity",
                    "likeCount", 0, "collectionCount", sport.get("collectCount"), "dpCount", 0, "likeStatu", false,
                    "collectStatu", sport.get("collectStatu"), "followStatu", sport.get("followStatu")));
        }
        return out;
    }

    /** CommentModel fields. */
    private Map<String, Object> comment(Comment c, User me) {
        User u = db.user(c.uid);
        Comment p = db.comment(c.parentId);
        User pu = p == null ? null : db.user(p.uid);
        Content ct = db.content(c.contentId);
        return m("id", c.id, "content_id", c.contentId, "target_id", c.contentId, "type", 1, "dp_content", c.text,
                "dp_uid", c.uid, "dp_user_name", u.displayName, "dp_user_portrait", u.portrait, "dp_user_city", c.city,
                "if_author", ct != null && ct.uid.equals(c.uid) ? 1 : 0, "if_del", c.deleted ? 1 : 0,
                "level", c.parentId == 0 ? 1 : 2, "lat", c.lat, "lon", c.lon,
                "dp_reply_count", c.parentId == 0 ? liveComments(d -> d.topParentId == c.id) : 0,
                "parent_id", c.parentId, "top_parent_id", c.topParentId, "parent_dp_uid", pu == null ? "" : pu.uid,
                "parent_dp_user_name", pu == null ? "" : pu.displayName, "parent_dp_user_portrait", pu == null ? "" : pu.portrait,
                "parent_dp_user_city", p == null ? "" : p.city, "create_time", fmt(c.created), "update_time", fmt(c.created));
    }

    /** A post's comments, newest first; or, with hrefDpId/parent_dp_id, the replies under that comment, oldest first. */
    private Object commentList(Req r) {
        int parent = r.i(0, "hrefDpId", "parent_dp_id");
        Comment top = db.comment(parent);
        if (parent != 0 && top == null) throw fail("评论不存在");
        int id = top != null ? top.contentId : content(r).id;
        List<Comment> found = newestFirst(db.comments, c -> !c.deleted && c.contentId == id && c.topParentId == parent);
        if (parent != 0) Collections.reverse(found);
        List<Object> out = new ArrayList<>();
        for (Comment c : page(found, r, 15)) out.add(comment(c, me(r)));
        return out;
    }

    private Comment parentComment(Req r) {
        Comment p = db.comment(r.i(0, "hrefDpId", "parent_id"));
        if (p == null || p.deleted) throw fail("该评论已删除");
        return p;
    }

    private Object comment(Req r, Comment parent) {
        User me = need(r);
        Content ct = parent == null ? content(r) : db.content(parent.contentId);
        if (ct.deleted) throw fail("该内容已删除");
        Comment c = new Comment();
        c.text = r.s("dpContent", "dp_content");
        if (c.text.isBlank()) throw fail("请输入评论内容");
        c.contentId = ct.id;
        c.city = r.s("dp_user_city").isEmpty() ? me.cityName : r.s("dp_user_city");
        c.lat = Double.isNaN(r.d("lat")) ? 0 : r.d("lat");
        c.lon = Double.isNaN(r.d("lon")) ? 0 : r.d("lon");
        if (parent != null) {
            c.parentId = parent.id;
            c.topParentId = parent.topParentId == 0 ? parent.id : parent.topParentId;
        }
        c.id = db.nextId();
        c.uid = me.uid;
        db.comments.add(c);
        return comment(c, me);
    }

    private Object deleteComment(Req r) {
        User me = need(r);
        Comment c = db.comment(r.i(0, "dpId", "comment_id"));
        if (c == null) throw fail("评论不存在");
        if (!c.uid.equals(me.uid)) throw fail("只能删除自己的评论");
        c.deleted = true;
        return true;
    }

    // ---- messages: what others did to my posts, activities, comments and me; reading page 1 clears the dot

    private List<Mark> likesOn(User me) {
        return newestFirst(db.likes, l -> !l.uid.equals(me.uid) && db.content(l.targetId).uid.equals(me.uid));
    }

    private List<Mark> collectsOn(User me) {
        return newestFirst(db.collects, c -> !c.uid.equals(me.uid)
                && (c.kind == 1 ? db.content(c.targetId).uid : db.activity(c.targetId).uid).equals(me.uid));
    }

    private List<Mark> fansOf(User me) {
        return newestFirst(db.follows, f -> f.to.equals(me.uid));
    }

    /** Comments on my posts and replies to my comments, by others. */
    private List<Comment> commentsTo(User me) {
        return newestFirst(db.comments, c -> !c.uid.equals(me.uid) && (c.parentId == 0
                ? db.content(c.contentId).uid.equals(me.uid) : db.comment(c.parentId).uid.equals(me.uid)));
    }

    private <T> List<T> read(Req r, User me, String list, List<T> items) {
        if (r.i(1, "pageIndex", "page") == 1) db.readMarks.put(me.uid + ":" + list, LocalDateTime.now());
        return page(items, r, 15);
    }

    private int unread(User me, String list, List<LocalDateTime> times) {
        LocalDateTime seen = db.readMarks.get(me.uid + ":" + list);
        for (LocalDateTime t : times) if (seen == null || t.isAfter(seen)) return 1;
        return 0;
    }

    private Object summary(Req r) {
        User me = need(r);
        List<LocalDateTime> likes = new ArrayList<>(), collects = new ArrayList<>(), fans = new ArrayList<>(), dps = new ArrayList<>();
        likesOn(me).forEach(m -> likes.add(m.time));
        collectsOn(me).forEach(m -> collects.add(m.time));
        fansOf(me).forEach(m -> fans.add(m.time));
        commentsTo(me).forEach(c -> dps.add(c.created));
        return m("hasNewLike", unread(me, "like", likes), "hasNewCollection", unread(me, "collection", collects),
                "hasNewFans", unread(me, "fans", fans), "hasNewDp", unread(me, "dp", dps));
    }

    private Object likeMessages(Req r) {
        User me = need(r);
        List<Object> out = new ArrayList<>();
        for (Mark l : read(r, me, "like", likesOn(me)))
            out.add(m("content", content(db.content(l.targetId), me), "contentId", l.targetId, "createUid", l.uid,
                    "likeUserInfo", user(db.user(l.uid), me), "likeType", 1, "likeTypeDesc", "赞了你的动态",
                    "createTime", fmt(l.time), "createTimeFormat", ago(l.time)));
        return out;
    }

    private Object collectMessages(Req r) {
        User me = need(r);
        List<Object> out = new ArrayList<>();
        for (Mark c : read(r, me, "collection", collectsOn(me)))
            out.add(m(c.kind == 1 ? "content" : "activity", c.kind == 1 ? content(db.content(c.targetId), me)
                            : activity(db.activity(c.targetId), me, me.uid, Double.NaN, 0),
                    "createUid", c.uid, "collectionUserInfo", user(db.user(c.uid), me), "collectionType", c.kind,
                    "collectionTypeDesc", c.kind == 1 ? "收藏了你的动态" : "收藏了你的活动",
                    "createTime", fmt(c.time), "createTimeFormat", ago(c.time)));
        return out;
    }

    private Object fansMessages(Req r) {
        User me = need(r);
        List<Object> out = new ArrayList<>();
        for (Mark f : read(r, me, "fans", fansOf(me))) {
            boolean both = db.follows(me.uid, f.uid);
            out.add(m("fansUid", f.uid, "fansUserInfo", user(db.user(f.uid), me), "fansType", both ? 2 : 1,
                    "fansTypeDesc", both ? "与你互相关注" : "关注了你", "createTime", fmt(f.time), "createTimeFormat", ago(f.time)));
        }
        return out;
    }

    private Object commentMessages(Req r) {
        User me = need(r);
        List<Object> out = new ArrayList<>();
        for (Comment c : read(r, me, "dp", commentsTo(me))) {
            User u = db.user(c.uid);
            Content ct = db.content(c.contentId);
            Comment p = db.comment(c.parentId);
            out.add(m("content", content(ct, me), "contentId", ct.id, "dpId", c.id, "dpContent", c.text,
                    "dpType", p == null ? 1 : 2, "dpTypeDesc", p == null ? "评论了你的动态" : "回复了你的评论",
                    "dpUid", c.uid, "dpUserInfo", user(u, me), "dpUserName", u.displayName, "dpUserPortrait", u.portrait,
                    "parentDpId", c.parentId, "topParentDpId", c.topParentId, "ifDel", c.deleted ? 1 : 0,
                    "ifParentDel", p != null && p.deleted ? 1 : 0, "ifContentDel", ct.deleted ? 1 : 0,
                    "createTime", fmt(c.created), "createTimeFormat", ago(c.created)));
        }
        return out;
    }

    /** Stores a ComplainInfoParam as sent, with the sender and the time. */
    private Object complain(Req r) {
        User me = need(r);
        if (r.s("content").isBlank() && r.i(-1, "type") < 0) throw fail("请选择投诉类型");
        Map<String, Object> c = gson.fromJson(r.body, new TypeToken<Map<String, Object>>() {}.getType());
        if (r.body.size() == 0) c.putAll(r.p);
        c.put("uid", me.uid);
        c.put("time", fmt(LocalDateTime.now()));
        db.complaints.add(c);
        return db.complaints.size();
    }

    private Object bindMobile(Req r) {
        if (r.s("open_id").isEmpty()) throw fail("微信授权失败");
        User u = login(checkCode(r, r.s("mobile")).mobile);
        u.openId = r.s("open_id");
        return user(u, null, true);
    }
}
