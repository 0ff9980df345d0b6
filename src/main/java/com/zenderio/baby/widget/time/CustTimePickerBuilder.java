package com.zenderio.baby.widget.time;

import android.content.Context;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

/**
 * The app's time picker builder; the custom layout (e.g. with the 上午/下午 wheel) comes through
 * setLayoutRes.
 */
public class CustTimePickerBuilder extends TimePickerBuilder {

    public CustTimePickerBuilder(Context context, OnTimeSelectListener listener) {
        super(context, listener);
    }
}
