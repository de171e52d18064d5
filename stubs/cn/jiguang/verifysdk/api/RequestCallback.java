// Stand-in for Jiguang JVerification (not served): answers JVerificationInterface.init.
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {
    void onResult(int code, T result);
}
