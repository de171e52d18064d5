// Stand-in for RWidgetHelper's RFrameLayout (com.ruffian.library.widget, not served): a plain FrameLayout for layouts.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RFrameLayout extends FrameLayout {

    public RFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
