package com.zenderio.baby.app;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Builds a JSON object body. A null value is sent as JSON null; a later put for the same key
 * replaces the earlier value.
 */
public class ParamBuilder {

    private final JsonObject json = new JsonObject();

    public ParamBuilder put(String key, String value) {
        json.addProperty(key, value);
        return this;
    }

    public ParamBuilder put(String key, String[] value) {
        JsonArray array = new JsonArray();
        for (String one : value) {
            array.add(one);
        }
        json.add(key, array);
        return this;
    }

    public RequestBody toBody() {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
    }
}
