/*
 * Converts objects to and from JSON through one shared Gson instance.
 */
package com.zenderio.baby.util;

import com.google.gson.Gson;

public class GsonUtil {

    /**
     * A Gson instance keeps no per-call state and can be reused across threads.
     */
    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    /**
     * An empty string gives null.
     */
    public static <T> T toBean(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }
}
