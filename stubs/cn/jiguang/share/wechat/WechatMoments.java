// Stand-in for Jiguang JShare's WeChat Moments platform (not served): its name.
package cn.jiguang.share.wechat;

public class WechatMoments {
    public static final String Name = "WechatMoments";
}
