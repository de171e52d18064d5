// Stand-in for Jiguang JShare (not served): the WeChat user's profile.
package cn.jiguang.share.android.model;

public class UserInfo extends BaseResponseInfo {
    private final String openid;
    private final String name;
    private final String imageUrl;
    private final int gender;

    public UserInfo(String openid, String name, String imageUrl, int gender) {
        // Here originData is composed from the four constructor values, whereas the SDK fills it
        // with the platform's own reply.
        super("{\"openid\":\"" + openid + "\",\"nickname\":\"" + name + "\",\"headimgurl\":\"" + imageUrl + "\",\"sex\":" + gender + "}");
        this.openid = openid;
        this.name = name;
        this.imageUrl = imageUrl;
        this.gender = gender;
    }

    public String getOpenid() {
        return openid;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getGender() {
        return gender;
    }
}
