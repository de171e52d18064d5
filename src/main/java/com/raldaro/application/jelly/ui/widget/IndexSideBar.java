/*
 * Draws 26 letters in equal rows and maps a touch's y position to a row. The row under the finger
 * is highlighted while it moves. Only lifting or cancelling reports that row and clears the
 * highlight.
 */
package com.raldaro.application.jelly.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * A column of the letters A to Z; when a touch on it ends, the listener gets the letter under the finger.
 */
public class IndexSideBar extends View {

    public interface OnTouchingLetterStopListener {
        void onTouchingLetterStop(String letter);
    }

    private static final String LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterStopListener listener;
    private int touched = -1;

    public IndexSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                getResources().getDisplayMetrics()));
    }

    public void setOnTouchingLetterStopListener(OnTouchingLetterStopListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each letter gets height / 26, and its baseline sits three quarters of the way down its
        // row.
        float rowHeight = getHeight() / (float) LETTERS.length();
        for (int i = 0; i < LETTERS.length(); i++) {
            paint.setColor(i == touched ? Color.parseColor("#17C6AC") : Color.parseColor("#666666"));
            canvas.drawText(LETTERS.substring(i, i + 1), getWidth() / 2f, rowHeight * (i + 0.75f), paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The row comes from the touch's share of the height. With height 520 and y 130, 130 / 520
        // * 26 = 6.5, cut to 6, which is the letter G.
        int index = (int) (event.getY() / getHeight() * LETTERS.length());
        // Clamped because the finger may slide above or below the view, giving a row outside 0 to
        // 25.
        touched = Math.max(0, Math.min(LETTERS.length() - 1, index));
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (listener != null) {
                listener.onTouchingLetterStop(LETTERS.substring(touched, touched + 1));
            }
            touched = -1;
        }
        invalidate();
        // Consuming every event, including the down, is what brings the moves and the up here.
        return true;
    }
}
