package cn.wildfirechat.model;

/**
 * Stand-in for the wildfire chat SDK (not served): a user. Besides the chat fields (uid, displayName,
 * portrait, gender) it carries the app's own profile fields, because the app keeps its signed-in user
 * in this class and the backend's user JSON is read into it (field names are the JSON keys).
 */
public class UserInfo {
    public String uid;
    public String displayName;
    public String portrait;
    /** 0 male, 1 female (the activities' sexlimit values). */
    public int gender;
    public String token;
    public String resume;
    public String address;
    /** yyyy-MM-dd */
    public String birth;
    public int age;
    /** 1 shows the user's likes / collections to others, 0 hides them. */
    public int showLike;
    public int showCollection;

    public UserInfo() {
    }

    public UserInfo(String uid) {
        this.uid = uid;
    }
}
