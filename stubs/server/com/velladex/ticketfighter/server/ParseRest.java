// Stand-in for the app's back end (test source only): the Parse REST calls under /parse/
// (classes, users, sessions, installations, config, files, batch, cloud functions) answered
// from the in-memory store.
package com.velladex.ticketfighter.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ParseRest {
    private final BackendStandIn server;
    private final Store store;

    ParseRest(BackendStandIn server) {
        this.server = server;
        this.store = server.store;
    }

    Resp handle(Req r) {
        String[] a;
        if (r.rest.isEmpty()) return Resp.notFound();
        switch (r.rest.get(0)) {
            case "classes":
                if (r.rest.size() >= 2 && (r.rest.get(1).equals(Store.USER))) {
                    r.rest = new ArrayList<>(r.rest.subList(1, r.rest.size()));
                    r.rest.set(0, "users");
                    return handle(r);
                }
                if ((a = r.match("POST", "classes/*")) != null) {
                    Map<String, Object> body = r.json();
                    if ("GET".equals(body.get("_method"))) return query(a[0], Req.parseFormFromJson(body));
                    Map<String, Object> obj = store.create(a[0], body);
                    return Resp.created(idAndDate(obj, "createdAt"));
                }
                if ((a = r.match("GET", "classes/*")) != null) return query(a[0], r.query);
                if ((a = r.match("GET", "classes/*/*")) != null) return getOne(a[0], a[1], r);
                if ((a = r.match("PUT", "classes/*/*")) != null) return update(a[0], a[1], r.json());
                if ((a = r.match("DELETE", "classes/*/*")) != null) {
                    return store.delete(a[0], a[1]) ? Resp.ok(new LinkedHashMap<>()) : Resp.notFound();
                }
                break;
            case "users":
                return users(r);
            case "login":
                if (r.method.equals("GET") || r.method.equals("POST")) {
                    Map<String, Object> body = r.method.equals("GET") ? new LinkedHashMap<>(r.query) : r.json();
                    return login(str(body.get("username")), str(body.get("password")));
                }
                break;
            case "logout":
                if (r.method.equals("POST")) {
                    String token = r.header("X-Parse-Session-Token");
                    if (token != null) store.sessions.remove(token);
                    return Resp.ok(new LinkedHashMap<>());
                }
                break;
            case "requestPasswordReset":
                if (r.method.equals("POST")) {
                    String email = str(r.json().get("email"));
                    if (email == null || email.isEmpty()) return Resp.error(400, 204, "you must provide an email");
                    if (userByEmail(email, null) == null) return Resp.error(400, 205, "No user found with email " + email + ".");
                    return Resp.ok(new LinkedHashMap<>());
                }
                break;
            case "verificationEmailRequest":
                // Answers OK without reading the body and sends no email, whereas Parse Server
                // checks that an email is given and belongs to a user.
                return Resp.ok(new LinkedHashMap<>());
            case "sessions":
                if ((a = r.match("GET", "sessions/me")) != null) {
                    if (r.userId == null) return Resp.error(400, 209, "Invalid session token");
                    // The answer holds only the token and the user pointer, whereas Parse Server
                    // returns the whole session object (objectId, expiresAt and so on).
                    Map<String, Object> s = new LinkedHashMap<>();
                    s.put("sessionToken", r.header("X-Parse-Session-Token"));
                    s.put("user", Store.pointer(Store.USER, r.userId));
                    return Resp.ok(s);
                }
                break;
            case "installations":
                return installations(r);
            case "config":
                if (r.method.equals("GET")) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("params", Store.deepCopy(store.config));
                    return Resp.ok(m);
                }
                break;
            case "files":
                return files(r);
            case "functions":
                if ((a = r.match("POST", "functions/*")) != null) return server.functions.call(a[0], r.json(), r.userId);
                break;
            case "batch":
                if (r.method.equals("POST")) return batch(r);
                break;
            // Push requests are accepted and dropped here. Parse Server requires the master key
            // for push and sends the notification.
            case "events":
            case "push":
                return Resp.ok(new LinkedHashMap<>());
            default:
                break;
        }
        return Resp.error(404, 101, "No such endpoint: " + r.method + " /parse/" + String.join("/", r.rest));
    }

    // ---------------------------------------------------------------- classes

    Resp query(String className, Map<String, String> q) {
        Map<String, Object> where = q.get("where") == null || q.get("where").isEmpty() ? null
                : Store.castMap(Store.GSON.fromJson(q.get("where"), Object.class));
        List<Map<String, Object>> all = store.query(className, where, q.get("order"));
        int skip = q.get("skip") == null ? 0 : Integer.parseInt(q.get("skip"));
        int limit = q.get("limit") == null ? 100 : Integer.parseInt(q.get("limit"));
        List<String> include = split(q.get("include"));
        List<String> keys = split(q.get("keys"));
        List<Object> results = new ArrayList<>();
        for (int i = skip; i < all.size() && (limit < 0 || results.size() < limit); i++) {
            Map<String, Object> o = store.out(className, all.get(i), include);
            if (!keys.isEmpty()) {
                o.keySet().removeIf(k -> !keys.contains(k) && !k.equals("objectId") && !k.equals("createdAt") && !k.equals("updatedAt"));
            }
            results.add(o);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("results", results);
        if ("1".equals(q.get("count")) || "true".equals(q.get("count"))) m.put("count", all.size());
        return Resp.ok(m);
    }

    private Resp getOne(String className, String id, Req r) {
        Map<String, Object> obj = store.get(className, id);
        if (obj == null) return Resp.notFound();
        return Resp.ok(store.out(className, obj, split(r.query.get("include"))));
    }

    private Resp update(String className, String id, Map<String, Object> body) {
        Map<String, Object> obj = store.get(className, id);
        if (obj == null) return Resp.notFound();
        Map<String, Object> changed = store.apply(className, obj, body);
        Map<String, Object> m = new LinkedHashMap<>(changed);
        m.put("updatedAt", obj.get("updatedAt"));
        return Resp.ok(m);
    }

    // ---------------------------------------------------------------- users

    private Resp users(Req r) {
        String[] a;
        if ((a = r.match("GET", "users/me")) != null) {
            if (r.userId == null) return Resp.error(400, 209, "Invalid session token");
            return Resp.ok(withSession(store.get(Store.USER, r.userId), r.header("X-Parse-Session-Token")));
        }
        if ((a = r.match("POST", "users")) != null) {
            Map<String, Object> body = r.json();
            if ("GET".equals(body.get("_method"))) return query(Store.USER, Req.parseFormFromJson(body));
            return body.get("authData") instanceof Map ? authDataLogin(body) : signUp(body);
        }
        if ((a = r.match("GET", "users")) != null) return query(Store.USER, r.query);
        if ((a = r.match("GET", "users/*")) != null) return getOne(Store.USER, a[0], r);
        if ((a = r.match("PUT", "users/*")) != null) {
            if (!a[0].equals(r.userId)) return Resp.error(400, 206, "Cannot modify user " + a[0] + ".");
            return updateUser(a[0], r.json());
        }
        if ((a = r.match("DELETE", "users/*")) != null) {
            if (!a[0].equals(r.userId)) return Resp.error(400, 206, "Cannot delete user " + a[0] + ".");
            store.delete(Store.USER, a[0]);
            store.passwords.remove(a[0]);
            store.sessions.values().removeIf(a[0]::equals);
            return Resp.ok(new LinkedHashMap<>());
        }
        return Resp.error(404, 101, "No such endpoint");
    }

    private Resp signUp(Map<String, Object> body) {
        String username = str(body.get("username"));
        String password = str(body.get("password"));
        String email = str(body.get("email"));
        if (username == null || username.isEmpty()) return Resp.error(400, 200, "bad or missing username");
        if (password == null || password.isEmpty()) return Resp.error(400, 201, "password is required");
        if (userByUsername(username) != null) return Resp.error(400, 202, "Account already exists for this username.");
        if (email != null && !email.isEmpty() && userByEmail(email, null) != null) {
            return Resp.error(400, 203, "Account already exists for this email address.");
        }
        Map<String, Object> fields = new LinkedHashMap<>(body);
        fields.remove("password");
        if (email != null && !email.isEmpty()) fields.put("emailVerified", false);
        Map<String, Object> user = store.create(Store.USER, fields);
        String id = (String) user.get("objectId");
        // The password is kept as given and compared as plain text at login, whereas Parse Server
        // stores a bcrypt hash.
        store.passwords.put(id, password);
        Map<String, Object> m = idAndDate(user, "createdAt");
        m.put("sessionToken", newSession(id));
        return Resp.created(m);
    }

    /** Logs in the user linked to authData's provider id, or creates one (201). */
    private Resp authDataLogin(Map<String, Object> body) {
        Map<String, Object> authData = Store.castMap(body.get("authData"));
        // The provider data is taken as it comes. Parse Server first hands it to the provider's
        // auth adapter to be validated and rejects it if that fails.
        for (Map.Entry<String, Object> e : authData.entrySet()) {
            Object providerId = Store.castMap(e.getValue()).get("id");
            if (providerId == null) continue;
            for (Map<String, Object> u : store.all(Store.USER)) {
                Object linked = Store.castMap(Store.castMap(u.get("authData")).get(e.getKey())).get("id");
                if (providerId.toString().equals(linked == null ? null : linked.toString())) {
                    Map<String, Object> merged = new LinkedHashMap<>(Store.castMap(u.get("authData")));
                    merged.put(e.getKey(), e.getValue());
                    Map<String, Object> update = new LinkedHashMap<>();
                    update.put("authData", merged);
                    store.apply(Store.USER, u, update);
                    return Resp.ok(withSession(u, newSession((String) u.get("objectId"))));
                }
            }
        }
        Map<String, Object> fields = new LinkedHashMap<>(body);
        fields.remove("password");
        if (str(fields.get("username")) == null) fields.put("username", store.newId() + store.newId());
        Map<String, Object> user = store.create(Store.USER, fields);
        return Resp.created(withSession(user, newSession((String) user.get("objectId"))));
    }

    Resp login(String username, String password) {
        Map<String, Object> user = username == null ? null : userByUsername(username);
        if (user == null || password == null || !password.equals(store.passwords.get(user.get("objectId")))) {
            return Resp.error(404, 101, "Invalid username/password.");
        }
        return Resp.ok(withSession(user, newSession((String) user.get("objectId"))));
    }

    /** Shared by PUT /parse/users/<id> and PUT /api/v1/user: uniqueness, password, authData. */
    Map<String, Object> applyUserUpdate(String userId, Map<String, Object> body) {
        Map<String, Object> user = store.get(Store.USER, userId);
        if (user == null) throw new Store.ParseError(404, 101, "Object not found.");
        Map<String, Object> fields = new LinkedHashMap<>(body);
        String username = str(fields.get("username"));
        if (username != null && !username.equals(user.get("username"))) {
            Map<String, Object> other = userByUsername(username);
            if (other != null && other != user) throw new Store.ParseError(400, 202, "Account already exists for this username.");
        }
        String email = str(fields.get("email"));
        if (email != null && !email.isEmpty() && userByEmail(email, userId) != null) {
            throw new Store.ParseError(400, 203, "Account already exists for this email address.");
        }
        if (email != null && !email.equalsIgnoreCase(str(user.get("email")))) fields.put("emailVerified", false);
        Object password = fields.remove("password");
        if (password != null) store.passwords.put(userId, password.toString());
        if (fields.get("authData") instanceof Map) {
            Map<String, Object> merged = new LinkedHashMap<>(Store.castMap(user.get("authData")));
            for (Map.Entry<String, Object> e : Store.castMap(fields.get("authData")).entrySet()) {
                if (e.getValue() == null) merged.remove(e.getKey()); else merged.put(e.getKey(), e.getValue());
            }
            fields.put("authData", merged);
        }
        return store.apply(Store.USER, user, fields);
    }

    private Resp updateUser(String userId, Map<String, Object> body) {
        Map<String, Object> m = new LinkedHashMap<>(applyUserUpdate(userId, body));
        m.put("updatedAt", store.get(Store.USER, userId).get("updatedAt"));
        return Resp.ok(m);
    }

    Map<String, Object> userByUsername(String username) {
        return store.first(Store.USER, "username", username);
    }

    Map<String, Object> userByEmail(String email, String exceptUserId) {
        for (Map<String, Object> u : store.all(Store.USER)) {
            if (email.equalsIgnoreCase(str(u.get("email"))) && !u.get("objectId").equals(exceptUserId)) return u;
        }
        return null;
    }

    String newSession(String userId) {
        // The token lives only in the store's sessions map and never expires. Parse Server creates
        // a _Session row with an expiresAt for each login or signup.
        String token = store.newToken();
        store.sessions.put(token, userId);
        return token;
    }

    private Map<String, Object> withSession(Map<String, Object> user, String token) {
        Map<String, Object> m = store.out(Store.USER, user, null);
        m.put("sessionToken", token);
        return m;
    }

    // ---------------------------------------------------------------- installations, files, batch

    private Resp installations(Req r) {
        String[] a;
        if ((a = r.match("POST", "installations")) != null) {
            Map<String, Object> body = r.json();
            Map<String, Object> existing = body.get("installationId") == null ? null
                    : store.first(Store.INSTALLATION, "installationId", body.get("installationId"));
            if (existing != null) {
                store.apply(Store.INSTALLATION, existing, body);
                return Resp.ok(idAndDate(existing, "updatedAt"));
            }
            return Resp.created(idAndDate(store.create(Store.INSTALLATION, body), "createdAt"));
        }
        if ((a = r.match("GET", "installations")) != null) return query(Store.INSTALLATION, r.query);
        if ((a = r.match("GET", "installations/*")) != null) return getOne(Store.INSTALLATION, a[0], r);
        if ((a = r.match("PUT", "installations/*")) != null) return update(Store.INSTALLATION, a[0], r.json());
        if ((a = r.match("DELETE", "installations/*")) != null) {
            return store.delete(Store.INSTALLATION, a[0]) ? Resp.ok(new LinkedHashMap<>()) : Resp.notFound();
        }
        return Resp.error(404, 101, "No such endpoint");
    }

    private Resp files(Req r) {
        if (r.method.equals("POST") && r.rest.size() >= 2) {
            String original = r.rest.get(r.rest.size() - 1);
            String type = r.header("Content-Type") == null ? "application/octet-stream" : r.header("Content-Type");
            Map<String, Object> f = server.saveFile(original, type, r.body);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("name", f.get("name"));
            m.put("url", f.get("url"));
            return Resp.created(m);
        }
        if (r.method.equals("GET") && r.rest.size() >= 2) {
            String name = r.rest.get(r.rest.size() - 1);
            byte[] data = store.files.get(name);
            if (data == null) return Resp.error(404, 101, "file not found");
            return new Resp(200, store.fileTypes.get(name), data);
        }
        if (r.method.equals("DELETE") && r.rest.size() >= 2) {
            // Any caller can delete a file here, and a missing name still gives OK. Parse Server
            // requires the master key to delete files.
            store.files.remove(r.rest.get(r.rest.size() - 1));
            return Resp.ok(new LinkedHashMap<>());
        }
        return Resp.error(404, 101, "No such endpoint");
    }

    private Resp batch(Req r) {
        List<Object> answers = new ArrayList<>();
        for (Object o : Store.castList(r.json().get("requests"))) {
            Map<String, Object> one = Store.castMap(o);
            String path = str(one.get("path"));
            if (path.startsWith("/1/")) path = "/parse/" + path.substring(3);
            if (!path.startsWith("/parse/")) path = "/parse/" + (path.startsWith("/") ? path.substring(1) : path);
            Resp resp = server.route(r.sub(str(one.get("method")), path, one.get("body")));
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put(resp.status < 300 ? "success" : "error", Store.GSON.fromJson(resp.text(), Object.class));
            answers.add(answer);
        }
        return Resp.ok(answers);
    }

    // ---------------------------------------------------------------- helpers

    static Map<String, Object> idAndDate(Map<String, Object> obj, String dateKey) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("objectId", obj.get("objectId"));
        m.put(dateKey, obj.get(dateKey));
        return m;
    }

    static List<String> split(String csv) {
        List<String> l = new ArrayList<>();
        if (csv != null) for (String s : Arrays.asList(csv.split(","))) if (!s.trim().isEmpty()) l.add(s.trim());
        return l;
    }

    static String str(Object o) {
        return Store.str(o);
    }
}
