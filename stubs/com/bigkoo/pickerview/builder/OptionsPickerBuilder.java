// Stand-in for Android-PickerView (not served): builds an OptionsPickerView.
// Obfuscated names as the app calls them: I = setTitleText, j = setCancelText, B = setSubmitText,
// k = setContentTextSize, H = setTitleSize, G = setTitleColor, A = setSubmitColor, i = setCancelColor,
// F = setTitleBgColor, h = setBgColor, C = setTextColorCenter, s = setLineSpacingMultiplier,
// r = setLayoutRes, y / x = setSelectOptions (three / two columns), E = setTextXOffset, b = build.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final PickerOptions options;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        options = new PickerOptions(context);
        options.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setLayoutRes(int res, CustomListener listener) {
        options.layoutRes = res;
        options.customListener = listener;
        return this;
    }

    public OptionsPickerBuilder setSelectOptions(int option1, int option2, int option3) {
        options.option1 = option1;
        options.option2 = option2;
        options.option3 = option3;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int color) {
        options.textColorCenter = color;
        return this;
    }

    /** The platform wheel has fixed line spacing. */
    public OptionsPickerBuilder setLineSpacingMultiplier(float multiplier) {
        return this;
    }

    /** The platform wheel centres its texts. */
    public OptionsPickerBuilder setTextXOffset(int x1, int x2, int x3) {
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(options);
    }

    public OptionsPickerBuilder I(String title) {
        options.textContentTitle = title;
        return this;
    }

    public OptionsPickerBuilder j(String cancel) {
        options.textContentCancel = cancel;
        return this;
    }

    public OptionsPickerBuilder B(String submit) {
        options.textContentConfirm = submit;
        return this;
    }

    public OptionsPickerBuilder k(int size) {
        options.textSizeContent = size;
        return this;
    }

    public OptionsPickerBuilder H(int size) {
        options.textSizeTitle = size;
        return this;
    }

    public OptionsPickerBuilder G(int color) {
        options.textColorTitle = color;
        return this;
    }

    public OptionsPickerBuilder A(int color) {
        options.textColorConfirm = color;
        return this;
    }

    public OptionsPickerBuilder i(int color) {
        options.textColorCancel = color;
        return this;
    }

    public OptionsPickerBuilder F(int color) {
        options.bgColorTitle = color;
        return this;
    }

    public OptionsPickerBuilder h(int color) {
        options.bgColorWheel = color;
        return this;
    }

    public OptionsPickerBuilder C(int color) {
        return setTextColorCenter(color);
    }

    public OptionsPickerBuilder s(float multiplier) {
        return setLineSpacingMultiplier(multiplier);
    }

    public OptionsPickerBuilder r(int res, CustomListener listener) {
        return setLayoutRes(res, listener);
    }

    public OptionsPickerBuilder y(int option1, int option2, int option3) {
        return setSelectOptions(option1, option2, option3);
    }

    public OptionsPickerBuilder x(int option1, int option2) {
        return setSelectOptions(option1, option2, 0);
    }

    public OptionsPickerBuilder E(int x1, int x2, int x3) {
        return setTextXOffset(x1, x2, x3);
    }

    public <T> OptionsPickerView<T> b() {
        return build();
    }

    // Looks of the library's own wheel (divider and outer text colours, flags and item counts)
    // that the platform wheel does not have.
    public OptionsPickerBuilder n(int color) { return this; }
    public OptionsPickerBuilder D(int color) { return this; }
    public OptionsPickerBuilder f(boolean b) { return this; }
    public OptionsPickerBuilder d(boolean b) { return this; }
    public OptionsPickerBuilder u(boolean b) { return this; }
    public OptionsPickerBuilder v(int value) { return this; }
    public OptionsPickerBuilder w(int value) { return this; }
}
