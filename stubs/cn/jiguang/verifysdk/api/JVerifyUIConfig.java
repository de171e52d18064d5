// Stand-in for Jiguang JVerification (not served): how the one-tap login page looks. The stand-in
// page uses the texts, colours, sizes, the agreement box and the custom views; the setters that
// only place or dress things on the SDK's own page change nothing here.
package cn.jiguang.verifysdk.api;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class JVerifyUIConfig {
    int numberSize = 18;
    int numberColor = 0xff333333;
    String logBtnText = "本机号码一键登录";
    int logBtnTextColor = 0xffffffff;
    boolean privacyCheckboxHidden;
    boolean privacyState;
    int privacyBaseColor = 0xff999999, privacyLinkColor = 0xff333333;
    String privacyBefore = "登录即同意", privacyAfter = "";
    boolean bookTitleMark;
    int privacyTextSize = 10;
    Toast hintToast;
    List<PrivacyBean> privacyBeans = new ArrayList<>();
    final List<View> customViews = new ArrayList<>();
    final List<Boolean> customFinish = new ArrayList<>();
    final List<JVerifyUIClickCallback> customCallbacks = new ArrayList<>();

    public static class Builder {
        private final JVerifyUIConfig c = new JVerifyUIConfig();

        public Builder setNumberSize(Number size) {
            c.numberSize = size.intValue();
            return this;
        }

        public Builder setNumberColor(int color) {
            c.numberColor = color;
            return this;
        }

        public Builder setLogBtnText(String text) {
            c.logBtnText = text;
            return this;
        }

        public Builder setLogBtnTextColor(int color) {
            c.logBtnTextColor = color;
            return this;
        }

        public Builder setPrivacyCheckboxHidden(boolean hidden) {
            c.privacyCheckboxHidden = hidden;
            return this;
        }

        public Builder setPrivacyState(boolean checked) {
            c.privacyState = checked;
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int linkColor) {
            c.privacyBaseColor = baseColor;
            c.privacyLinkColor = linkColor;
            return this;
        }

        public Builder setPrivacyText(String before, String after) {
            c.privacyBefore = before;
            c.privacyAfter = after;
            return this;
        }

        public Builder setPrivacyWithBookTitleMark(boolean mark) {
            c.bookTitleMark = mark;
            return this;
        }

        public Builder setPrivacyTextSize(int size) {
            c.privacyTextSize = size;
            return this;
        }

        public Builder enableHintToast(boolean enable, Toast toast) {
            c.hintToast = enable ? toast : null;
            return this;
        }

        public Builder setPrivacyNameAndUrlBeanList(List<PrivacyBean> beans) {
            c.privacyBeans = new ArrayList<>(beans);
            return this;
        }

        public Builder addCustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) {
            c.customViews.add(view);
            c.customFinish.add(finishFlag);
            c.customCallbacks.add(callback);
            return this;
        }

        public JVerifyUIConfig build() {
            return c;
        }

        // Placement and dressing of the SDK's own page: nothing to change on the stand-in page.
        public Builder setStatusBarColorWithNav(boolean b) { return this; }
        public Builder setStatusBarDarkMode(boolean b) { return this; }
        public Builder setNavTransparent(boolean b) { return this; }
        public Builder setNavColor(int color) { return this; }
        public Builder setNavReturnImgPath(String name) { return this; }
        public Builder setLogoImgPath(String name) { return this; }
        public Builder setLogoOffsetY(int y) { return this; }
        public Builder setSloganHidden(boolean b) { return this; }
        public Builder setNumFieldOffsetY(int y) { return this; }
        public Builder setLogBtnImgPath(String name) { return this; }
        public Builder setLogBtnOffsetY(int y) { return this; }
        public Builder setLogBtnWidth(int w) { return this; }
        public Builder setLogBtnHeight(int h) { return this; }
        public Builder setPrivacyCheckboxSize(int size) { return this; }
        public Builder setPrivacyMarginL(int m) { return this; }
        public Builder setPrivacyMarginR(int m) { return this; }
        public Builder setUncheckedImgPath(String name) { return this; }
        public Builder setCheckedImgPath(String name) { return this; }
        public Builder setPrivacyTopOffsetY(int y) { return this; }
        public Builder setPrivacyTextCenterGravity(boolean b) { return this; }
        public Builder setPrivacyNavColor(int color) { return this; }
        public Builder setPrivacyNavTitleTextColor(int color) { return this; }
        public Builder setPrivacyNavReturnBtnPath(String name) { return this; }
        public Builder setPrivacyStatusBarColorWithNav(boolean b) { return this; }
        public Builder setPrivacyStatusBarDarkMode(boolean b) { return this; }
    }
}
