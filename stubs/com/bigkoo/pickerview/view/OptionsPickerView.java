// Stand-in for Android-PickerView (not served): up to three linked columns of options (the second
// column lists the children of the first column's selection, the third those of the second's).
// Obfuscated names as the app calls them: G/H/I = setPicker with one, two or three columns,
// E() = returnData, f() = dismiss.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private NumberPicker wheel1, wheel2, wheel3;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> items) {
        setPicker(items, null, null);
    }

    public void setPicker(List<T> items1, List<List<T>> items2) {
        setPicker(items1, items2, null);
    }

    public void setPicker(List<T> items1, List<List<T>> items2, List<List<List<T>>> items3) {
        options2 = items2;
        options3 = items3;
        if (wheel1 == null) {
            wheel1 = wheel();
            wheel1.setOnValueChangedListener((p, old, value) -> fill2(value, 0));
        }
        if (items2 != null && wheel2 == null) {
            wheel2 = wheel();
            wheel2.setOnValueChangedListener((p, old, value) -> fill3(wheel1.getValue(), value, 0));
        }
        if (items3 != null && wheel3 == null) wheel3 = wheel();
        fill(wheel1, 0, texts(items1), options.option1);
        fill2(wheel1.getValue(), options.option2);
    }

    private void fill2(int index1, int selected) {
        if (wheel2 == null) return;
        fill(wheel2, 0, texts(index1 < options2.size() ? options2.get(index1) : null), selected);
        fill3(index1, wheel2.getValue(), options.option3);
    }

    private void fill3(int index1, int index2, int selected) {
        if (wheel3 == null) return;
        List<List<T>> children = index1 < options3.size() ? options3.get(index1) : null;
        fill(wheel3, 0, texts(children != null && index2 < children.size() ? children.get(index2) : null), selected);
    }

    @Override
    public void returnData() {
        if (options.optionsSelectListener == null || wheel1 == null) return;
        // Android-PickerView passes the view that was clicked as the last argument; this stub
        // always passes null, so a listener must not rely on it.
        options.optionsSelectListener.onOptionsSelect(wheel1.getValue(),
                wheel2 == null ? 0 : wheel2.getValue(), wheel3 == null ? 0 : wheel3.getValue(), null);
    }

    public void G(List<T> items) {
        setPicker(items);
    }

    public void H(List<T> items1, List<List<T>> items2) {
        setPicker(items1, items2);
    }

    public void I(List<T> items1, List<List<T>> items2, List<List<List<T>>> items3) {
        setPicker(items1, items2, items3);
    }

    public void E() {
        returnData();
    }

    public void f() {
        dismiss();
    }
}
