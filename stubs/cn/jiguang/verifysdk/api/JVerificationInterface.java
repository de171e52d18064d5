// Stand-in for Jiguang JVerification one-tap login (not served; a sign-in service). The phone
// number of this device's SIM is the setting "jverify.number" (a system property, set by the tests
// and the start command); without it one-tap login is not available. loginAuth shows a plain login
// page (LoginPage) and answers 6000 with a login token "jv-<number>-<nonce>", which the backend
// stand-in reads the number from, as Jiguang's server would tell it.
package cn.jiguang.verifysdk.api;

import android.content.Context;

public class JVerificationInterface {
    public static final String NUMBER_SETTING = "jverify.number";

    private static JVerifyUIConfig config;
    private static LoginPage page;

    static String number() {
        String number = System.getProperty(NUMBER_SETTING);
        return number == null || number.isEmpty() ? null : number;
    }

    public static void init(Context context, RequestCallback<String> callback) {
        callback.onResult(8000, "init success");
    }

    /** The stand-in never reads the device location. */
    public static void setLocationEanable(Context context, boolean enable) {
    }

    public static boolean checkVerifyEnable(Context context) {
        return number() != null;
    }

    /** The stand-in keeps no pre-fetched number. */
    public static void clearPreLoginCache() {
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig portrait, JVerifyUIConfig landscape) {
        config = portrait;
    }

    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener, AuthPageEventListener events) {
        String number = number();
        if (number == null) {
            listener.onResult(6001, "no phone number on this device", "");
            return;
        }
        dismissLoginAuthActivity();
        page = new LoginPage(context, config != null ? config : new JVerifyUIConfig.Builder().build(), number, autoFinish, listener, events);
        page.show();
    }

    public static void dismissLoginAuthActivity() {
        if (page != null) page.dismiss();
    }

    static void closed(LoginPage closed) {
        if (page == closed) page = null;
    }
}
