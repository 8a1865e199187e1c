// Stand-in for the Parse Android SDK's com.parse.ParseCloud: not the real SDK. Calls cloud
// functions (POST /functions/<name>) and decodes their "result" with ParseDecoder.
package com.parse;

import com.parse.boltsinternal.Task;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class ParseCloud {
    /** Runs on the calling thread. */
    @SuppressWarnings("unchecked")
    public static <T> T callFunction(String name, Map<String, ?> params) throws ParseException {
        JSONObject body = (JSONObject) ParseEncoder.forServer(params == null ? new HashMap<String, Object>() : params);
        JSONObject answer = ParseHttp.request("POST", "functions/" + name, body);
        return (T) ParseDecoder.get().decode(answer.opt("result"));
    }

    public static <T> void callFunctionInBackground(String name, Map<String, ?> params, FunctionCallback<T> callback) {
        Map<String, Object> copy = params == null ? new HashMap<>() : new HashMap<>(params);
        Task<T> task = Task.callInBackground(() -> ParseCloud.<T>callFunction(name, copy));
        Parse.deliver(task, callback == null ? null : callback::done);
    }
}
