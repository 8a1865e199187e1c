// Stand-in for the Parse Android SDK's com.parse.ParseObject: not the real SDK, only the members
// this app calls. An object keeps its fields as last known (server data plus local changes) and
// the changes not yet saved; saving sends those changes to the Parse REST API, fetching reads the
// object back. Registered @ParseClassName subclasses are instantiated for their server class.
package com.parse;

import android.os.Parcel;
import android.os.Parcelable;

import com.parse.boltsinternal.Task;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ParseObject implements Parcelable {
    private static final Map<String, Class<? extends ParseObject>> subclasses = new ConcurrentHashMap<>();

    static {
        subclasses.put("_User", ParseUser.class);
        subclasses.put("_Installation", ParseInstallation.class);
    }

    final String className;
    private String objectId;
    private Date createdAt;
    private Date updatedAt;
    /** The fields as last known: server data with the local changes applied. */
    private final Map<String, Object> estimatedData = new HashMap<>();
    /** The changes not yet saved: key -> the value set, or an Operation. */
    private final Map<String, Object> operations = new LinkedHashMap<>();
    /** Serializes the saves of this object, so a second save sees the objectId of the first. */
    private final Object saveLock = new Object();

    /** For @ParseClassName subclasses: the class name comes from the annotation. */
    protected ParseObject() {
        this.className = classNameOf(getClass());
    }

    ParseObject(String className) {
        this.className = className;
    }

    private static String classNameOf(Class<?> type) {
        for (Class<?> c = type; c != null && c != ParseObject.class; c = c.getSuperclass()) {
            ParseClassName annotation = c.getAnnotation(ParseClassName.class);
            if (annotation != null) {
                return annotation.value();
            }
        }
        throw new IllegalArgumentException("No @ParseClassName annotation on " + type.getName());
    }

    public static void registerSubclass(Class<? extends ParseObject> subclass) {
        subclasses.put(classNameOf(subclass), subclass);
    }

    /** A new object of the class registered for className, or a plain ParseObject. */
    public static ParseObject create(String className) {
        Class<? extends ParseObject> type = subclasses.get(className);
        if (type == null) {
            return new ParseObject(className);
        }
        try {
            Constructor<? extends ParseObject> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create an instance of " + type.getName(), e);
        }
    }

    public static ParseObject createWithoutData(String className, String objectId) {
        ParseObject object = create(className);
        object.objectId = objectId;
        return object;
    }

    /** The object for server data: the current user itself when it is meant, else a new one. */
    static ParseObject fromServer(String className, String objectId) {
        if ("_User".equals(className) && objectId != null && Parse.context != null) {
            ParseUser user = ParseUser.getCurrentUser();
            if (user != null && objectId.equals(user.getObjectId())) {
                return user;
            }
        }
        return createWithoutData(className, objectId);
    }

    /**
     * An object of json's "className" (else defaultClassName) holding the fields of json, decoded
     * with decoder. Data of the current user is merged into the current user, which is returned.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ParseObject> T fromJSON(JSONObject json, String defaultClassName, ParseDecoder decoder) {
        String className = json.optString("className", defaultClassName);
        if (className == null) {
            return null;
        }
        ParseObject object = fromServer(className, json.optString("objectId", null));
        object.mergeFromServer(json, decoder, false);
        object.onServerUpdate();
        return (T) object;
    }

    /** Takes in server data; complete drops the fields the server no longer has (unsaved changes stay). */
    synchronized void mergeFromServer(JSONObject json, ParseDecoder decoder, boolean complete) {
        if (complete) {
            estimatedData.keySet().retainAll(operations.keySet());
        }
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = json.opt(key);
            switch (key) {
                case "__type":
                case "className":
                case "ACL":
                    break;
                case "objectId":
                    objectId = json.optString(key);
                    break;
                case "createdAt":
                    createdAt = decodeDate(decoder, value);
                    if (updatedAt == null) {
                        updatedAt = createdAt;
                    }
                    break;
                case "updatedAt":
                    updatedAt = decodeDate(decoder, value);
                    break;
                default:
                    if ("sessionToken".equals(key) && this instanceof ParseUser) {
                        ((ParseUser) this).sessionToken = json.optString(key);
                    } else if (!operations.containsKey(key)) {
                        estimatedData.put(key, decoder.decode(value));
                    }
            }
        }
    }

    private static Date decodeDate(ParseDecoder decoder, Object value) {
        Object decoded = decoder.decode(value);
        return decoded instanceof Date ? (Date) decoded : ParseDecoder.parseDate(String.valueOf(decoded));
    }

    /** Called after server data came in (save, fetch, fromJSON); ParseUser and ParseInstallation store themselves. */
    void onServerUpdate() {
    }

    /** This object for local storage and Parcels: "__type":"Object" with its fields as last known. */
    synchronized JSONObject toJSON(ParseEncoder encoder) {
        try {
            JSONObject json = new JSONObject().put("__type", "Object").put("className", className);
            if (objectId != null) {
                json.put("objectId", objectId);
            }
            if (createdAt != null) {
                json.put("createdAt", ParseDecoder.formatDate(createdAt));
            }
            if (updatedAt != null) {
                json.put("updatedAt", ParseDecoder.formatDate(updatedAt));
            }
            if (this instanceof ParseUser && ((ParseUser) this).sessionToken != null) {
                json.put("sessionToken", ((ParseUser) this).sessionToken);
            }
            for (Map.Entry<String, Object> field : estimatedData.entrySet()) {
                json.put(field.getKey(), encoder.encode(field.getValue()));
            }
            return json;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    // ------------------------------------------------------------------ identity

    public synchronized String getObjectId() {
        return objectId;
    }

    public synchronized void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public synchronized Date getCreatedAt() {
        return createdAt;
    }

    public synchronized Date getUpdatedAt() {
        return updatedAt;
    }

    // ------------------------------------------------------------------ fields

    /** The value of key; "createdAt" and "updatedAt" answer the object's dates. */
    public synchronized Object get(String key) {
        if ("createdAt".equals(key)) {
            return createdAt;
        }
        if ("updatedAt".equals(key)) {
            return updatedAt;
        }
        return estimatedData.get(key);
    }

    public synchronized boolean has(String key) {
        return estimatedData.containsKey(key);
    }

    public void put(String key, Object value) {
        if (key == null) {
            throw new IllegalArgumentException("key may not be null.");
        }
        if (value == null) {
            throw new IllegalArgumentException("value may not be null.");
        }
        synchronized (this) {
            estimatedData.put(key, value);
            operations.put(key, value);
        }
    }

    /** Records a change to send without keeping the value locally (ParseUser's password). */
    synchronized void putOperationOnly(String key, Object value) {
        operations.put(key, value);
    }

    /** Removes the field (on the server too, at the next save). */
    public synchronized void remove(String key) {
        if (estimatedData.containsKey(key) || operations.containsKey(key)) {
            estimatedData.remove(key);
            operations.put(key, new Operation("Delete", null));
        }
    }

    /** Adds value to the array at key unless it is there already. */
    public synchronized void addUnique(String key, Object value) {
        List<Object> list = new ArrayList<>();
        Object current = estimatedData.get(key);
        if (current instanceof List) {
            list.addAll((List<?>) current);
        }
        if (!list.contains(value)) {
            list.add(value);
        }
        estimatedData.put(key, list);
        // A second change to the same key is sent as the resulting array.
        operations.put(key, operations.containsKey(key) ? list : new Operation("AddUnique", value));
    }

    public String getString(String key) {
        Object value = get(key);
        return value instanceof String ? (String) value : null;
    }

    public int getInt(String key) {
        Object value = get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public double getDouble(String key) {
        Object value = get(key);
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }

    public Number getNumber(String key) {
        Object value = get(key);
        return value instanceof Number ? (Number) value : null;
    }

    public boolean getBoolean(String key) {
        Object value = get(key);
        return value instanceof Boolean && (Boolean) value;
    }

    /** A Date value, or an ISO 8601 string read as one. */
    public Date getDate(String key) {
        Object value = get(key);
        if (value instanceof String) {
            return ParseDecoder.parseDate((String) value);
        }
        return value instanceof Date ? (Date) value : null;
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getList(String key) {
        Object value = get(key);
        return value instanceof List ? (List<T>) value : null;
    }

    @SuppressWarnings("unchecked")
    public <V> Map<String, V> getMap(String key) {
        Object value = get(key);
        return value instanceof Map ? (Map<String, V>) value : null;
    }

    /** A JSON object value, or a Map value written as JSON. */
    public JSONObject getJSONObject(String key) {
        Object value = get(key);
        if (value instanceof Map) {
            return (JSONObject) ParseEncoder.forServer(value);
        }
        return value instanceof JSONObject ? (JSONObject) value : null;
    }

    public ParseObject getParseObject(String key) {
        Object value = get(key);
        return value instanceof ParseObject ? (ParseObject) value : null;
    }

    public ParseFile getParseFile(String key) {
        Object value = get(key);
        return value instanceof ParseFile ? (ParseFile) value : null;
    }

    @SuppressWarnings("unchecked")
    public <T extends ParseObject> ParseRelation<T> getRelation(String key) {
        Object value = get(key);
        return value instanceof ParseRelation ? (ParseRelation<T>) value : new ParseRelation<>(null);
    }

    // ------------------------------------------------------------------ server

    /** Saves the unsaved objects this one points to, then this one's changes (all its fields when new). */
    void saveNow() throws ParseException {
        synchronized (saveLock) {
            for (ParseObject child : unsavedChildren()) {
                child.saveNow();
            }
            Map<String, Object> sent;
            String id;
            synchronized (this) {
                id = objectId;
                if (id == null) {
                    for (Map.Entry<String, Object> field : estimatedData.entrySet()) {
                        if (!operations.containsKey(field.getKey())) {
                            operations.put(field.getKey(), field.getValue());
                        }
                    }
                } else if (operations.isEmpty()) {
                    return;
                }
                sent = new LinkedHashMap<>(operations);
            }
            JSONObject body = new JSONObject();
            try {
                for (Map.Entry<String, Object> change : sent.entrySet()) {
                    Object value = change.getValue();
                    body.put(change.getKey(), value instanceof Operation ? ((Operation) value).toJSON() : ParseEncoder.forServer(value));
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            JSONObject answer = ParseHttp.request(id == null ? "POST" : "PUT", ParseHttp.path(className, id), body);
            synchronized (this) {
                for (Map.Entry<String, Object> change : sent.entrySet()) {
                    if (operations.get(change.getKey()) == change.getValue()) {
                        operations.remove(change.getKey());
                    }
                }
                mergeFromServer(answer, ParseDecoder.get(), false);
            }
            onServerUpdate();
        }
    }

    private synchronized List<ParseObject> unsavedChildren() {
        List<ParseObject> children = new ArrayList<>();
        collectUnsaved(operations.values(), children);
        if (objectId == null) {
            collectUnsaved(estimatedData.values(), children);
        }
        return children;
    }

    private void collectUnsaved(Object value, List<ParseObject> out) {
        if (value instanceof ParseObject) {
            ParseObject object = (ParseObject) value;
            if (object != this && object.getObjectId() == null && !out.contains(object)) {
                out.add(object);
            }
        } else if (value instanceof Collection) {
            for (Object item : (Collection<?>) value) {
                collectUnsaved(item, out);
            }
        } else if (value instanceof Map) {
            collectUnsaved(((Map<?, ?>) value).values(), out);
        }
    }

    public Task<Void> saveInBackground() {
        return Task.callInBackground(() -> {
            saveNow();
            return null;
        });
    }

    public void saveInBackground(SaveCallback callback) {
        Parse.deliver(saveInBackground(), callback == null ? null : (result, e) -> callback.done(e));
    }

    /** Saves the objects one after the other. */
    public static <T extends ParseObject> void saveAllInBackground(List<T> objects, SaveCallback callback) {
        List<T> copy = new ArrayList<>(objects);
        Task<Void> task = Task.callInBackground(() -> {
            for (T object : copy) {
                object.saveNow();
            }
            return null;
        });
        Parse.deliver(task, callback == null ? null : (result, e) -> callback.done(e));
    }

    /** Reads the object back from the server; unsaved local changes stay applied. */
    @SuppressWarnings("unchecked")
    public <T extends ParseObject> T fetch() throws ParseException {
        String id = getObjectId();
        if (id == null) {
            throw new ParseException(ParseException.OTHER_CAUSE, "Cannot fetch an object that has not been saved");
        }
        mergeFromServer(ParseHttp.request("GET", ParseHttp.path(className, id), null), ParseDecoder.get(), true);
        onServerUpdate();
        return (T) this;
    }

    public <T extends ParseObject> Task<T> fetchInBackground() {
        return Task.callInBackground(this::<T>fetch);
    }

    public <T extends ParseObject> void fetchInBackground(GetCallback<T> callback) {
        Parse.deliver(this.<T>fetchInBackground(), callback == null ? null : callback::done);
    }

    public Task<Void> deleteInBackground() {
        return Task.callInBackground(() -> {
            String id = getObjectId();
            if (id != null) {
                ParseHttp.request("DELETE", ParseHttp.path(className, id), null);
            }
            return null;
        });
    }

    // ------------------------------------------------------------------ Parcelable

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ParseEncoder.forStorage(this).toString());
    }

    public static final Creator<ParseObject> CREATOR = new Creator<ParseObject>() {
        @Override
        public ParseObject createFromParcel(Parcel source) {
            try {
                return fromJSON(new JSONObject(source.readString()), null, ParseDecoder.get());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public ParseObject[] newArray(int size) {
            return new ParseObject[size];
        }
    };

    /** A change the server applies to the stored value: {"__op":"Delete"} or {"__op":"AddUnique","objects":[object]}. */
    private static final class Operation {
        private final String name;
        private final Object object;

        Operation(String name, Object object) {
            this.name = name;
            this.object = object;
        }

        JSONObject toJSON() throws JSONException {
            JSONObject json = new JSONObject().put("__op", name);
            return object == null ? json : json.put("objects", ParseEncoder.forServer(Collections.singletonList(object)));
        }
    }
}
