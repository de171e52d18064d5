// Stand-in for Jiguang JVerification (not served): answers loginAuth (6000 with a token, 6002 when the user leaves).
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
