// Stand-in for the app's back end (test source only): the in-memory store behind BackendStandIn.
// It keeps every class as objectId -> field map in Parse JSON form, plus passwords, sessions,
// relations, uploaded files and the config params. Not thread-safe on its own: BackendStandIn
// serialises every request on this object.
package com.velladex.ticketfighter.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Pattern;

final class Store {

    static final Gson GSON = new GsonBuilder()
            .serializeNulls()
            .disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .create();

    static final String USER = "_User";
    static final String INSTALLATION = "_Installation";
    private static final Set<String> RESERVED =
            new HashSet<>(Arrays.asList("objectId", "createdAt", "updatedAt", "className", "__type", "ACL", "sessionToken", "_method"));

    final Map<String, Map<String, Map<String, Object>>> classes = new LinkedHashMap<>();
    final Map<String, String> passwords = new HashMap<>();      // user objectId -> password
    final Map<String, String> sessions = new HashMap<>();       // session token -> user objectId
    final Map<String, Set<String>> relations = new HashMap<>(); // "Class/id/key" -> {"Class/id"}
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> fileTypes = new HashMap<>();
    final Map<String, Object> config = new LinkedHashMap<>();
    private final Random random = new Random();

    void clear() {
        classes.clear();
        passwords.clear();
        sessions.clear();
        relations.clear();
        files.clear();
        fileTypes.clear();
        config.clear();
    }

    // ---------------------------------------------------------------- ids, dates, values

    String newId() {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 10; i++) sb.append(chars.charAt(random.nextInt(chars.length())));
        return sb.toString();
    }

    String newToken() {
        return "r:" + newId() + newId() + newId();
    }

    String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    static String iso(Date d) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(d);
    }

    static String now() {
        return iso(new Date());
    }

    /** Reads ISO strings, Parse Date maps and the java.text default form Gson gives a Date. */
    static Date parseDate(Object v) {
        if (v instanceof Map && "Date".equals(((Map<?, ?>) v).get("__type"))) v = ((Map<?, ?>) v).get("iso");
        if (v instanceof Number) return new Date(((Number) v).longValue());
        if (!(v instanceof String)) return null;
        String s = ((String) v).replace('\u202f', ' ').replace('\u00a0', ' ').trim();
        String[][] patterns = {
                {"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "UTC"}, {"yyyy-MM-dd'T'HH:mm:ss'Z'", "UTC"},
                {"yyyy-MM-dd'T'HH:mm:ss.SSSXXX", null}, {"yyyy-MM-dd'T'HH:mm:ss", null},
                {"MMM d, yyyy, h:mm:ss a", null}, {"MMM d, yyyy h:mm:ss a", null}, {"yyyy-MM-dd", null}};
        for (String[] p : patterns) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(p[0], Locale.US);
                f.setLenient(false);
                if (p[1] != null) f.setTimeZone(TimeZone.getTimeZone(p[1]));
                return f.parse(s);
            } catch (Exception ignored) {
                // try the next form
            }
        }
        return null;
    }

    static Map<String, Object> date(Date d) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("__type", "Date");
        m.put("iso", iso(d));
        return m;
    }

    static Map<String, Object> pointer(String className, String objectId) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("__type", "Pointer");
        m.put("className", className);
        m.put("objectId", objectId);
        return m;
    }

    static Map<String, Object> file(String name, String url) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("__type", "File");
        m.put("name", name);
        m.put("url", url);
        return m;
    }

    static boolean isPointer(Object v) {
        if (!(v instanceof Map)) return false;
        Object t = ((Map<?, ?>) v).get("__type");
        return ("Pointer".equals(t) || "Object".equals(t)) && ((Map<?, ?>) v).get("objectId") != null;
    }

    static String pointerId(Object v) {
        if (isPointer(v)) return (String) ((Map<?, ?>) v).get("objectId");
        return v instanceof String ? (String) v : null;
    }

    /** Comparable form: pointers by class and id, dates by ISO text, numbers as doubles. */
    static Object key(Object v) {
        if (isPointer(v)) return ((Map<?, ?>) v).get("className") + ":" + ((Map<?, ?>) v).get("objectId");
        if (v instanceof Map && "Date".equals(((Map<?, ?>) v).get("__type"))) return ((Map<?, ?>) v).get("iso");
        if (v instanceof Number) return ((Number) v).doubleValue();
        return v;
    }

    static boolean same(Object a, Object b) {
        if (isPointer(a) && isPointer(b)) return Objects.equals(pointerId(a), pointerId(b));
        return Objects.equals(key(a), key(b));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        Object x = key(a), y = key(b);
        if (x == null || y == null) return x == null ? (y == null ? 0 : -1) : 1;
        if (x instanceof Comparable && x.getClass() == y.getClass()) return ((Comparable) x).compareTo(y);
        return x.toString().compareTo(y.toString());
    }

    static Object deepCopy(Object v) {
        return GSON.fromJson(GSON.toJson(v), Object.class);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> copy(Map<String, Object> m) {
        return m == null ? null : (Map<String, Object>) deepCopy(m);
    }

    static String str(Object v) {
        return v == null ? null : v instanceof Number && ((Number) v).doubleValue() == Math.rint(((Number) v).doubleValue())
                ? String.valueOf(((Number) v).longValue()) : v.toString();
    }

    static boolean truthy(Object v) {
        return Boolean.TRUE.equals(v) || "true".equals(v);
    }

    // ---------------------------------------------------------------- CRUD

    Map<String, Map<String, Object>> table(String className) {
        return classes.computeIfAbsent(className, k -> new LinkedHashMap<>());
    }

    Map<String, Object> get(String className, String objectId) {
        return objectId == null ? null : table(className).get(objectId);
    }

    Map<String, Object> get(Object pointer) {
        return isPointer(pointer) ? get((String) ((Map<?, ?>) pointer).get("className"), pointerId(pointer)) : null;
    }

    Map<String, Object> create(String className, Map<String, Object> fields) {
        Map<String, Object> obj = new LinkedHashMap<>();
        String id = newId();
        String now = now();
        obj.put("objectId", id);
        obj.put("createdAt", now);
        obj.put("updatedAt", now);
        table(className).put(id, obj);
        apply(className, obj, fields);
        return obj;
    }

    /** Applies plain values and __op operators; returns the values that operators produced. */
    Map<String, Object> apply(String className, Map<String, Object> obj, Map<String, Object> fields) {
        Map<String, Object> changed = new LinkedHashMap<>();
        if (fields != null) {
            for (Map.Entry<String, Object> e : fields.entrySet()) {
                if (RESERVED.contains(e.getKey())) continue;
                if (e.getValue() instanceof Map && ((Map<?, ?>) e.getValue()).containsKey("__op")) {
                    applyOp(className, obj, e.getKey(), castMap(e.getValue()));
                    if (obj.containsKey(e.getKey())) changed.put(e.getKey(), obj.get(e.getKey()));
                } else {
                    obj.put(e.getKey(), e.getValue());
                }
            }
        }
        obj.put("updatedAt", now());
        return changed;
    }

    private void applyOp(String className, Map<String, Object> obj, String field, Map<String, Object> op) {
        String name = (String) op.get("__op");
        List<Object> items = op.get("objects") instanceof List ? castList(op.get("objects")) : new ArrayList<>();
        List<Object> current = obj.get(field) instanceof List ? new ArrayList<>(castList(obj.get(field))) : new ArrayList<>();
        switch (name) {
            case "Delete":
                obj.remove(field);
                break;
            case "Increment": {
                Object old = obj.get(field);
                Number a = old instanceof Number ? (Number) old : 0L;
                Number b = op.get("amount") instanceof Number ? (Number) op.get("amount") : 1L;
                boolean whole = !(a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float);
                obj.put(field, whole ? (Object) (a.longValue() + b.longValue()) : (Object) (a.doubleValue() + b.doubleValue()));
                break;
            }
            case "Add":
                current.addAll(items);
                obj.put(field, current);
                break;
            case "AddUnique":
                for (Object item : items) {
                    if (current.stream().noneMatch(c -> same(c, item))) current.add(item);
                }
                obj.put(field, current);
                break;
            case "Remove":
                current.removeIf(c -> items.stream().anyMatch(item -> same(c, item)));
                obj.put(field, current);
                break;
            case "AddRelation":
            case "RemoveRelation": {
                Set<String> members = relations.computeIfAbsent(className + "/" + obj.get("objectId") + "/" + field, k -> new LinkedHashSet<>());
                String target = null;
                // Unlike Parse Server, which rejects relation items whose class differs from the
                // other items or from the relation's existing target class, this loop accepts
                // pointers of any class and keeps the last class seen as the relation's target.
                for (Object item : items) {
                    if (!isPointer(item)) continue;
                    target = (String) ((Map<?, ?>) item).get("className");
                    String member = target + "/" + pointerId(item);
                    if (name.equals("AddRelation")) members.add(member); else members.remove(member);
                }
                if (target != null || !obj.containsKey(field)) {
                    Map<String, Object> rel = new LinkedHashMap<>();
                    rel.put("__type", "Relation");
                    rel.put("className", target);
                    obj.put(field, rel);
                }
                break;
            }
            case "Batch":
                for (Object sub : castList(op.get("ops"))) applyOp(className, obj, field, castMap(sub));
                break;
            default:
                throw new ParseError(400, 111, "unknown operator " + name);
        }
    }

    boolean delete(String className, String objectId) {
        return table(className).remove(objectId) != null;
    }

    // ---------------------------------------------------------------- queries

    List<Map<String, Object>> all(String className) {
        return new ArrayList<>(table(className).values());
    }

    /** Objects of a class whose field equals value (pointers match by objectId, lists by containment). */
    List<Map<String, Object>> where(String className, String field, Object value) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : table(className).values()) {
            if (equalsOrContains(o.get(field), value)) out.add(o);
        }
        return out;
    }

    Map<String, Object> first(String className, String field, Object value) {
        List<Map<String, Object>> l = where(className, field, value);
        return l.isEmpty() ? null : l.get(0);
    }

    List<Map<String, Object>> ownedBy(String className, String userId) {
        return where(className, "user", pointer(USER, userId));
    }

    List<Map<String, Object>> query(String className, Map<String, Object> where, String order) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : table(className).values()) {
            if (where == null || matches(className, o, where)) out.add(o);
        }
        sort(out, order);
        return out;
    }

    static void sort(List<Map<String, Object>> list, String order) {
        if (order == null || order.trim().isEmpty()) return;
        Comparator<Map<String, Object>> cmp = null;
        for (String part : order.split(",")) {
            String k = part.trim();
            boolean desc = k.startsWith("-");
            String field = desc ? k.substring(1) : k;
            Comparator<Map<String, Object>> c = (a, b) -> compare(a.get(field), b.get(field));
            if (desc) c = c.reversed();
            cmp = cmp == null ? c : cmp.thenComparing(c);
        }
        list.sort(cmp);
    }

    static void newestFirst(List<Map<String, Object>> list) {
        sort(list, "-createdAt");
    }

    static boolean equalsOrContains(Object value, Object wanted) {
        if (value instanceof List && !(wanted instanceof List)) {
            for (Object item : (List<?>) value) if (same(item, wanted)) return true;
            return false;
        }
        return same(value, wanted);
    }

    boolean matches(String className, Map<String, Object> obj, Map<String, Object> where) {
        for (Map.Entry<String, Object> e : where.entrySet()) {
            String field = e.getKey();
            Object cond = e.getValue();
            switch (field) {
                case "$or":
                    if (castList(cond).stream().noneMatch(w -> matches(className, obj, castMap(w)))) return false;
                    continue;
                case "$and":
                    if (!castList(cond).stream().allMatch(w -> matches(className, obj, castMap(w)))) return false;
                    continue;
                case "$nor":
                    if (castList(cond).stream().anyMatch(w -> matches(className, obj, castMap(w)))) return false;
                    continue;
                case "$relatedTo": {
                    Map<String, Object> rel = castMap(cond);
                    Object owner = rel.get("object");
                    Set<String> members = relations.get(((Map<?, ?>) owner).get("className") + "/" + pointerId(owner) + "/" + rel.get("key"));
                    if (members == null || !members.contains(className + "/" + obj.get("objectId"))) return false;
                    continue;
                }
                default:
                    break;
            }
            Object value = obj.get(field);
            if (cond instanceof Map && !((Map<?, ?>) cond).containsKey("__type")
                    && ((Map<?, ?>) cond).keySet().stream().anyMatch(k -> k.toString().startsWith("$"))) {
                if (!matchOps(value, castMap(cond))) return false;
            } else if (!equalsOrContains(value, cond)) {
                return false;
            }
        }
        return true;
    }

    private boolean matchOps(Object value, Map<String, Object> ops) {
        for (Map.Entry<String, Object> op : ops.entrySet()) {
            Object arg = op.getValue();
            switch (op.getKey()) {
                case "$eq":
                    if (!equalsOrContains(value, arg)) return false;
                    break;
                case "$ne":
                    if (equalsOrContains(value, arg)) return false;
                    break;
                case "$in":
                    if (castList(arg).stream().noneMatch(a -> equalsOrContains(value, a))) return false;
                    break;
                case "$nin":
                    if (castList(arg).stream().anyMatch(a -> equalsOrContains(value, a))) return false;
                    break;
                case "$all":
                    if (!(value instanceof List) || !castList(arg).stream().allMatch(a -> equalsOrContains(value, a))) return false;
                    break;
                case "$exists":
                    if ((value != null) != truthy(arg)) return false;
                    break;
                case "$lt":
                    if (value == null || compare(value, arg) >= 0) return false;
                    break;
                case "$lte":
                    if (value == null || compare(value, arg) > 0) return false;
                    break;
                case "$gt":
                    if (value == null || compare(value, arg) <= 0) return false;
                    break;
                case "$gte":
                    if (value == null || compare(value, arg) < 0) return false;
                    break;
                case "$regex": {
                    String options = ops.get("$options") == null ? "" : ops.get("$options").toString();
                    // Only the i option has any effect here, and any other letters are ignored.
                    // Parse Server also honours the m, s and x options in $options.
                    Pattern p = Pattern.compile(arg.toString(), options.contains("i") ? Pattern.CASE_INSENSITIVE : 0);
                    if (!(value instanceof String) || !p.matcher((String) value).find()) return false;
                    break;
                }
                case "$options":
                    break;
                case "$inQuery":
                case "$notInQuery": {
                    Map<String, Object> sub = castMap(arg);
                    String cls = (String) sub.get("className");
                    Map<String, Object> w = sub.get("where") == null ? null : castMap(sub.get("where"));
                    boolean found = query(cls, w, null).stream().anyMatch(o -> Objects.equals(o.get("objectId"), pointerId(value)));
                    if (found != op.getKey().equals("$inQuery")) return false;
                    break;
                }
                default:
                    // Query operators that Parse Server supports but this stub does not handle,
                    // such as $select, $dontSelect, $nearSphere, $within and $text, end up here
                    // with error 102 instead of being evaluated.
                    throw new ParseError(400, 102, "unsupported query operator " + op.getKey());
            }
        }
        return true;
    }

    // ---------------------------------------------------------------- output

    /**
     * The object as it goes out: a copy with included pointers replaced by full nested objects
     * ({"__type":"Object","className",...}); users never carry a password.
     */
    Map<String, Object> out(String className, Map<String, Object> obj, Collection<String> include) {
        Map<String, Object> o = copy(obj);
        if (include == null) return o;
        Map<String, List<String>> byHead = new LinkedHashMap<>();
        for (String path : include) {
            if (path == null || path.isEmpty()) continue;
            int dot = path.indexOf('.');
            String head = dot < 0 ? path : path.substring(0, dot);
            List<String> rest = byHead.computeIfAbsent(head, k -> new ArrayList<>());
            if (dot >= 0) rest.add(path.substring(dot + 1));
        }
        for (Map.Entry<String, List<String>> e : byHead.entrySet()) {
            Object v = o.get(e.getKey());
            if (v instanceof List) {
                List<Object> expanded = new ArrayList<>();
                for (Object item : (List<?>) v) expanded.add(expand(item, e.getValue()));
                o.put(e.getKey(), expanded);
            } else if (v != null) {
                o.put(e.getKey(), expand(v, e.getValue()));
            }
        }
        return o;
    }

    Object expand(Object v, List<String> include) {
        if (!isPointer(v)) return v;
        String cls = (String) ((Map<?, ?>) v).get("className");
        Map<String, Object> target = get(cls, pointerId(v));
        if (target == null) return v;
        Map<String, Object> nested = new LinkedHashMap<>();
        nested.put("__type", "Object");
        nested.put("className", cls);
        nested.putAll(out(cls, target, include));
        return nested;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> castMap(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>();
    }

    @SuppressWarnings("unchecked")
    static List<Object> castList(Object o) {
        return o instanceof List ? (List<Object>) o : new ArrayList<>();
    }

    /** A Parse-style error: HTTP status plus {"code","error"}. */
    static final class ParseError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final int code;

        ParseError(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }
}
