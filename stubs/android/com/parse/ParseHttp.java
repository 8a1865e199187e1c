// Part of the Parse Android SDK stand-in (not the real SDK): the HTTP+JSON client for the Parse
// REST API at the server given to Parse.initialize.
package com.parse;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

final class ParseHttp {
    private ParseHttp() {
    }

    /** The REST path of a class, or of one object when objectId is given. */
    static String path(String className, String objectId) {
        String base;
        if ("_User".equals(className)) {
            base = "users";
        } else if ("_Installation".equals(className)) {
            base = "installations";
        } else {
            base = "classes/" + className;
        }
        return objectId == null ? base : base + "/" + objectId;
    }

    /** A GET with the given query parameters. */
    static JSONObject get(String path, Map<String, String> query) throws ParseException {
        StringBuilder url = new StringBuilder(path);
        char separator = '?';
        try {
            for (Map.Entry<String, String> parameter : query.entrySet()) {
                url.append(separator).append(parameter.getKey()).append('=')
                        .append(URLEncoder.encode(parameter.getValue(), "UTF-8"));
                separator = '&';
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return request("GET", url.toString(), null);
    }

    /** A request with the session token of the current user, if any. */
    static JSONObject request(String method, String path, JSONObject body) throws ParseException {
        return request(method, path, body, ParseUser.currentSessionToken());
    }

    /**
     * Sends the request and answers the JSON body. Error answers become a ParseException with the
     * server's code; network failures one with CONNECTION_FAILED.
     */
    static JSONObject request(String method, String path, JSONObject body, String sessionToken) throws ParseException {
        if (Parse.server == null) {
            throw new IllegalStateException("Parse.initialize() has not been called");
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(Parse.server + path).openConnection();
            connection.setRequestMethod(method);
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(30000);
            // Only the application id, the client key and the session token go out as headers
            // here, while the real SDK's requests also carry headers such as
            // X-Parse-Installation-Id and X-Parse-Client-Version.
            connection.setRequestProperty("X-Parse-Application-Id", Parse.applicationId);
            if (Parse.clientKey != null && !Parse.clientKey.isEmpty()) {
                connection.setRequestProperty("X-Parse-Client-Key", Parse.clientKey);
            }
            if (sessionToken != null) {
                connection.setRequestProperty("X-Parse-Session-Token", sessionToken);
            }
            if (body != null) {
                byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
                connection.setRequestProperty("Content-Type", "application/json");
                connection.setDoOutput(true);
                connection.setFixedLengthStreamingMode(bytes.length);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(bytes);
                }
            }
            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String text = in == null ? "" : read(in);
            JSONObject json;
            try {
                json = text.trim().isEmpty() ? new JSONObject() : new JSONObject(text);
            } catch (JSONException e) {
                throw new ParseException(ParseException.OTHER_CAUSE,
                        "bad response (HTTP " + status + ") from " + method + " " + path + ": " + text);
            }
            if (status >= 400) {
                throw new ParseException(json.optInt("code", ParseException.OTHER_CAUSE),
                        json.optString("error", "HTTP " + status));
            }
            return json;
        } catch (IOException e) {
            ParseException failure = new ParseException(ParseException.CONNECTION_FAILED, "i/o failure: " + e);
            failure.initCause(e);
            throw failure;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
