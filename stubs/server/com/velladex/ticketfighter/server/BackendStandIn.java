// Stand-in for the app's back end (test source only, never shipped): one in-memory HTTP server on
// 127.0.0.1 that answers the Parse REST calls (/parse/...), the app's own REST API (/api/v1/...),
// the cloud functions and the SMS-verification calls (/twilio/v2/...) from a single store.
// Tests and the start command run it in-process; it uses only the JDK HTTP server and Gson.
package com.velladex.ticketfighter.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendStandIn {
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    final Store store = new Store();
    final ParseRest parse;
    final Api api;
    final ReferenceApi reference;
    final CloudFunctions functions;
    final TwilioVerify twilio;
    volatile boolean paid;

    private final HttpServer http;
    private final ExecutorService executor;
    private final int port;

    private BackendStandIn(int port) throws IOException {
        parse = new ParseRest(this);
        api = new Api(this);
        reference = new ReferenceApi(this);
        functions = new CloudFunctions(this);
        twilio = new TwilioVerify(store);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.port = http.getAddress().getPort();
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::exchange);
    }

    /** Starts the server on 127.0.0.1:port (0 picks a free port) with the reference data seeded. */
    public static BackendStandIn start(int port) {
        try {
            BackendStandIn server = new BackendStandIn(port);
            server.seedReferenceData();
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException("back-end stand-in could not listen on port " + port, e);
        }
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return port;
    }

    /** "http://localhost:<port>", the host the app is pointed at. */
    public String baseUrl() {
        return "http://localhost:" + port;
    }

    /** Clears every object, user, session, file, config value and SMS code, declines billing again, and re-seeds the reference data. */
    public void reset() {
        synchronized (store) {
            store.clear();
            twilio.clear();
            paid = false;
            seedReferenceData();
        }
    }

    /** Billing answers declined unless paid. */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public boolean isPaid() {
        return paid;
    }

    /** The last SMS code generated for a phone number ("+" added when missing), or null. */
    public String verificationCode(String phone) {
        synchronized (store) {
            return twilio.code(phone);
        }
    }

    /** Adds the small reference set (2 states, 1 region, county, court, 3 parking codes, moving violations). */
    public void seedReferenceData() {
        synchronized (store) {
            reference.seed();
        }
    }

    /** Copies of every object of a class, in Parse JSON form (users without passwords), oldest first. */
    public List<Map<String, Object>> objects(String className) {
        synchronized (store) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : store.all(className)) out.add(Store.copy(o));
            return out;
        }
    }

    public Map<String, Object> object(String className, String objectId) {
        synchronized (store) {
            return Store.copy(store.get(className, objectId));
        }
    }

    /** Seeds one object (values in Parse JSON form, e.g. pointer(..)); returns its objectId. */
    public String create(String className, Map<String, Object> fields) {
        synchronized (store) {
            return (String) store.create(className, Store.copy(fields)).get("objectId");
        }
    }

    /** Sets fields of a stored object (update operators allowed), as the back office would. */
    public void update(String className, String objectId, Map<String, Object> fields) {
        synchronized (store) {
            Map<String, Object> obj = store.get(className, objectId);
            if (obj == null) throw new IllegalArgumentException(className + " " + objectId + " not found");
            store.apply(className, obj, Store.copy(fields));
        }
    }

    /** Seeds a user that can log in with username/password; returns its objectId. */
    public String createUser(String username, String password, Map<String, Object> fields) {
        synchronized (store) {
            Map<String, Object> all = fields == null ? new LinkedHashMap<>() : Store.copy(fields);
            all.put("username", username);
            if (!all.containsKey("emailVerified") && all.get("email") != null) all.put("emailVerified", false);
            String id = (String) store.create(Store.USER, all).get("objectId");
            store.passwords.put(id, password);
            return id;
        }
    }

    /** Sets a value served by GET /parse/config under "params". */
    public void setConfig(String key, Object value) {
        synchronized (store) {
            store.config.put(key, value);
        }
    }

    public static Map<String, Object> pointer(String className, String objectId) {
        return Store.pointer(className, objectId);
    }

    /** A Parse Date value from ISO text such as "2026-01-01T00:00:00.000Z". */
    public static Map<String, Object> date(String iso) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("__type", "Date");
        m.put("iso", iso);
        return m;
    }

    // ---------------------------------------------------------------- internals

    Map<String, Object> saveFile(String originalName, String type, byte[] data) {
        String name = "tfss-" + UUID.randomUUID() + "-" + originalName.replaceAll("[^A-Za-z0-9._-]", "_");
        store.files.put(name, data);
        store.fileTypes.put(name, type);
        return Store.file(name, baseUrl() + "/parse/files/" + name);
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            Map<String, String> headers = new HashMap<>();
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
                if (!h.getValue().isEmpty()) headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
            }
            Req req = new Req(ex.getRequestMethod(), ex.getRequestURI().getRawPath(), ex.getRequestURI().getRawQuery(),
                    headers, readAll(ex.getRequestBody()));
            Resp resp;
            synchronized (store) {
                resp = route(req);
            }
            ex.getResponseHeaders().set("Content-Type", resp.type);
            ex.sendResponseHeaders(resp.status, resp.body.length == 0 ? -1 : resp.body.length);
            if (resp.body.length > 0) {
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(resp.body);
                }
            }
        } finally {
            ex.close();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    Resp route(Req r) {
        String token = r.header("X-Parse-Session-Token");
        r.userId = token == null ? null : store.sessions.get(token);
        List<String> s = r.segments;
        try {
            if (s.isEmpty()) return Resp.text(200, "back-end stand-in is running");
            switch (s.get(0)) {
                case "parse":
                    r.rest = new ArrayList<>(s.subList(1, s.size()));
                    return parse.handle(r);
                case "api":
                    if (s.size() < 2 || !s.get(1).equals("v1")) break;
                    r.rest = new ArrayList<>(s.subList(2, s.size()));
                    if (r.match("GET", "retention-preview") != null) return Resp.html(retentionPreview(r.userId));
                    Resp reference = this.reference.handle(r);
                    return reference != null ? reference : api.handle(r);
                case "twilio":
                    r.rest = new ArrayList<>(s.subList(1, s.size()));
                    return twilio.handle(r);
                case "opendata":
                    return Resp.ok(api.openDataRows(r.query.get("plate"), r.query.get("state"), r.query.get("license_type")));
                case "static":
                    return new Resp(200, "image/png", PNG);
                case "chat":
                    return chatPage(s.size() > 1 ? s.get(1) : null);
                default:
                    break;
            }
            return Resp.error(404, 101, "No such endpoint: " + r.method + " /" + String.join("/", s));
        } catch (Store.ParseError e) {
            return Resp.error(e.status, e.code, e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            return Resp.error(500, 1, "back-end stand-in failed: " + e);
        }
    }

    private String retentionPreview(String userId) {
        Map<String, Object> user = userId == null ? null : store.get(Store.USER, userId);
        String name = user == null || user.get("name") == null ? "the client" : Store.str(user.get("name"));
        return "<html><body><h1>Retention agreement (preview)</h1><p>This agreement is between " + escape(name)
                + " and the law firm chosen for the traffic ticket.</p></body></html>";
    }

    private Resp chatPage(String token) {
        Map<String, Object> link = token == null ? null : store.first("MagicLink", "token", token);
        if (link == null) return Resp.error(404, 101, "unknown chat link");
        Map<String, Object> ticket = store.get(link.get("trafficTicket"));
        Map<String, Object> attorney = ticket == null ? null : store.get(ticket.get("attorney"));
        String firm = attorney == null ? "your law firm" : Store.str(attorney.get("companyName"));
        String number = ticket == null ? "" : Store.str(ticket.get("ticketID"));
        return Resp.html("<html><body><h1>Chat with " + escape(firm) + "</h1><p>Ticket " + escape(number) + "</p></body></html>");
    }

    private static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
