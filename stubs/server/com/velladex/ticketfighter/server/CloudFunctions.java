// Stand-in for the app's back end (test source only): the cloud functions the app calls through
// POST /parse/functions/<name>. Billing is a stand-in too: every charge is declined unless the
// test made the server "paid" (BackendStandIn.setPaid(true)); each attempt is kept as a "Charge" row.
package com.velladex.ticketfighter.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class CloudFunctions {
    static final String DECLINED = "Your card was declined.";
    private static final List<String> CLOSED_PARKING = java.util.Arrays.asList("temp", "closed", "fromRobot", "fromTicketFetcher");
    private static final List<String> CLOSED_TRAFFIC = java.util.Arrays.asList("temp", "closed", "cancelledByUser");

    private final BackendStandIn server;
    private final Store store;

    CloudFunctions(BackendStandIn server) {
        this.server = server;
        this.store = server.store;
    }

    Resp call(String name, Map<String, Object> p, String userId) {
        switch (name) {
            case "getUserAuthType":
                return getUserAuthType(ParseRest.str(p.get("email")));
            case "userSearchShouldCheckOpenData":
                return result(true);
            case "fetchSearchURI":
                return result(server.baseUrl() + "/opendata/tickets.json?plate={plate}&state={state}&license_type={vehicleType}");
            case "internalLog":
            case "logMessage": {
                Map<String, Object> row = new LinkedHashMap<>(p);
                row.put("function", name);
                if (userId != null) row.put("user", Store.pointer(Store.USER, userId));
                store.create("InternalLog", row);
                return result("logged");
            }
            default:
                break;
        }
        if (userId == null) return Resp.error(400, 209, "Invalid session token");
        switch (name) {
            case "hasPaymentMethod":
                return result(paymentMethod(userId) != null);
            case "paymentMethodMeta": {
                Map<String, Object> pm = paymentMethod(userId);
                return pm == null ? fail("No payment method on file") : result(pm.get("meta"));
            }
            case "syncPaymentMethod":
                return syncPaymentMethod(userId, ParseRest.str(p.get("nonce")));
            case "processPayment":
                return processPayment(userId, p.get("ticketID") != null
                        ? java.util.Collections.singletonList(ParseRest.str(p.get("ticketID"))) : idList(p.get("objectIds")));
            case "processManyPayment":
                return processPayment(userId, idList(p.get("objectIds")));
            case "chargeTicket":
                return chargeTicket(userId, ParseRest.str(p.get("ticketID")), ParseRest.str(p.get("chargeAmount")));
            case "chargeTrafficTicket":
                return chargeTrafficTicket(userId, ParseRest.str(p.get("ticketID")));
            case "shouldAllowCreateOfTicket":
                return result(duplicateMessage("Ticket", CLOSED_PARKING, ParseRest.str(p.get("ticketID")), userId));
            case "shouldAllowCreateOfTrafficTicket":
                return result(duplicateMessage("TrafficTicket", CLOSED_TRAFFIC, ParseRest.str(p.get("ticketID")), userId));
            case "getReferralData":
                return result(referralData(userId));
            case "userTicketFetch":
                return userTicketFetch(p, userId);
            default:
                return fail("Invalid function: \"" + name + "\"");
        }
    }

    static Resp result(Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("result", value);
        return Resp.ok(m);
    }

    static Resp fail(String message) {
        return Resp.error(400, 141, message);
    }

    // ---------------------------------------------------------------- accounts

    private Resp getUserAuthType(String email) {
        Map<String, Object> user = email == null ? null : server.parse.userByEmail(email, null);
        if (user == null) return fail("No user found with email " + email);
        if (store.passwords.containsKey(user.get("objectId"))) return result("email");
        Map<String, Object> authData = Store.castMap(user.get("authData"));
        return result(authData.isEmpty() ? "email" : authData.keySet().iterator().next());
    }

    private Map<String, Object> referralData(String userId) {
        Map<String, Object> user = store.get(Store.USER, userId);
        String code = ParseRest.str(user.get("referralCode"));
        if (code == null) {
            String name = ParseRest.str(user.get("name")) != null ? ParseRest.str(user.get("name")) : ParseRest.str(user.get("username"));
            String letters = (name == null ? "" : name).replaceAll("[^A-Za-z]", "").toUpperCase(Locale.US);
            letters = letters.length() > 5 ? letters.substring(0, 5) : (letters.isEmpty() ? "FRIEND" : letters);
            do {
                code = letters + store.digits(3);
            } while (store.first("WIPredefinedOffer", "code", code) != null);
            Map<String, Object> update = new LinkedHashMap<>();
            update.put("referralCode", code);
            store.apply(Store.USER, user, update);
            Map<String, Object> offer = new LinkedHashMap<>();
            offer.put("code", code);
            offer.put("type", "referral");
            offer.put("summary", "$5 credit from a friend");
            offer.put("referrer", Store.pointer(Store.USER, userId));
            store.create("WIPredefinedOffer", offer);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("code", code);
        data.put("title", "Give $5, get $5");
        data.put("meta", "Share code " + code + ": your friend gets $5 off and you get $5 credit.");
        data.put("helpText", "Your credit is added once your friend's first ticket is submitted.");
        data.put("message", "Fight your tickets with me! Use my code " + code + " to get $5 off.");
        return data;
    }

    // ---------------------------------------------------------------- payment methods and billing

    Map<String, Object> paymentMethod(String userId) {
        List<Map<String, Object>> methods = store.ownedBy("WIPaymentMethod", userId);
        for (Map<String, Object> m : methods) if (Store.truthy(m.get("isDefault"))) return m;
        return methods.isEmpty() ? null : methods.get(methods.size() - 1);
    }

    private Resp syncPaymentMethod(String userId, String nonce) {
        if (nonce == null || nonce.isEmpty()) return fail("A payment method nonce is required");
        String digits = nonce.replaceAll("[^0-9]", "");
        String last4 = digits.length() >= 4 ? digits.substring(digits.length() - 4) : "1111";
        for (Map<String, Object> old : store.ownedBy("WIPaymentMethod", userId)) old.put("isDefault", false);
        Map<String, Object> pm = new LinkedHashMap<>();
        pm.put("user", Store.pointer(Store.USER, userId));
        pm.put("type", "braintree");
        pm.put("nonce", nonce);
        pm.put("isDefault", true);
        pm.put("cardType", "Visa");
        pm.put("last4", last4);
        pm.put("expirationMonth", 12);
        pm.put("expirationYear", 2030);
        pm.put("meta", "visa ending in " + last4);
        store.create("WIPaymentMethod", pm);
        server.api.ensurePaymentProcessor(userId);
        return result("payment method saved");
    }

    /** Records the attempt; true when billing accepts it (setPaid(true)). */
    private boolean charge(String userId, String kind, String ticketClass, Map<String, Object> ticket, Object amount) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("user", Store.pointer(Store.USER, userId));
        row.put("kind", kind);
        if (ticket != null) row.put("ticket", Store.pointer(ticketClass, (String) ticket.get("objectId")));
        row.put("amount", amount);
        row.put("status", server.paid ? "succeeded" : "declined");
        store.create("Charge", row);
        return server.paid;
    }

    private Resp processPayment(String userId, List<String> objectIds) {
        List<Map<String, Object>> tickets = new ArrayList<>();
        for (String id : objectIds) {
            Map<String, Object> t = store.get("Ticket", id);
            if (t == null || !server.api.owns(t, userId)) return fail("Ticket " + id + " not found");
            tickets.add(t);
        }
        if (tickets.isEmpty()) return fail("No ticket to pay");
        boolean ok = true;
        for (Map<String, Object> t : tickets) ok &= charge(userId, "processPayment", "Ticket", t, Api.amountToShow(t));
        if (!ok) return fail(DECLINED);
        for (Map<String, Object> t : tickets) {
            Map<String, Object> update = new LinkedHashMap<>();
            update.put("processPayment", true);
            update.put("paymentStatus", "paid");
            store.apply("Ticket", t, update);
        }
        return result("success");
    }

    private Resp chargeTicket(String userId, String ticketNumber, String amount) {
        Map<String, Object> ticket = null;
        for (Map<String, Object> t : store.ownedBy("Ticket", userId)) {
            if (ticketNumber != null && ticketNumber.equalsIgnoreCase(ParseRest.str(t.get("ticketID")))) ticket = t;
        }
        if (ticket == null) return fail("Ticket " + ticketNumber + " not found");
        double charged = Api.money(amount) > 0 ? Api.money(amount) : Api.amountToShow(ticket);
        if (!charge(userId, "chargeTicket", "Ticket", ticket, charged)) return fail(DECLINED);
        Map<String, Object> update = new LinkedHashMap<>();
        // A paid dismissal fee is "good" to the app (TFTicket.isPaymentStatusGood, canBeArchived).
        update.put("paymentStatus", "good");
        store.apply("Ticket", ticket, update);
        return result("charge success");
    }

    /** Success is a result starting with "charge success"; a decline is a plain result the app shows. */
    private Resp chargeTrafficTicket(String userId, String ticketNumber) {
        Map<String, Object> ticket = null;
        for (Map<String, Object> t : store.ownedBy("TrafficTicket", userId)) {
            if (ticketNumber != null && ticketNumber.equalsIgnoreCase(ParseRest.str(t.get("ticketID")))) ticket = t;
        }
        if (ticket == null) return fail("Traffic ticket " + ticketNumber + " not found");
        if (!charge(userId, "chargeTrafficTicket", "TrafficTicket", ticket, ticket.get("winItPrice"))) {
            return result("Charge failed: " + DECLINED);
        }
        Map<String, Object> update = new LinkedHashMap<>();
        update.put("status", "processing");
        update.put("paymentStatus", "paid");
        store.apply("TrafficTicket", ticket, update);
        return result("charge success");
    }

    // ---------------------------------------------------------------- tickets

    /** Null when the ticket number may be created; otherwise the reason shown to the user. */
    private String duplicateMessage(String className, List<String> openStatuses, String ticketNumber, String userId) {
        if (ticketNumber == null || ticketNumber.trim().isEmpty()) return "Please enter a ticket number.";
        for (Map<String, Object> t : store.all(className)) {
            if (!ticketNumber.trim().equalsIgnoreCase(ParseRest.str(t.get("ticketID")))) continue;
            boolean mine = server.api.owns(t, userId);
            if (!mine || !openStatuses.contains(ParseRest.str(t.get("status")))) {
                return "A ticket with number " + ticketNumber.trim() + " has already been submitted.";
            }
        }
        return null;
    }

    private Resp userTicketFetch(Map<String, Object> p, String userId) {
        List<Object> rows = new ArrayList<>();
        try {
            rows = Store.castList(Store.GSON.fromJson(ParseRest.str(p.get("content")), Object.class));
        } catch (RuntimeException ignored) {
            // not open-data JSON: fall back to the store
        }
        if (rows.isEmpty()) {
            rows.addAll(server.api.openDataRows(ParseRest.str(p.get("plate")), ParseRest.str(p.get("state")), ParseRest.str(p.get("vehicleType"))));
        }
        List<Object> out = new ArrayList<>();
        for (Object o : rows) {
            Map<String, Object> row = Store.castMap(o);
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("summons_number", ParseRest.str(row.get("summons_number")));
            t.put("plateNumber", ParseRest.str(row.get("plate")));
            t.put("state", ParseRest.str(row.get("state")));
            t.put("vehicleType", ParseRest.str(row.get("license_type")));
            t.put("violation_code", ParseRest.str(row.get("violation_code")));
            t.put("violationName", ParseRest.str(row.get("violation")));
            t.put("currentFine", ParseRest.str(row.get("fine_amount")));
            t.put("fine_amount", ParseRest.str(row.get("fine_amount")));
            t.put("amount_due", ParseRest.str(row.get("amount_due")));
            t.put("reduction_amount", ParseRest.str(row.get("reduction_amount")));
            t.put("balance", ParseRest.str(row.get("amount_due")));
            t.put("issue_date", ParseRest.str(row.get("issue_date")));
            t.put("fightable", row.get("fightable") == null || Store.truthy(row.get("fightable")));
            t.put("status", "fromTicketFetcher");
            t.put("userID", userId);
            out.add(t);
        }
        return result(out);
    }

    /** objectIds arrive as a JSON list, or as one text like "[a, b]". */
    private static List<String> idList(Object v) {
        List<String> ids = new ArrayList<>();
        if (v instanceof List) {
            for (Object o : (List<?>) v) ids.add(String.valueOf(o));
        } else if (v != null) {
            for (String s : v.toString().replace("[", "").replace("]", "").split(",")) if (!s.trim().isEmpty()) ids.add(s.trim());
        }
        return ids;
    }
}
