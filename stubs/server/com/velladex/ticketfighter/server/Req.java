// Stand-in for the app's back end (test source only): one HTTP request as the handlers see it,
// with the decoded path segments, query, headers, body and the session's user.
package com.velladex.ticketfighter.server;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Req {
    final String method;
    final List<String> segments;          // decoded, empty segments dropped
    final Map<String, String> query;
    final Map<String, String> headers;    // lower-case names
    final byte[] body;
    /** Segments after the area prefix ("parse", "api/v1", ...), set by the router. */
    List<String> rest = new ArrayList<>();
    /** objectId of the user behind X-Parse-Session-Token, or null. */
    String userId;
    private Object json;

    Req(String method, String rawPath, String rawQuery, Map<String, String> headers, byte[] body) {
        this.method = method.toUpperCase();
        this.headers = headers;
        this.body = body == null ? new byte[0] : body;
        this.segments = new ArrayList<>();
        for (String s : rawPath.split("/")) {
            if (!s.isEmpty()) segments.add(decode(s.replace("+", "%2B")));
        }
        this.query = parseForm(rawQuery);
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    static Map<String, String> parseForm(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) m.put(decode(pair), "");
            else m.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
        return m;
    }

    /** Query parameters sent in a JSON body (Parse "_method":"GET"), as their text forms. */
    static Map<String, String> parseFormFromJson(Map<String, Object> body) {
        Map<String, String> m = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : body.entrySet()) {
            Object v = e.getValue();
            if (e.getKey().equals("_method") || v == null) continue;
            m.put(e.getKey(), v instanceof String || v instanceof Number ? Store.str(v) : Store.GSON.toJson(v));
        }
        return m;
    }

    String header(String name) {
        return headers.get(name.toLowerCase());
    }

    String text() {
        return new String(body, StandardCharsets.UTF_8);
    }

    Object jsonAny() {
        if (json == null) {
            String t = text().trim();
            json = t.isEmpty() ? new LinkedHashMap<String, Object>() : Store.GSON.fromJson(t, Object.class);
        }
        return json;
    }

    /** The body as a JSON object (empty when there is none). */
    Map<String, Object> json() {
        try {
            return Store.castMap(jsonAny());
        } catch (RuntimeException e) {
            throw new Store.ParseError(400, 107, "invalid JSON");
        }
    }

    Map<String, String> form() {
        return parseForm(text());
    }

    /**
     * Matches rest against a pattern like "plates/class/*" for the given method; returns the
     * values of the * segments, or null when it does not match.
     */
    String[] match(String method, String pattern) {
        if (!this.method.equals(method)) return null;
        List<String> p = Arrays.asList(pattern.split("/"));
        if (p.size() != rest.size()) return null;
        List<String> captured = new ArrayList<>();
        for (int i = 0; i < p.size(); i++) {
            if (p.get(i).equals("*")) captured.add(rest.get(i));
            else if (!p.get(i).equals(rest.get(i))) return null;
        }
        return captured.toArray(new String[0]);
    }

    /** A request made inside the server (Parse batch), sharing this request's session. */
    Req sub(String method, String path, Object body) {
        byte[] bytes = body == null ? new byte[0] : Store.GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        int q = path.indexOf('?');
        Req r = new Req(method, q < 0 ? path : path.substring(0, q), q < 0 ? null : path.substring(q + 1), headers, bytes);
        r.userId = userId;
        return r;
    }
}
