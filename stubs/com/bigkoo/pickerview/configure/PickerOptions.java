// Stand-in for Android-PickerView (not served): the settings a builder hands to its picker.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public final Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public int layoutRes;
    public CustomListener customListener;
    public String textContentTitle = "", textContentCancel = "取消", textContentConfirm = "确定";
    public int textColorTitle = 0xff000000, textColorConfirm = 0xff057dff, textColorCancel = 0xff057dff;
    public int bgColorTitle = 0xfff5f5f5, bgColorWheel = 0xffffffff;
    public int textColorCenter = 0xff2a2a2a;
    public int textSizeTitle = 18, textSizeContent = 18;
    public boolean cancelable = true, cyclic;
    public int option1, option2, option3;
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date, startDate, endDate;
    public String[] labels = {"年", "月", "日", "时", "分", "秒"};

    /**
     * The library's PickerOptions is built from a picker type, and the builder then sets its
     * context field; this stub takes the context in the constructor instead.
     */
    public PickerOptions(Context context) {
        this.context = context;
    }
}
