// Stand-in for the app's back end (test source only): one HTTP answer (status, type, bytes).
package com.velladex.ticketfighter.server;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

final class Resp {
    final int status;
    final String type;
    final byte[] body;

    Resp(int status, String type, byte[] body) {
        this.status = status;
        this.type = type;
        this.body = body;
    }

    static Resp json(int status, Object value) {
        return new Resp(status, "application/json; charset=utf-8", Store.GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
    }

    static Resp ok(Object value) {
        return json(200, value);
    }

    static Resp created(Object value) {
        return json(201, value);
    }

    static Resp text(int status, String text) {
        return new Resp(status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    static Resp html(String html) {
        return new Resp(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    static Resp error(int status, int code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("error", message);
        return json(status, m);
    }

    static Resp notFound() {
        return error(404, 101, "Object not found.");
    }

    static Resp results(Object list) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("results", list);
        return ok(m);
    }

    String text() {
        return new String(body, StandardCharsets.UTF_8);
    }
}
