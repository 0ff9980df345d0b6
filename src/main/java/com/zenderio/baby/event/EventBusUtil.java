/*
 * Thin static wrappers over the default EventBus instance. Every post sends an EventBean, and a
 * subscriber must be registered before posts reach it and unregistered to stop them.
 */
package com.zenderio.baby.event;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtil {

    public static void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public static void unRegister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public static void post(int code) {
        EventBus.getDefault().post(new EventBean(code));
    }

    public static void post(EventBean event) {
        EventBus.getDefault().post(event);
    }
}
