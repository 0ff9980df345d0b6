// Stands in for Android-PickerView's TimePickerView (com.bigkoo.pickerview.view): a bottom dialog of date wheels; submit reports the Date.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
        Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] FIRST = {1900, 1, 1, 0, 0, 0};
    private static final int[] LAST = {2100, 12, 31, 23, 59, 59};

    private final Dialog dialog;
    private final Calendar date;
    private final WheelView[] wheels = new WheelView[6];

    public TimePickerView(Context context, OnTimeSelectListener listener, int layoutRes, CustomListener customListener,
                          Calendar date, int submitColor, int cancelColor, boolean[] type) {
        this.date = (Calendar) date.clone();
        // The picker is a Dialog here; the library's TimePickerView by default attaches to the
        // activity's content as an overlay and becomes a dialog only when asked to.
        dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        TextView cancel = button(context, "取消", cancelColor, "cancel");
        TextView submit = button(context, "确定", submitColor, "submit");
        bar.addView(cancel);
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(submit);
        root.addView(bar);

        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < 6; i++) {
            if (i >= type.length || !type[i]) continue;
            List<Integer> values = new ArrayList<>();
            for (int v = FIRST[i]; v <= LAST[i]; v++) values.add(v);
            WheelView wheel = new WheelView(context);
            wheel.setAdapter(new ArrayWheelAdapter<>(values));
            // Every wheel after the year wraps around here, whereas the library's wheels do not
            // wrap unless setCyclic(true) is called.
            wheel.setCyclic(i > 0);
            wheel.setCurrentItem(value(i) - FIRST[i]);
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            wheels[i] = wheel;
        }
        // The custom layout is inflated beside the built wheels and handed to the listener; in the
        // library it replaces the picker's whole layout and must contain the wheels itself.
        if (layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(layoutRes, row, false);
            row.addView(custom, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            if (customListener != null) customListener.customLayout(custom);
        }
        root.addView(row);

        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            if (listener != null) listener.onTimeSelect(chosen().getTime(), v);
            dialog.dismiss();
        });
        dialog.setContentView(root);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private static TextView button(Context context, String text, int color, String tag) {
        TextView b = new TextView(context);
        b.setText(text);
        b.setTextColor(color);
        b.setTag(tag);
        int p = (int) (12 * context.getResources().getDisplayMetrics().density);
        b.setPadding(p, p, p, p);
        return b;
    }

    /** The field's value as the wheel counts it (month 1-12). */
    private int value(int i) {
        return date.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0);
    }

    /** The start date with each shown field replaced by its wheel; the day is kept inside the chosen month. */
    private Calendar chosen() {
        int[] v = new int[6];
        for (int i = 0; i < 6; i++) v[i] = wheels[i] != null ? FIRST[i] + wheels[i].getCurrentItem() : value(i);
        Calendar c = (Calendar) date.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.YEAR, v[0]);
        c.set(Calendar.MONTH, v[1] - 1);
        c.set(Calendar.DAY_OF_MONTH, Math.min(v[2], c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        c.set(Calendar.HOUR_OF_DAY, v[3]);
        c.set(Calendar.MINUTE, v[4]);
        c.set(Calendar.SECOND, v[5]);
        return c;
    }

    public void show() {
        dialog.show();
    }
}
