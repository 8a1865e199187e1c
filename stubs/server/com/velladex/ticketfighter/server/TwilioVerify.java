// Stand-in for the app's back end (test source only): the SMS verification service the app calls
// (POST /twilio/v2/Services/{sid}/Verifications and /VerificationCheck, form-encoded). It sends
// nothing: it generates a 6-digit code per phone number and keeps it for the tests.
package com.velladex.ticketfighter.server;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Answers the two Verify calls from an in-memory map of pending codes per number, which clear()
 * empties. Unlike Twilio, where a code expires after minutes and a few failed checks end the
 * verification, a pending code here never expires and can be checked any number of times.
 */
final class TwilioVerify {
    private final Store store;
    private final Map<String, String> pending = new HashMap<>();   // phone -> code awaiting a check
    private final Map<String, String> lastCode = new HashMap<>();  // phone -> last code generated

    TwilioVerify(Store store) {
        this.store = store;
    }

    void clear() {
        pending.clear();
        lastCode.clear();
    }

    static String phone(String to) {
        if (to == null) return null;
        String t = to.trim();
        return t.startsWith("+") ? t : "+" + t;
    }

    String code(String phone) {
        return lastCode.get(phone(phone));
    }

    Resp handle(Req r) {
        // rest = v2/Services/{sid}/Verifications | v2/Services/{sid}/VerificationCheck
        String[] a;
        Map<String, String> form = r.form();
        String to = phone(form.get("To"));
        if ((a = r.match("POST", "v2/Services/*/Verifications")) != null) {
            if (to == null || to.length() < 4) return twilioError(400, 60200, "Invalid parameter: To");
            String code = store.digits(6);
            pending.put(to, code);
            lastCode.put(to, code);
            Map<String, Object> m = answer(a[0], to, "pending", false);
            m.put("channel", form.get("Channel") == null ? "sms" : form.get("Channel"));
            return Resp.created(m);
        }
        if ((a = r.match("POST", "v2/Services/*/VerificationCheck")) != null) {
            if (to == null || !pending.containsKey(to)) return twilioError(404, 20404, "The requested resource was not found");
            boolean valid = pending.get(to).equals(form.get("Code"));
            if (valid) pending.remove(to);
            return Resp.ok(answer(a[0], to, valid ? "approved" : "pending", valid));
        }
        return twilioError(404, 20404, "The requested resource was not found");
    }

    private Map<String, Object> answer(String serviceSid, String to, String status, boolean valid) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("sid", "VE" + store.newId() + store.newId());
        m.put("service_sid", serviceSid);
        m.put("to", to);
        m.put("status", status);
        m.put("valid", valid);
        m.put("date_created", Store.now());
        return m;
    }

    private static Resp twilioError(int status, int code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        m.put("status", status);
        return Resp.json(status, m);
    }
}
