/*
 * Small stateless helpers for JSON values, number parsing, field dumps and string joining.
 */
package com.alvitia.qyj3d;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

public class PublicTool {
    /**
     * The value under key as text, or "" when the key is absent.
     */
    public static String GetJsonValue(JSONObject json, String key) {
        // optString turns other types into text, so a stored 5 comes back as "5".
        return json.optString(key, "");
    }

    public static long tryParseLong(String text, long defaultValue) {
        try {
            // "42" gives 42; null, "", "1.5" or a value past the long range throw
            // NumberFormatException and give defaultValue.
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * The object's own fields by name, for the logs.
     */
    public static Map<String, Object> obj2Map(Object obj) {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        // Only fields declared on the object's own class, so inherited fields are left out;
        // statics are skipped below.
        for (Field field : obj.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            field.setAccessible(true);
            try {
                map.put(field.getName(), field.get(obj));
            } catch (IllegalAccessException e) {
                // A field that still cannot be read stores the exception text, so one bad field
                // does not abort the dump.
                map.put(field.getName(), e.toString());
            }
        }
        return map;
    }

    public static JSONObject generateRealNameInfo(String ageRes, int code, String msg) {
        JSONObject json = new JSONObject();
        try {
            json.put("ageRes", ageRes);
            json.put("code", code);
            json.put("msg", msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    public static String joinStringArray(String[] array, String separator) {
        // Null gives ""; {"a","b"} with "|" gives "a|b".
        return array == null ? "" : TextUtils.join(separator, array);
    }
}
