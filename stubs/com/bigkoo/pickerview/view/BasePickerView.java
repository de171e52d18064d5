// Stand-in for Android-PickerView (not served): a picker shown as a dialog at the bottom of the
// screen. On top, the app's own header layout (setLayoutRes) or a plain bar with cancel, title and
// submit; below it, one platform NumberPicker per column.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public abstract class BasePickerView {
    protected final PickerOptions options;
    private final Dialog dialog;
    private final LinearLayout wheels;

    BasePickerView(PickerOptions options) {
        this.options = options;
        Context context = options.context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(options.bgColorWheel);
        View header;
        if (options.layoutRes != 0) {
            header = LayoutInflater.from(context).inflate(options.layoutRes, root, false);
        } else {
            header = bar(context);
        }
        root.addView(header);
        wheels = new LinearLayout(context);
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (options.layoutRes != 0 && options.customListener != null) options.customListener.customLayout(header);
        // Android-PickerView shows a picker as a dialog only when isDialog is set, and otherwise
        // adds it to the activity's decor view; this stub always uses a Dialog.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(options.cancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private View bar(Context context) {
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(options.bgColorTitle);
        TextView cancel = text(context, options.textContentCancel, options.textColorCancel);
        TextView title = text(context, options.textContentTitle, options.textColorTitle);
        title.setTextSize(options.textSizeTitle);
        title.setGravity(Gravity.CENTER);
        // Android-PickerView also applies its own submit-and-cancel text size setting to these two
        // buttons; this stub leaves both at the TextView's default size.
        TextView submit = text(context, options.textContentConfirm, options.textColorConfirm);
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        return bar;
    }

    private static TextView text(Context context, String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setPadding(36, 24, 36, 24);
        return view;
    }

    NumberPicker wheel() {
        NumberPicker picker = new NumberPicker(options.context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setTextColor(options.textColorCenter);
        picker.setTextSize(options.textSizeContent * options.context.getResources().getDisplayMetrics().scaledDensity);
        wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /** Shows the texts on the wheel (values min..max) and selects value. */
    void fill(NumberPicker picker, int min, String[] texts, int value) {
        picker.setDisplayedValues(null);
        picker.setMinValue(min);
        picker.setMaxValue(min + texts.length - 1);
        picker.setDisplayedValues(texts);
        picker.setValue(Math.max(min, Math.min(value, min + texts.length - 1)));
        picker.setWrapSelectorWheel(options.cyclic);
    }

    static String[] texts(List<?> items) {
        if (items == null || items.isEmpty()) return new String[]{""};
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        return texts;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /** Hands the selection to the builder's listener. */
    public abstract void returnData();
}
