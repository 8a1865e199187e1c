/*
 * Names the supported payment backends, each with the text used to match a stored value.
 */
package com.velladex.ticketfighter.Payment;

public enum PaymentProviderType {
    Stripe("Stripe"),
    Braintree("Braintree");

    private final String value;

    PaymentProviderType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Matching ignores case, so "stripe" gives Stripe; unmatched text gives null, and null text
     * throws NullPointerException.
     */
    public static PaymentProviderType fromString(String text) {

        if (text.equalsIgnoreCase(Stripe.value))
            return Stripe;
        else if (text.equalsIgnoreCase(Braintree.value))
            return Braintree;
        else
            return null;
    }
}
