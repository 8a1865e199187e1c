// Stand-in for the Parse Android SDK's com.parse.ParseQuery: not the real SDK, only the members
// this app calls. Runs GET /classes/<C> with where / keys / limit and decodes the results into
// objects of the registered subclass.
package com.parse;

import com.parse.boltsinternal.Task;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class ParseQuery<T extends ParseObject> {
    private final String className;
    private final JSONObject where = new JSONObject();
    private String keys;
    private int limit = -1;

    private ParseQuery(String className) {
        this.className = className;
    }

    public static <T extends ParseObject> ParseQuery<T> getQuery(String className) {
        return new ParseQuery<>(className);
    }

    /** Equality; an object value matches its pointer. */
    public ParseQuery<T> whereEqualTo(String key, Object value) {
        return where(key, ParseEncoder.forServer(value));
    }

    public ParseQuery<T> whereStartsWith(String key, String prefix) {
        try {
            return where(key, new JSONObject().put("$regex", "^" + Pattern.quote(prefix)));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private ParseQuery<T> where(String key, Object condition) {
        try {
            where.put(key, condition);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    /** Only these fields are returned (besides objectId, createdAt and updatedAt). */
    public ParseQuery<T> selectKeys(Collection<String> keys) {
        this.keys = String.join(",", keys);
        return this;
    }

    public ParseQuery<T> setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    /** The query string, taken when the query is run (later changes do not affect a running query). */
    private Map<String, String> parameters(int limit) {
        Map<String, String> parameters = new LinkedHashMap<>();
        parameters.put("where", where.toString());
        if (limit >= 0) {
            parameters.put("limit", String.valueOf(limit));
        }
        if (keys != null) {
            parameters.put("keys", keys);
        }
        return parameters;
    }

    private List<T> run(Map<String, String> parameters) throws ParseException {
        JSONArray results = ParseHttp.get(ParseHttp.path(className, null), parameters).optJSONArray("results");
        List<T> objects = new ArrayList<>();
        for (int i = 0; results != null && i < results.length(); i++) {
            objects.add(ParseObject.fromJSON(results.optJSONObject(i), className, ParseDecoder.get()));
        }
        return objects;
    }

    /** Runs on the calling thread. */
    public List<T> find() throws ParseException {
        return run(parameters(limit));
    }

    public void findInBackground(FindCallback<T> callback) {
        Map<String, String> parameters = parameters(limit);
        Parse.deliver(Task.callInBackground(() -> run(parameters)), callback == null ? null : callback::done);
    }

    /** The first match; no match fails with OBJECT_NOT_FOUND. */
    public void getFirstInBackground(GetCallback<T> callback) {
        Map<String, String> parameters = parameters(1);
        Task<T> task = Task.callInBackground(() -> {
            List<T> objects = run(parameters);
            if (objects.isEmpty()) {
                throw new ParseException(ParseException.OBJECT_NOT_FOUND, "no results found for query");
            }
            return objects.get(0);
        });
        Parse.deliver(task, callback == null ? null : callback::done);
    }
}
