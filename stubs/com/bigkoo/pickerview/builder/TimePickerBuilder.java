// Stand-in for Android-PickerView (not served): builds a TimePickerView.
// Obfuscated names as the app calls them: J = setType, l = setDate, x = setRangDate, r = setLabel,
// I = setTitleText, j = setCancelText, A = setSubmitText, k = setContentTextSize, H = setTitleSize,
// G = setTitleColor, z = setSubmitColor, i = setCancelColor, F = setTitleBgColor, h = setBgColor,
// B = setTextColorCenter, b = build.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    private final PickerOptions options;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        options = new PickerOptions(context);
        options.timeSelectListener = listener;
    }

    public TimePickerBuilder setLayoutRes(int res, CustomListener listener) {
        options.layoutRes = res;
        options.customListener = listener;
        return this;
    }

    public TimePickerBuilder setType(boolean[] type) {
        options.type = type;
        return this;
    }

    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        options.cancelable = cancelable;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        options.date = date;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar start, Calendar end) {
        options.startDate = start;
        options.endDate = end;
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        options.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    public TimePickerBuilder isCyclic(boolean cyclic) {
        options.cyclic = cyclic;
        return this;
    }

    public TimePickerBuilder setTextColorCenter(int color) {
        options.textColorCenter = color;
        return this;
    }

    /** Every item of the platform wheel carries its label. */
    public TimePickerBuilder isCenterLabel(boolean centerLabel) {
        return this;
    }

    /** This picker is always a dialog. */
    public TimePickerBuilder isDialog(boolean dialog) {
        return this;
    }

    /** The platform wheel centres its texts. */
    public TimePickerBuilder setTextXOffset(int x1, int x2, int x3, int x4, int x5, int x6) {
        return this;
    }

    /** The platform wheel has fixed line spacing. */
    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) {
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(options);
    }

    public TimePickerBuilder J(boolean[] type) {
        return setType(type);
    }

    public TimePickerBuilder l(Calendar date) {
        return setDate(date);
    }

    public TimePickerBuilder x(Calendar start, Calendar end) {
        return setRangDate(start, end);
    }

    public TimePickerBuilder r(String year, String month, String day, String hours, String mins, String seconds) {
        return setLabel(year, month, day, hours, mins, seconds);
    }

    public TimePickerBuilder I(String title) {
        options.textContentTitle = title;
        return this;
    }

    public TimePickerBuilder j(String cancel) {
        options.textContentCancel = cancel;
        return this;
    }

    public TimePickerBuilder A(String submit) {
        options.textContentConfirm = submit;
        return this;
    }

    public TimePickerBuilder k(int size) {
        options.textSizeContent = size;
        return this;
    }

    public TimePickerBuilder H(int size) {
        options.textSizeTitle = size;
        return this;
    }

    public TimePickerBuilder G(int color) {
        options.textColorTitle = color;
        return this;
    }

    public TimePickerBuilder z(int color) {
        options.textColorConfirm = color;
        return this;
    }

    public TimePickerBuilder i(int color) {
        options.textColorCancel = color;
        return this;
    }

    public TimePickerBuilder F(int color) {
        options.bgColorTitle = color;
        return this;
    }

    public TimePickerBuilder h(int color) {
        options.bgColorWheel = color;
        return this;
    }

    public TimePickerBuilder B(int color) {
        return setTextColorCenter(color);
    }

    public TimePickerView b() {
        return build();
    }

    // Looks of the library's own wheel (divider colour, flags, item counts) that the platform
    // wheel does not have.
    public TimePickerBuilder n(int color) { return this; }
    public TimePickerBuilder v(boolean b) { return this; }
    public TimePickerBuilder e(boolean b) { return this; }
    public TimePickerBuilder f(boolean b) { return this; }
    public TimePickerBuilder w(int value) { return this; }
}
