/*
 * Vertical layout that pairs a SeekBar with a custom view drawing the current value plus a unit
 * string under the thumb. The three-argument constructor reads max, min, default progress and unit
 * from attributes before init builds both children. On each progress change, the listener stores
 * the thumb's x position in the shared floatingTextX field, updates the label text (which triggers
 * a redraw) and forwards the value to the optional callback. The inner view's onDraw then reads
 * floatingTextX and shifts it to keep the label inside its bounds.
 */
package com.raldaro.application.jelly.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.Nullable;

import com.raldaro.application.jelly.R;
import com.blankj.utilcode.util.SizeUtils;

import q0.Callback;

public class FloatingTextSeekBar extends LinearLayout {

    /**
     * These values act only as initial fields; the constructor always overwrites max, min and
     * defaultProgress, using the same numbers when an attribute is absent.
     */
    private int max = 100;
    private int min = 1;

    private int defaultProgress = 1;
    private SeekBar sb;
    private FloatingTextView ftv;
    private float floatingTextX;

    /**
     * 单位文本
     */
    private String unitDefault = "人";

    /**
     * Optional listener told of every progress change, whether it comes from the user or from
     * setProgress; when null, no one is notified.
     */
    private Callback<Integer> andrewCallbackListener;

    /**
     * Chains through the two- and three-argument constructors with null attributes, so every
     * default applies.
     */
    public FloatingTextSeekBar(Context context) {
        this(context, null);
    }

    private void init() {
        setOrientation(VERTICAL);
        sb = new SeekBar(getContext());
        LayoutParams sbLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        sb.setLayoutParams(sbLayoutParams);
        // setMaxHeight needs API 29 and setMin needs API 26, so on older devices the bar keeps its
        // default height and starts at 0, which matches the listener's low value of 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            sb.setMaxHeight(SizeUtils.dp2px(5));
        }
        sb.setMax(max);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            sb.setMin(min);
        }
        sb.setProgressDrawable(getResources().getDrawable(R.drawable.seek_bar_progress_drawable));
        sb.setThumb(getResources().getDrawable(R.mipmap.ic_seekbar_thumb));
        sb.setSplitTrack(false);
        addView(sb);
        ftv = new FloatingTextView(getContext());
        LayoutParams ftvLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, SizeUtils.dp2px(14));
        ftvLayoutParams.topMargin = SizeUtils.dp2px(2);
        ftv.setLayoutParams(ftvLayoutParams);
        addView(ftv);
        sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                float width = seekBar.getWidth();
                // The x position is (progress - min) * width / (max - min), e.g. width 500px, min 0,
                // max 100, progress 30 gives 150px.
                int low = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? seekBar.getMin() : 0;
                // Uses the max field, which setMax keeps equal to the bar's maximum, rather than
                // calling seekBar.getMax().
                float offset = width / (max - low);
                float y = (progress - low) * offset;
                // Stored outside the label view so its onDraw can read it; ftv.setText invalidates
                // the label, which then redraws at this x.
                floatingTextX = y;
                ftv.setText(progress + unitDefault);
                if (andrewCallbackListener != null) {
                    andrewCallbackListener.callback(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // setProgress posts to the bar's message queue, so the default value is applied after this
        // call returns, not during it.
        setProgress(defaultProgress);
    }


    public int getProgress() {
        return sb.getProgress();
    }

    public void setAndrewCallbackListener(Callback<Integer> andrewCallbackListener) {
        this.andrewCallbackListener = andrewCallbackListener;
    }

    public void setMax(int max) {
        this.max = max;
        sb.setMax(max);
    }

    /**
     * Because the update is posted, calling getProgress right after this still returns the old
     * value.
     */
    public void setProgress(final int progress) {
        sb.post(new Runnable() {
            @Override
            public void run() {
                sb.setProgress(progress);
            }
        });

    }

    /**
     * One Paint owned by the outer widget; the label reconfigures and reuses it on every draw.
     */
    private final Paint paint = new Paint();

    public class FloatingTextView extends View {

        private String text = "";

        private FloatingTextView(Context context) {
            super(context);
        }

        private void setText(String text) {
            this.text = text;
            invalidate();
        }


        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            paint.setColor(Color.parseColor("#17C6AC"));
            float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    14, getResources().getDisplayMetrics());
            paint.setTextSize(textSize);
            paint.setTextAlign(Paint.Align.CENTER);
            float measureText = paint.measureText(text);
            float halfMeasureText = measureText / 2;
            // Keep the text inside the view's bounds
            if (floatingTextX - halfMeasureText < getLeft()) {
                floatingTextX += halfMeasureText;
            }
            if (floatingTextX + halfMeasureText > getRight()) {
                floatingTextX -= halfMeasureText;
            }
            // The baseline sits 5px above the bottom edge of the label view, which init makes 14dp
            // high.
            canvas.drawText(text, floatingTextX, getHeight() - 5, paint);
        }
    }

    public FloatingTextSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingTextSeekBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by position in the FloatingTextSeekBar styleable: 0 is max, 1 is
        // min, 2 is default progress and 3 is unit. Missing ones fall back to 100, 1, 1 and the
        // existing unit.
        TypedArray sss = context.obtainStyledAttributes(attrs, R.styleable.FloatingTextSeekBar, defStyleAttr, 0);
        String unit = sss.getString(3);
        if (unit != null) {
            unitDefault = unit;
        }
        max = sss.getInt(0, 100);
        min = sss.getInt(1, 1);
        defaultProgress = sss.getInt(2, 1);
        sss.recycle();
        // init must run after these reads, because it passes max, min and defaultProgress to the
        // new SeekBar.
        init();
    }
}
