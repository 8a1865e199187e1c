// Part of the Parse Android SDK stand-in (not the real SDK): turns values into Parse REST JSON.
// For the server, objects become pointers; for local storage (current user, installation,
// Parcel), objects are written whole ("__type":"Object") the first time they are met.
package com.parse;

import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

final class ParseEncoder {
    private final boolean whole;
    private final Set<ParseObject> written = Collections.newSetFromMap(new IdentityHashMap<>());

    private ParseEncoder(boolean whole) {
        this.whole = whole;
    }

    static Object forServer(Object value) {
        return new ParseEncoder(false).encode(value);
    }

    static JSONObject forStorage(ParseObject object) {
        return (JSONObject) new ParseEncoder(true).encode(object);
    }

    Object encode(Object value) {
        try {
            if (value == null) {
                return JSONObject.NULL;
            }
            if (value instanceof String || value instanceof Number || value instanceof Boolean
                    || value == JSONObject.NULL || value instanceof JSONObject || value instanceof JSONArray) {
                return value;
            }
            if (value instanceof Date) {
                return new JSONObject().put("__type", "Date").put("iso", ParseDecoder.formatDate((Date) value));
            }
            if (value instanceof byte[]) {
                return new JSONObject().put("__type", "Bytes")
                        .put("base64", Base64.encodeToString((byte[]) value, Base64.NO_WRAP));
            }
            if (value instanceof ParseFile) {
                ParseFile file = (ParseFile) value;
                return new JSONObject().put("__type", "File").put("name", file.name).put("url", file.getUrl());
            }
            if (value instanceof ParseRelation) {
                return new JSONObject().put("__type", "Relation").put("className", ((ParseRelation<?>) value).targetClass);
            }
            if (value instanceof ParseObject) {
                ParseObject object = (ParseObject) value;
                if (whole && written.add(object)) {
                    return object.toJSON(this);
                }
                if (object.getObjectId() == null) {
                    throw new IllegalStateException("unable to encode an unsaved " + object.className + " as a pointer");
                }
                return new JSONObject().put("__type", "Pointer").put("className", object.className)
                        .put("objectId", object.getObjectId());
            }
            if (value instanceof Map) {
                JSONObject json = new JSONObject();
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    json.put(String.valueOf(entry.getKey()), encode(entry.getValue()));
                }
                return json;
            }
            if (value instanceof Collection) {
                JSONArray array = new JSONArray();
                for (Object item : (Collection<?>) value) {
                    array.put(encode(item));
                }
                return array;
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException("cannot encode " + value, e);
        }
        // A type not handled above throws here, ParseGeoPoint among them, which the Parse SDK's
        // encoder writes as GeoPoint JSON.
        throw new IllegalArgumentException("invalid type for a Parse value: " + value.getClass().getName());
    }
}
