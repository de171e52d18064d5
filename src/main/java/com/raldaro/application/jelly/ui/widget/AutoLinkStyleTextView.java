/*
 * Turns each 《...》 part of the current text into a ClickableSpan numbered by its order. It then
 * sets the spanned text back with a movement method that routes taps to the spans.
 */
package com.raldaro.application.jelly.ui.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A TextView whose 《...》 parts are links; a tap on one tells the callback its position (0 for the first).
 */
public class AutoLinkStyleTextView extends TextView {

    public interface OnClickCallBack {
        void onClick(int position);
    }

    public AutoLinkStyleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnClickCallBack(OnClickCallBack callBack) {
        // The spans are built on the text present now, so setText must come first; text set
        // afterwards has no links.
        SpannableString text = new SpannableString(getText());
        // An unclosed 《 is left plain; for example, "《a" has no match.
        Matcher link = Pattern.compile("《[^》]*》").matcher(text);
        for (int position = 0; link.find(); position++) {
            final int clicked = position;
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    callBack.onClick(clicked);
                }
            }, link.start(), link.end(), 0);
        }
        setText(text);
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
