package com.teldatro.jietucar.mvp.ui.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson helpers for JSON that comes as text inside a response.
 */
public class GsonUtil {

    private static final Gson GSON = new Gson();

    /**
     * Reads a JSON array into a list of clazz. Never null: null, blank or "null" text gives an
     * empty list. Text that is not a JSON array of clazz throws JsonSyntaxException.
     */
    public static <T> List<T> parseJsonWithGson(String json, Class<T> clazz) {
        List<T> list = new ArrayList<>();
        if (json == null || json.trim().isEmpty()) {
            return list;
        }
        List<T> parsed = GSON.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
        if (parsed != null) {
            list.addAll(parsed);
        }
        return list;
    }
}
