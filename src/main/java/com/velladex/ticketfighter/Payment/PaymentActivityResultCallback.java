/*
 * Receives a provider's activity result: an error string, null on success, or a cancel.
 */
package com.velladex.ticketfighter.Payment;

public interface PaymentActivityResultCallback {
    void done(String errorString);
    void canceled();
}
