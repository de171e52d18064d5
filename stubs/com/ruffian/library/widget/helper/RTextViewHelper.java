// Stand-in for RWidgetHelper's RTextViewHelper (not served): the normal-state background colour or drawable,
// border and text colour of an RTextView.
package com.ruffian.library.widget.helper;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

/**
 * Keeps only the normal state: each setter changes the view at once, without the pressed, disabled
 * and selected states that the library's helper builds.
 */
public class RTextViewHelper {

    private final TextView view;
    private final GradientDrawable shape = new GradientDrawable();
    private int borderWidth;
    private int borderColor;

    public RTextViewHelper(TextView view) {
        this.view = view;
    }

    public void setBackgroundColorNormal(int color) {
        shape.setColor(color);
        view.setBackground(shape);
    }

    public void setBackgroundDrawableNormal(Drawable drawable) {
        view.setBackground(drawable);
    }

    public void setBorderWidthNormal(int width) {
        borderWidth = width;
        shape.setStroke(borderWidth, borderColor);
        view.setBackground(shape);
    }

    public void setBorderColorNormal(int color) {
        borderColor = color;
        shape.setStroke(borderWidth, borderColor);
        view.setBackground(shape);
    }

    public void setTextColorNormal(int color) {
        view.setTextColor(color);
    }
}
