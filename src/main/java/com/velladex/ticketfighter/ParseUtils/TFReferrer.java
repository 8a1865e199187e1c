/*
 * Maps the Parse class "Referrers", linking a user to the referrer who brought them, with a credit
 * amount and a claimed flag. Each field has a typed getter and setter that read and write the
 * Parse key directly. The two user links are cast to TFUser on read.
 */
package com.velladex.ticketfighter.ParseUtils;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("Referrers")
public class TFReferrer extends ParseObject {

    public double getCreditAmount() {
        return this.getDouble("creditAmount");
    }
    public void setCreditAmount(double creditAmount) {
        this.put("creditAmount", creditAmount);
    }

    public boolean isClaimed() {
        return this.getBoolean("claimed");
    }
    public void setClaimed(boolean claimed) {
        this.put("claimed", claimed);
    }

    public TFUser getUser() {
        return (TFUser) this.getParseObject("user");
    }
    public void setUser(TFUser user) {
        this.put("user", user);
    }

    public TFUser getReferrer() {
        return (TFUser) this.getParseObject("referrer");
    }
    public void setReferrer(TFUser referrer) {
        this.put("referrer", referrer);
    }

}
