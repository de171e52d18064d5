// Stand-in for Jiguang JVerification (not served): hears what happens on the login page
// (1 closed, 2 opened, 6 box checked, 7 box unchecked, 8 login button tapped).
package cn.jiguang.verifysdk.api;

public abstract class AuthPageEventListener {
    public abstract void onEvent(int cmd, String msg);
}
