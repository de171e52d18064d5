// Stand-in for Android-PickerView (not served): a date and time picker with one wheel for each of
// year, month, day, hour, minute, second that setType shows, kept inside the range of setRangDate.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Calendar calendar = Calendar.getInstance();
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];

    public TimePickerView(PickerOptions options) {
        super(options);
        if (options.date != null) calendar.setTimeInMillis(options.date.getTimeInMillis());
        for (int i = 0; i < FIELDS.length; i++) {
            if (i >= options.type.length || !options.type[i]) continue;
            int index = i;
            wheels[i] = wheel();
            wheels[i].setOnValueChangedListener((p, old, value) -> set(index, value));
        }
        clamp();
        refresh();
    }

    /** Sets one field, keeping the day inside the month (31 January -> February gives the 28th or 29th). */
    private void set(int index, int value) {
        int field = FIELDS[index];
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(field, value);
        calendar.set(Calendar.DAY_OF_MONTH, field == Calendar.DAY_OF_MONTH ? value : Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        clamp();
        refresh();
    }

    private void clamp() {
        if (options.startDate != null && calendar.before(options.startDate)) calendar.setTimeInMillis(options.startDate.getTimeInMillis());
        if (options.endDate != null && calendar.after(options.endDate)) calendar.setTimeInMillis(options.endDate.getTimeInMillis());
    }

    /** Each wheel spans what the range allows given the fields above it. */
    private void refresh() {
        boolean atStart = options.startDate != null, atEnd = options.endDate != null;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int min = atStart ? options.startDate.get(field) : field == Calendar.YEAR ? 1900 : calendar.getActualMinimum(field);
            int max = atEnd ? options.endDate.get(field) : field == Calendar.YEAR ? 2100 : calendar.getActualMaximum(field);
            if (wheels[i] != null) {
                String[] texts = new String[max - min + 1];
                String label = i < options.labels.length ? options.labels[i] : "";
                for (int v = min; v <= max; v++) texts[v - min] = (field == Calendar.MONTH ? v + 1 : v) + label;
                fill(wheels[i], min, texts, calendar.get(field));
            }
            atStart = atStart && calendar.get(field) == options.startDate.get(field);
            atEnd = atEnd && calendar.get(field) == options.endDate.get(field);
        }
    }

    @Override
    public void returnData() {
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] != null && wheels[i].getValue() != calendar.get(FIELDS[i])) set(i, wheels[i].getValue());
        }
        // Android-PickerView hands the listener the clicked view along with the date; this stub
        // always passes null for that view.
        if (options.timeSelectListener != null) options.timeSelectListener.onTimeSelect(calendar.getTime(), null);
    }
}
