// Stand-in for the app's back end (test source only): the user-scoped /api/v1 endpoints of
// the app's Retrofit API interface (user, plates, parking and traffic tickets, evidence, images, fetcher,
// notifications, promos, blocked checks, payments, attorney quotes, DOT tickets). Every answer
// is computed from the store for the user behind X-Parse-Session-Token.
package com.velladex.ticketfighter.server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Api {
    static final String ATTORNEY = "Attorney";
    static final String DOT_TICKET = "DotTicket";
    static final String MKULTRA = "MKUltra";
    static final String OPEN_DATA = "OpenDataTicket";

    /** Fields the app sends as a bare objectId that are stored as pointers to these classes. */
    static final Map<String, String> POINTER_FIELDS = new HashMap<>();
    static final List<String> DATE_FIELDS = Arrays.asList("hearingDate", "issueDate", "dateIssued", "finalStatusDate");
    /** Pointers sent back as full nested objects. */
    static final List<String> EXPAND = Arrays.asList("trafficCourt", "trafficCounty", "trafficRegion", "attorney", "plate", "predefinedOffer");
    static final List<String> HAS_TO_PAY = Arrays.asList("fail1", "fail2", "fail3", "fail4", "fail5", "fail6", "fail7", "blocked");

    static {
        POINTER_FIELDS.put("user", Store.USER);
        POINTER_FIELDS.put("plate", "UserPlate");
        POINTER_FIELDS.put("attorney", ATTORNEY);
        POINTER_FIELDS.put("trafficCourt", "TrafficCourt");
        POINTER_FIELDS.put("trafficCounty", "TrafficCounty");
        POINTER_FIELDS.put("trafficRegion", "TrafficRegion");
        POINTER_FIELDS.put("predefinedOffer", "WIPredefinedOffer");
    }

    private final BackendStandIn server;
    private final Store store;

    Api(BackendStandIn server) {
        this.server = server;
        this.store = server.store;
    }

    Resp handle(Req r) {
        String u = r.userId;
        if (u == null) return Resp.error(401, 209, "Invalid session token");
        String[] a;
        // user
        if (r.match("PUT", "user") != null) {
            server.parse.applyUserUpdate(u, input(r.json()));
            return Resp.ok(store.out(Store.USER, store.get(Store.USER, u), null));
        }
        // plates
        if (r.match("GET", "plates/query/all") != null) return results("UserPlate", sorted(store.ownedBy("UserPlate", u), "createdAt"));
        if (r.match("POST", "plates/class") != null) return ok("UserPlate", savePlate(null, r.json(), u));
        if ((a = r.match("PUT", "plates/class/*")) != null) return ok("UserPlate", savePlate(owned("UserPlate", a[0], u), r.json(), u));
        if ((a = r.match("POST", "plates/create/imageFile/*")) != null) {
            Map<String, Object> plate = owned("UserPlate", a[0], u);
            String field = r.query.get("imageType") != null ? r.query.get("imageType") : ParseRest.str(r.json().get("imageType"));
            if (field == null || field.isEmpty()) return Resp.error(400, 142, "imageType is required");
            setField("UserPlate", plate, field, image(r.json().get("imageFile"), field));
            return ok("UserPlate", plate);
        }
        // parking tickets
        if (r.match("GET", "parkingticket/query/all") != null) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> t : store.ownedBy("Ticket", u)) {
                String status = ParseRest.str(t.get("status"));
                if (!Store.truthy(t.get("isArchived")) && !"temp".equals(status) && !"fromRobot".equalsIgnoreCase(status)) list.add(t);
            }
            return results("Ticket", sorted(list, "-createdAt"));
        }
        if (r.match("POST", "parkingticket/class") != null) return ok("Ticket", createOwned("Ticket", r.json(), u, "temp"));
        if ((a = r.match("PUT", "parkingticket/class/*")) != null) {
            Map<String, Object> t = owned("Ticket", a[0], u);
            store.apply("Ticket", t, input(r.json()));
            return ok("Ticket", t);
        }
        if ((a = r.match("GET", "parkingticket/class/*/evidence")) != null) {
            owned("Ticket", a[0], u);
            return results("WIParkingEvidence", sorted(store.where("WIParkingEvidence", "ticket", Store.pointer("Ticket", a[0])), "createdAt"));
        }
        if ((a = r.match("POST", "parkingticket/create/ticketEvidence/*")) != null) {
            return ok("WIParkingEvidence", evidence("WIParkingEvidence", owned("Ticket", a[0], u), null, r.json(), u));
        }
        if ((a = r.match("PUT", "parkingticket/create/ticketEvidence/*")) != null) {
            Map<String, Object> ev = owned("WIParkingEvidence", a[0], u);
            return ok("WIParkingEvidence", evidence("WIParkingEvidence", null, ev, r.json(), u));
        }
        if ((a = r.match("POST", "parkingticket/create/ticketImage/*")) != null) {
            Map<String, Object> t = owned("Ticket", a[0], u);
            setField("Ticket", t, "ticketImage", image(r.json().get("ticketImage"), "ticketImage"));
            return ok("Ticket", t);
        }
        if (r.match("GET", "parkingticket/query/fromRobot") != null) return robotTickets(u, null);
        if ((a = r.match("GET", "parkingticket/query/fromRobot/batchNumber/*")) != null) return robotTickets(u, a[0]);
        if (r.match("GET", "parkingticket/query/lost") != null) {
            boolean onlyNew = "true".equals(r.query.get("onlyNew"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> t : store.ownedBy("Ticket", u)) {
                if ("has to be paid".equalsIgnoreCase(ParseRest.str(t.get("status"))) && !(onlyNew && Store.truthy(t.get("seenByUser")))) list.add(t);
            }
            return results("Ticket", sorted(list, "-createdAt"));
        }
        if ((a = r.match("GET", "parkingticket/amountToBeCharged/*")) != null) return amountToBeCharged(u, a[0]);
        if (r.match("POST", "parkingticket/amountToBeCharged") != null) return amountToBeCharged(u, Store.GSON.toJson(r.json().get("objectIds")));
        if (r.match("POST", "parkingticket/flow/toFight") != null) return fetcherFlow(u, r.json(), "temp", false);
        if (r.match("POST", "parkingticket/flow/toPay") != null) return fetcherFlow(u, r.json(), "has to be paid", true);
        if (r.match("GET", "parking/fetcher") != null) return Resp.ok(fetcherTickets(r.query.get("plateNumber"), r.query.get("state")));
        // traffic tickets
        if (r.match("GET", "trafficticket/query/all") != null) return results("TrafficTicket", sorted(store.ownedBy("TrafficTicket", u), "-createdAt"));
        if ((a = r.match("GET", "trafficticket/*")) != null) return ok("TrafficTicket", owned("TrafficTicket", a[0], u));
        if (r.match("POST", "trafficticket/create") != null) {
            Map<String, Object> body = r.json();
            if (!body.containsKey("seenByUser")) body.put("seenByUser", false);
            return ok("TrafficTicket", createOwned("TrafficTicket", body, u, "temp"));
        }
        if ((a = r.match("PUT", "trafficticket/update/*")) != null) {
            Map<String, Object> t = owned("TrafficTicket", a[0], u);
            store.apply("TrafficTicket", t, input(r.json()));
            return ok("TrafficTicket", t);
        }
        if ((a = r.match("POST", "trafficticket/create/ticketImage/*")) != null) {
            Map<String, Object> t = owned("TrafficTicket", a[0], u);
            setField("TrafficTicket", t, "ticketImage", image(r.json().get("ticketImage"), "ticketImage"));
            return ok("TrafficTicket", t);
        }
        if ((a = r.match("POST", "trafficticket/create/ticketEvidence/*")) != null) {
            return ok("WITrafficEvidence", evidence("WITrafficEvidence", owned("TrafficTicket", a[0], u), null, r.json(), u));
        }
        if ((a = r.match("GET", "trafficticket/query/evidence/*")) != null) {
            owned("TrafficTicket", a[0], u);
            return results("WITrafficEvidence", sorted(store.where("WITrafficEvidence", "ticket", Store.pointer("TrafficTicket", a[0])), "createdAt"));
        }
        if ((a = r.match("GET", "trafficticket/whatHappened/*")) != null) return whatHappened(owned("TrafficTicket", a[0], u));
        // attorneys and DOT tickets
        if ((a = r.match("GET", "attorney/*")) != null) {
            Map<String, Object> at = store.get(ATTORNEY, a[0]);
            return at == null ? Resp.notFound() : ok(ATTORNEY, at);
        }
        if (r.match("POST", "attorney/quotesForTrafficTicket") != null) {
            return Resp.ok(quotes(owned("TrafficTicket", ParseRest.str(r.json().get("trafficTicketIdentifier")), u)));
        }
        if (r.match("POST", "attorney/quotesForDOTTicket") != null) {
            return Resp.ok(quotes(dotTicket(ParseRest.str(r.json().get("DOTTicketIdentifier")), u)));
        }
        if ((a = r.match("GET", "dot/ticket/*")) != null) return ok(DOT_TICKET, dotTicket(a[0], u));
        // notifications
        if (r.match("GET", "notifications/query/all") != null) return results("WINotification", sorted(store.ownedBy("WINotification", u), "-createdAt"));
        if ((a = r.match("PUT", "notifications/class/*")) != null) {
            Map<String, Object> n = owned("WINotification", a[0], u);
            store.apply("WINotification", n, input(r.json()));
            return ok("WINotification", n);
        }
        // promos
        if (r.match("GET", "promos/applied") != null) return results("WIOffer", sorted(store.ownedBy("WIOffer", u), "-createdAt"));
        if (r.match("POST", "promos/add") != null) return addPromo(u, r.json());
        // blocked users
        if (r.match("GET", "blocked/user") != null) return Resp.ok(Store.truthy(store.get(Store.USER, u).get("blocked")));
        if (r.match("POST", "blocked/user/shouldBeBlocked") != null) return Resp.ok(shouldBeBlocked(u));
        if (r.match("POST", "blocked/user/block") != null) return setBlocked(u, true);
        if (r.match("POST", "blocked/user/unblock") != null) return setBlocked(u, false);
        if ((a = r.match("GET", "blocked/devices/query/serialNumber/*")) != null) return Resp.ok(store.first("BlockedDevice", "serialNumber", a[0]) != null);
        if ((a = r.match("GET", "blocked/plates/query/plateNumber/*")) != null) return Resp.ok(store.first("BlockedPlate", "plateNumber", a[0]) != null);
        // payments
        if (r.match("GET", "payments/tokenization/getEphemeralKey") != null) return ephemeralKey(u, r.query.get("type"));
        if (r.match("GET", "payments/braintree/token-card") != null) return Resp.text(200, clientToken(u));
        if (r.match("GET", "payments/savedMethods/default") != null) return defaultPaymentMethod(u);
        if (r.match("POST", "payments/overwritePaymentMethodForMobile") != null) return Resp.ok(ensurePaymentProcessor(u));
        // misc
        if (r.match("GET", "mkultra/android/spotangel") != null) {
            Map<String, Object> row = store.first(MKULTRA, "user", Store.pointer(Store.USER, u));
            return row != null ? ok(MKULTRA, row) : Resp.ok(Collections.singletonMap("isInstalled", false));
        }
        if (r.match("POST", "mkultra/android/spotangel") != null) {
            Map<String, Object> row = store.first(MKULTRA, "user", Store.pointer(Store.USER, u));
            if (row == null) row = createOwned(MKULTRA, r.json(), u, null); else store.apply(MKULTRA, row, input(r.json()));
            return ok(MKULTRA, row);
        }
        if (r.match("POST", "magiclink/generateForChatMobile") != null) {
            Map<String, Object> ticket = owned("TrafficTicket", ParseRest.str(r.json().get("trafficTicketId")), u);
            Map<String, Object> link = new LinkedHashMap<>();
            link.put("trafficTicket", Store.pointer("TrafficTicket", (String) ticket.get("objectId")));
            link.put("token", store.newToken().substring(2));
            createOwned("MagicLink", link, u, null);
            return Resp.ok(server.baseUrl().replaceFirst("^https?://", "") + "/chat/" + link.get("token"));
        }
        return Resp.error(404, 101, "No such endpoint: " + r.method + " /api/v1/" + String.join("/", r.rest));
    }

    // ---------------------------------------------------------------- shared helpers

    private Resp ok(String className, Map<String, Object> obj) {
        return Resp.ok(store.out(className, obj, EXPAND));
    }

    private Resp results(String className, List<Map<String, Object>> list) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> o : list) out.add(store.out(className, o, EXPAND));
        return Resp.results(out);
    }

    private static List<Map<String, Object>> sorted(List<Map<String, Object>> list, String order) {
        Store.sort(list, order);
        return list;
    }

    boolean owns(Map<String, Object> obj, String userId) {
        return userId != null && userId.equals(Store.pointerId(obj.get("user")));
    }

    private Map<String, Object> owned(String className, String id, String userId) {
        Map<String, Object> obj = store.get(className, id);
        if (obj == null || !owns(obj, userId)) throw new Store.ParseError(404, 101, className + " " + id + " not found.");
        return obj;
    }

    private Map<String, Object> createOwned(String className, Map<String, Object> body, String userId, String defaultStatus) {
        Map<String, Object> fields = input(body);
        fields.put("user", Store.pointer(Store.USER, userId));
        if (defaultStatus != null && fields.get("status") == null) fields.put("status", defaultStatus);
        return store.create(className, fields);
    }

    private void setField(String className, Map<String, Object> obj, String field, Object value) {
        Map<String, Object> update = new LinkedHashMap<>();
        update.put(field, value);
        store.apply(className, obj, update);
    }

    /**
     * Body values as stored: bare objectIds of pointer fields become pointers, date fields become
     * Parse dates, and org.json objects that Gson wrote as {"nameValuePairs":{...}} are unwrapped.
     */
    Map<String, Object> input(Map<String, Object> body) {
        Map<String, Object> fields = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : body.entrySet()) {
            Object v = unwrap(e.getValue());
            String target = POINTER_FIELDS.get(e.getKey());
            if (target != null && v instanceof String) v = Store.pointer(target, (String) v);
            if (DATE_FIELDS.contains(e.getKey()) && !(v instanceof Map)) {
                Date d = Store.parseDate(v);
                if (d != null) v = Store.date(d);
            }
            fields.put(e.getKey(), v);
        }
        return fields;
    }

    private static Object unwrap(Object v) {
        if (v instanceof Map) {
            Map<String, Object> m = Store.castMap(v);
            if (m.size() == 1 && m.get("nameValuePairs") instanceof Map) return unwrap(m.get("nameValuePairs"));
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : m.entrySet()) out.put(e.getKey(), unwrap(e.getValue()));
            return out;
        }
        if (v instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<?>) v) out.add(unwrap(o));
            return out;
        }
        return v;
    }

    /** A data URI or bare base64 image from the app, saved as a Parse file. */
    private Map<String, Object> image(Object encoded, String baseName) {
        String text = encoded == null ? "" : encoded.toString();
        String type = "image/jpeg";
        if (text.startsWith("data:") && text.contains(",")) {
            String head = text.substring(5, text.indexOf(','));
            if (!head.isEmpty()) type = head.split(";")[0];
            text = text.substring(text.indexOf(',') + 1);
        }
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(text);
        } catch (IllegalArgumentException e) {
            bytes = text.getBytes(StandardCharsets.UTF_8);
        }
        if (bytes.length == 0) throw new Store.ParseError(400, 122, "No image data");
        if (bytes.length > 3 && (bytes[0] & 0xff) == 0x89 && bytes[1] == 'P') type = "image/png";
        return server.saveFile(baseName + (type.equals("image/png") ? ".png" : ".jpg"), type, bytes);
    }

    // ---------------------------------------------------------------- plates, evidence

    private Map<String, Object> savePlate(Map<String, Object> plate, Map<String, Object> body, String userId) {
        Map<String, Object> fields = input(body);
        if (Store.truthy(fields.get("isMainPlate"))) {
            for (Map<String, Object> other : store.ownedBy("UserPlate", userId)) {
                if (other != plate && Store.truthy(other.get("isMainPlate"))) setField("UserPlate", other, "isMainPlate", false);
            }
        }
        if (plate == null) {
            if (!fields.containsKey("isEnabled")) fields.put("isEnabled", true);
            return createOwned("UserPlate", fields, userId, null);
        }
        store.apply("UserPlate", plate, fields);
        return plate;
    }

    /** Creates (ticket given) or replaces (existing given) an evidence row with its image file. */
    private Map<String, Object> evidence(String className, Map<String, Object> ticket, Map<String, Object> existing,
                                         Map<String, Object> body, String userId) {
        Map<String, Object> fields = new LinkedHashMap<>();
        String type = ParseRest.str(body.get("evidenceType") != null ? body.get("evidenceType") : body.get("wiType"));
        fields.put("file", image(body.get("evidenceImage"), type == null ? "evidence" : type));
        if (type != null) fields.put("wiType", type);
        if (body.get("imageExif") != null) fields.put("imageExif", unwrap(body.get("imageExif")));
        if (existing != null) {
            store.apply(className, existing, fields);
            return existing;
        }
        fields.put("ticket", Store.pointer(className.equals("WIParkingEvidence") ? "Ticket" : "TrafficTicket", (String) ticket.get("objectId")));
        return createOwned(className, fields, userId, null);
    }

    // ---------------------------------------------------------------- parking: fetcher, robot, amounts

    /** The city's open-data rows (class OpenDataTicket) for a plate, in the open-data field names. */
    List<Map<String, Object>> openDataRows(String plate, String state, String vehicleType) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> t : openDataTickets(plate, state)) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("summons_number", ParseRest.str(t.get("ticketID")));
            row.put("plate", ParseRest.str(t.get("plateNumber")));
            row.put("state", ParseRest.str(t.get("state")));
            row.put("license_type", ParseRest.str(t.get("vehicleType") != null ? t.get("vehicleType") : vehicleType));
            row.put("violation_code", ParseRest.str(t.get("violationCode")));
            row.put("violation", ParseRest.str(t.get("violationName")));
            row.put("fine_amount", ParseRest.str(t.get("currentFine")));
            row.put("amount_due", ParseRest.str(t.get("amountDue")));
            row.put("reduction_amount", ParseRest.str(t.get("reduction")));
            row.put("issue_date", ParseRest.str(t.get("issuedOn")));
            row.put("fightable", t.get("fightable") == null || Store.truthy(t.get("fightable")));
            rows.add(row);
        }
        return rows;
    }

    private List<Map<String, Object>> openDataTickets(String plate, String state) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : store.all(OPEN_DATA)) {
            if (plate == null || !plate.equalsIgnoreCase(ParseRest.str(t.get("plateNumber")))) continue;
            if (state != null && !state.isEmpty() && !state.equalsIgnoreCase(ParseRest.str(t.get("state")))) continue;
            out.add(t);
        }
        return out;
    }

    /** GET /parking/fetcher: open-data tickets in Ticket form, minus ones already being handled. */
    private List<Object> fetcherTickets(String plate, String state) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> t : openDataTickets(plate, state)) {
            boolean handled = false;
            for (Map<String, Object> existing : store.where("Ticket", "ticketID", t.get("ticketID"))) {
                String status = ParseRest.str(existing.get("status"));
                handled |= !("temp".equals(status) || "fromTicketFetcher".equals(status) || "fromRobot".equalsIgnoreCase(status));
            }
            if (handled) continue;
            Map<String, Object> ticket = Store.copy(t);
            ticket.remove("objectId");
            ticket.remove("createdAt");
            ticket.remove("updatedAt");
            if (!ticket.containsKey("fightable")) ticket.put("fightable", true);
            ticket.put("status", "fromTicketFetcher");
            out.add(ticket);
        }
        return out;
    }

    /** toFight / toPay: stores a fetched ticket for the user (text error when already submitted). */
    private Resp fetcherFlow(String userId, Map<String, Object> body, String status, boolean userManaged) {
        Map<String, Object> fields = input(body);
        String number = ParseRest.str(fields.get("ticketID"));
        if (number == null || number.isEmpty()) return Resp.text(400, "The ticket has no ticket number.");
        fields.put("status", status);
        if (userManaged) fields.put("isUserManaged", true);
        for (Map<String, Object> t : store.where("Ticket", "ticketID", number)) {
            String old = ParseRest.str(t.get("status"));
            boolean reusable = owns(t, userId) && ("temp".equals(old) || "fromRobot".equalsIgnoreCase(old) || "fromTicketFetcher".equals(old)
                    || (userManaged && "has to be paid".equals(old)));
            if (!reusable) return Resp.text(400, "Ticket " + number + " has already been submitted.");
            store.apply("Ticket", t, fields);
            return ok("Ticket", t);
        }
        return ok("Ticket", createOwned("Ticket", fields, userId, null));
    }

    private Resp robotTickets(String userId, String batch) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> t : store.ownedBy("Ticket", userId)) {
            if (!"fromRobot".equalsIgnoreCase(ParseRest.str(t.get("status")))) continue;
            if (batch == null || batch.equals(ParseRest.str(t.get("batchNumber")))) list.add(t);
        }
        return results("Ticket", sorted(list, "-createdAt"));
    }

    /** Ids come as one id, a JSON list, or the text of a Java list ("[a, b]"). */
    private Resp amountToBeCharged(String userId, String ids) {
        double total = 0;
        for (String id : ids.replace("[", "").replace("]", "").replace("\"", "").split(",")) {
            if (id.trim().isEmpty()) continue;
            total += amountToShow(owned("Ticket", id.trim(), userId));
        }
        return Resp.text(200, String.format(Locale.US, "%.2f", total));
    }

    /** The amount the app shows: reduction, else amount due, else the current fine (0 if none). */
    static double amountToShow(Map<String, Object> t) {
        for (String key : new String[]{"reduction", "amountDue", "currentFine"}) {
            double v = money(t.get(key));
            if (v > 0) return v;
        }
        return 0;
    }

    static double money(Object v) {
        if (v instanceof Number) return ((Number) v).doubleValue();
        if (v == null) return -1;
        try {
            return Double.parseDouble(v.toString().replace("$", "").replace(",", "").trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    // ---------------------------------------------------------------- traffic: hearing dates, attorneys, DOT

    private Resp whatHappened(Map<String, Object> ticket) {
        List<Object> hearings = new ArrayList<>();
        Object listed = ticket.get("hearingDates");
        for (Object h : listed instanceof List ? (List<?>) listed : Collections.singletonList(ticket.get("hearingDate"))) {
            Date d = Store.parseDate(h);
            if (d != null) hearings.add(Store.iso(d));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        Date issue = Store.parseDate(ticket.get("issueDate"));
        Date last = Store.parseDate(ticket.get("finalStatusDate") != null ? ticket.get("finalStatusDate") : ticket.get("updatedAt"));
        m.put("finalStatusDate", last == null ? null : Store.iso(last));
        m.put("hearingDates", hearings);
        m.put("issueDate", issue == null ? null : Store.iso(issue));
        return Resp.ok(m);
    }

    private Map<String, Object> dotTicket(String id, String userId) {
        Map<String, Object> dot = store.get(DOT_TICKET, id);
        if (dot == null || (dot.get("user") != null && !owns(dot, userId))) throw new Store.ParseError(404, 101, "DOT ticket " + id + " not found.");
        return dot;
    }

    /**
     * AttorneyModel list: the available Attorney rows serving the ticket's region (trafficRegions
     * holds pointers) or state (states holds short names, or state), cheapest first.
     */
    private List<Object> quotes(Map<String, Object> ticket) {
        String regionId = Store.pointerId(ticket.get("trafficRegion"));
        String state = ParseRest.str(ticket.get("locationState"));
        List<Map<String, Object>> matching = new ArrayList<>();
        for (Map<String, Object> at : store.all(ATTORNEY)) {
            if (Boolean.FALSE.equals(at.get("available"))) continue;
            boolean region = regionId != null && Store.equalsOrContains(at.get("trafficRegions"), Store.pointer("TrafficRegion", regionId));
            boolean inState = state != null && (Store.equalsOrContains(at.get("states"), state) || state.equals(at.get("state")));
            if (region || inState) matching.add(at);
        }
        Object platformFee = store.config.get("trafficTicketPlatformFee");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> at : matching) {
            Map<String, Object> q = new LinkedHashMap<>();
            q.put("objectId", at.get("objectId"));
            for (String k : new String[]{"name", "companyName", "summary", "details"}) q.put(k, at.get(k));
            q.put("avatarUrl", at.get("avatarUrl") != null ? at.get("avatarUrl") : Store.castMap(at.get("avatar")).get("url"));
            q.put("bannerUrl", at.get("bannerUrl") != null ? at.get("bannerUrl") : Store.castMap(at.get("banner")).get("url"));
            q.put("faq", at.get("faq") instanceof Map ? at.get("faq") : new LinkedHashMap<>());
            for (String k : new String[]{"winItPrice", "attorneyPrice", "basePrice"}) {
                q.put(k, at.get(k) instanceof Number ? ((Number) at.get(k)).doubleValue() : null);
            }
            // The price the user pays is the attorney's price plus the configured platform fee.
            if (q.get("attorneyPrice") != null && platformFee instanceof Number) {
                q.put("winItPrice", (Double) q.get("attorneyPrice") + ((Number) platformFee).doubleValue());
            }
            out.add(q);
        }
        // Cheapest first, by the price the user pays.
        Store.sort(out, "winItPrice");
        return new ArrayList<>(out);
    }

    // ---------------------------------------------------------------- promos, blocking

    private Resp addPromo(String userId, Map<String, Object> body) {
        String code = ParseRest.str(body.get("code"));
        if (code == null || code.trim().isEmpty()) return Resp.error(400, 141, "Please enter a promo code.");
        Map<String, Object> offer = null;
        for (Map<String, Object> o : store.all("WIPredefinedOffer")) {
            if (code.trim().equalsIgnoreCase(ParseRest.str(o.get("code"))) && !Boolean.FALSE.equals(o.get("active"))) offer = o;
        }
        if (offer == null) return Resp.error(400, 141, "Invalid promo code.");
        if (userId.equals(Store.pointerId(offer.get("referrer")))) return Resp.error(400, 141, "You can't use your own referral code.");
        Map<String, Object> offerPointer = Store.pointer("WIPredefinedOffer", (String) offer.get("objectId"));
        if (!store.where("WIOffer", "predefinedOffer", offerPointer).stream().noneMatch(o -> owns(o, userId))) {
            return Resp.error(400, 141, "This promo code was already added.");
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("code", offer.get("code"));
        fields.put("meta", unwrap(body.get("meta")));
        fields.put("predefinedOffer", offerPointer);
        fields.put("redeemed", false);
        return ok("WIOffer", createOwned("WIOffer", fields, userId, null));
    }

    /** Blocked when flagged, or when a dismissed ticket's fee failed to charge (fail1..7/blocked). */
    private boolean shouldBeBlocked(String userId) {
        Map<String, Object> user = store.get(Store.USER, userId);
        if (Store.truthy(user.get("blocked")) || Store.truthy(user.get("blockUser"))) return true;
        for (Map<String, Object> t : store.ownedBy("Ticket", userId)) {
            if ("dismissed".equalsIgnoreCase(ParseRest.str(t.get("status"))) && HAS_TO_PAY.contains(ParseRest.str(t.get("paymentStatus")))) return true;
        }
        return false;
    }

    private Resp setBlocked(String userId, boolean blocked) {
        Map<String, Object> update = new LinkedHashMap<>();
        update.put("blocked", blocked);
        if (!blocked) update.put("blockUser", false);
        store.apply(Store.USER, store.get(Store.USER, userId), update);
        return Resp.ok(true);
    }

    // ---------------------------------------------------------------- payments

    Map<String, Object> ensurePaymentProcessor(String userId) {
        Map<String, Object> user = store.get(Store.USER, userId);
        if (!(user.get("paymentProcessor") instanceof Map)) {
            Map<String, Object> processor = new LinkedHashMap<>();
            processor.put("type", "braintree");
            processor.put("id", "bt_" + userId);
            setField(Store.USER, user, "paymentProcessor", processor);
        }
        return Store.castMap(user.get("paymentProcessor"));
    }

    /** A Braintree-style tokenization key, new per request. */
    private String clientToken(String userId) {
        return "sandbox_" + store.newId().toLowerCase(Locale.US).substring(0, 8) + "_" + (store.newId() + store.newId()).toLowerCase(Locale.US).substring(0, 16);
    }

    private Resp ephemeralKey(String userId, String type) {
        if ("braintree".equalsIgnoreCase(type)) return Resp.ok(clientToken(userId));
        if (!"stripe".equalsIgnoreCase(type)) return Resp.error(400, 141, "Unknown payment provider type " + type);
        Map<String, Object> key = new LinkedHashMap<>();
        key.put("id", "ephkey_" + store.newId());
        key.put("object", "ephemeral_key");
        key.put("secret", "ek_test_" + store.newId() + store.newId());
        key.put("created", System.currentTimeMillis() / 1000);
        key.put("expires", System.currentTimeMillis() / 1000 + 3600);
        key.put("livemode", false);
        Map<String, Object> customer = new LinkedHashMap<>();
        customer.put("id", "cus_" + userId);
        customer.put("type", "customer");
        key.put("associated_objects", Collections.singletonList(customer));
        return Resp.ok(key);
    }

    private Resp defaultPaymentMethod(String userId) {
        Map<String, Object> pm = server.functions.paymentMethod(userId);
        if (pm == null) return Resp.error(404, 101, "No payment method on file.");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("cardType", pm.get("cardType"));
        m.put("dateAdded", pm.get("createdAt"));
        m.put("expirationMonth", pm.get("expirationMonth") instanceof Number ? ((Number) pm.get("expirationMonth")).doubleValue() : null);
        m.put("expirationYear", pm.get("expirationYear") instanceof Number ? ((Number) pm.get("expirationYear")).doubleValue() : null);
        m.put("last4", pm.get("last4"));
        m.put("paymentType", pm.get("type"));
        return Resp.ok(m);
    }
}
