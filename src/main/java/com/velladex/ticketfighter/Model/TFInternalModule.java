/*
 * Sends a message to the Parse cloud function internalLog as a fire-and-forget background call;
 * the completion handler is empty, so the result and any ParseException are discarded.
 */
package com.velladex.ticketfighter.Model;

import com.parse.FunctionCallback;
import com.parse.ParseCloud;
import com.parse.ParseException;

import java.util.HashMap;
import java.util.Map;

public class TFInternalModule {

    public static void log(String message){
        Map<String,String> params = new HashMap<>();
        params.put("message",message);
        ParseCloud.callFunctionInBackground("internalLog", params, new FunctionCallback<Object>() {
            @Override
            public void done(Object object, ParseException e) {

            }
        });
    }
}
