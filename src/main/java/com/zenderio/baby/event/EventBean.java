/*
 * An event pairs an integer code with a Bundle of extras that put fills through chained calls.
 */
package com.zenderio.baby.event;

import android.os.Bundle;

import java.io.Serializable;

/**
 * An EventBus event: a code and optional data.
 */
public class EventBean {

    private int code;
    /**
     * Created eagerly, so getData never returns null, even for events that carry only a code.
     */
    private Bundle data = new Bundle();

    public EventBean(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public Bundle getData() {
        return data;
    }

    public EventBean put(String key, Serializable value) {
        data.putSerializable(key, value);
        return this;
    }
}
