package com.zenderio.baby.app.http;

import com.zenderio.baby.util.GsonUtil;
import com.google.gson.JsonObject;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Builds JSON request bodies. A null value is sent as JSON null.
 */
public class HttpUtil {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Arguments alternate key and value, e.g. ("babyId", "7", "type", "1").
     */
    public static RequestBody buildJsonBody(String... keyValue) {
        JsonObject json = new JsonObject();
        for (int i = 0; i < keyValue.length; i += 2) {
            json.addProperty(keyValue[i], keyValue[i + 1]);
        }
        return buildBody(json.toString());
    }

    public static RequestBody buildBody(HashMap<String, ?> map) {
        return buildBody(GsonUtil.toJson(map));
    }

    public static RequestBody buildBody(String json) {
        return RequestBody.create(JSON, json);
    }
}
