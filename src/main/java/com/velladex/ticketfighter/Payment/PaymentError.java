/*
 * Reasons a payment call can fail, passed to callbacks.
 */
package com.velladex.ticketfighter.Payment;

public enum PaymentError {
    invalidSession,
    fetchError,
    noPaymentMethodSelected,
    unknown
}
