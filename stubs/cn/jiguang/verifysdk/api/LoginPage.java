// Stand-in for Jiguang JVerification's login page (not served): the masked number, a login button,
// the agreement box and the app's custom views. Login with the box unchecked shows the app's hint
// toast; login otherwise answers 6000 with a token; leaving the page (back) answers 6002.
package cn.jiguang.verifysdk.api;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.UUID;

/**
 * A full-screen dialog over the caller's screen rather than the separate login activity the SDK
 * starts, though the page events keep the SDK's wording.
 */
class LoginPage extends Dialog {
    /**
     * Fixed in this stub whatever the SIM, where the SDK reports the SIM's own carrier (CM, CU or
     * CT).
     */
    private static final String OPERATOR = "CM";

    LoginPage(Context context, JVerifyUIConfig c, String number, boolean autoFinish, VerifyListener listener, AuthPageEventListener events) {
        super(context, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen);
        RelativeLayout root = new RelativeLayout(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        column.setPadding(48, 48, 48, 48);
        root.addView(column, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView back = new TextView(context);
        back.setText("返回");
        back.setOnClickListener(v -> cancel());
        column.addView(back);

        TextView numberView = new TextView(context);
        numberView.setText(number.length() == 11 ? number.substring(0, 3) + "****" + number.substring(7) : number);
        numberView.setTextSize(c.numberSize);
        numberView.setTextColor(c.numberColor);
        column.addView(numberView);

        Button login = new Button(context);
        login.setText(c.logBtnText);
        login.setTextColor(c.logBtnTextColor);
        column.addView(login);

        LinearLayout privacy = new LinearLayout(context);
        CheckBox box = new CheckBox(context);
        box.setChecked(c.privacyState);
        box.setVisibility(c.privacyCheckboxHidden ? View.GONE : View.VISIBLE);
        box.setOnCheckedChangeListener((b, checked) -> events.onEvent(checked ? 6 : 7, checked ? "checkbox checked" : "checkbox unchecked"));
        privacy.addView(box);
        StringBuilder text = new StringBuilder(c.privacyBefore);
        for (PrivacyBean bean : c.privacyBeans) {
            text.append(c.bookTitleMark ? "《" + bean.name + "》" : bean.name).append(bean.separator);
        }
        TextView privacyText = new TextView(context);
        privacyText.setText(text.append(c.privacyAfter));
        privacyText.setTextSize(c.privacyTextSize);
        privacyText.setTextColor(c.privacyBaseColor);
        privacy.addView(privacyText);
        column.addView(privacy);

        login.setOnClickListener(v -> {
            events.onEvent(8, "login button clicked");
            if (box.getVisibility() == View.VISIBLE && !box.isChecked()) {
                if (c.hintToast != null) c.hintToast.show();
                return;
            }
            if (autoFinish) dismiss();
            listener.onResult(6000, "jv-" + number + "-" + UUID.randomUUID(), OPERATOR);
        });

        for (int i = 0; i < c.customViews.size(); i++) {
            View view = c.customViews.get(i);
            boolean finish = c.customFinish.get(i);
            JVerifyUIClickCallback callback = c.customCallbacks.get(i);
            if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
            root.addView(view);
            view.setOnClickListener(v -> {
                if (callback != null) callback.onClicked(context, v);
                if (finish) dismiss();
            });
        }

        setContentView(root);
        setOnShowListener(d -> events.onEvent(2, "login activity started."));
        setOnCancelListener(d -> listener.onResult(6002, "用户取消获取loginToken", OPERATOR));
        setOnDismissListener(d -> {
            JVerificationInterface.closed(this);
            events.onEvent(1, "login activity closed.");
        });
    }
}
