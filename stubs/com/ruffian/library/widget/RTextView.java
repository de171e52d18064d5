// Stand-in for RWidgetHelper's RTextView (com.ruffian.library.widget, not served): a plain TextView whose
// helper sets its normal-state background, border and text colour.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ruffian.library.widget.helper.RTextViewHelper;

public class RTextView extends TextView {

    private final RTextViewHelper helper = new RTextViewHelper(this);

    public RTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RTextViewHelper getHelper() {
        return helper;
    }
}
