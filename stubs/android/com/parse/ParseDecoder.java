// Stand-in for the Parse Android SDK's com.parse.ParseDecoder: not the real SDK. Turns Parse REST
// JSON into typed values: Date, byte[], ParseFile, ParseObject (of the registered subclass),
// ParseRelation, and HashMap / ArrayList for plain JSON objects and arrays.
package com.parse;

import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class ParseDecoder {
    private static final ParseDecoder INSTANCE = new ParseDecoder();

    private ParseDecoder() {
    }

    public static ParseDecoder get() {
        return INSTANCE;
    }

    public Object decode(Object value) {
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                list.add(decode(array.opt(i)));
            }
            return list;
        }
        if (!(value instanceof JSONObject)) {
            return value;
        }
        JSONObject json = (JSONObject) value;
        switch (json.optString("__type")) {
            case "Date":
                return parseDate(json.optString("iso"));
            case "Bytes":
                return Base64.decode(json.optString("base64"), Base64.NO_WRAP);
            case "Pointer":
                return ParseObject.fromServer(json.optString("className"), json.optString("objectId"));
            case "Object":
                return ParseObject.fromJSON(json, null, this);
            case "File":
                return new ParseFile(json.optString("name"), json.optString("url"));
            case "Relation":
                return new ParseRelation<>(json.optString("className"));
            // Any other __type lands here as a plain map, a GeoPoint among them, which the Parse
            // SDK decodes into a ParseGeoPoint.
            default:
                Map<String, Object> map = new HashMap<>();
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    map.put(key, decode(json.opt(key)));
                }
                return map;
        }
    }

    /** Reads an ISO 8601 UTC date ("2026-01-01T00:00:00.000Z", milliseconds optional); null if it is not one. */
    static Date parseDate(String iso) {
        if (iso == null) {
            return null;
        }
        for (String pattern : new String[]{"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'"}) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            format.setLenient(false);
            try {
                return format.parse(iso);
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        return null;
    }

    static String formatDate(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }
}
