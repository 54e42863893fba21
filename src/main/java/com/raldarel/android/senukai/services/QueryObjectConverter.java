package com.raldarel.android.senukai.services;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Flattens an object into query parameters through its JSON form: each top-level key becomes
 * one parameter, and an array value is sent as its elements joined by ",".
 */
public class QueryObjectConverter {

    private final Gson gson;

    public QueryObjectConverter(Gson gson) {
        this.gson = gson;
    }

    public Map<String, String> convert(Object object) {
        Map<String, String> query = new HashMap<>();
        for (Map.Entry<String, JsonElement> entry : gson.toJsonTree(object).getAsJsonObject().entrySet()) {
            JsonElement value = entry.getValue();
            if (value.isJsonArray()) {
                List<String> values = new ArrayList<>();
                for (JsonElement element : value.getAsJsonArray()) {
                    values.add(element.getAsString());
                }
                query.put(entry.getKey(), TextUtils.join(",", values));
            } else if (!value.isJsonNull()) {
                query.put(entry.getKey(), value.getAsString());
            }
        }
        return query;
    }
}
