/*
 * Contract that every payment backend and the PaymentProvider front implement, with one callback
 * type for each asynchronous call. Results come back through these callbacks, except for
 * onActivityResult, is3DSFlow and setupPaymentProvider, which return booleans.
 */
package com.velladex.ticketfighter.Payment;

import com.velladex.ticketfighter.ParseUtils.TFTicket;
import com.velladex.ticketfighter.Screens.Other.BaseActivity;

import java.util.List;

public interface PaymentProviderInterface {
    interface HasValidPaymentMethodCallback {
        void done(boolean isValid, PaymentError error);
    }
    interface GetLast4Callback {
        void done(String last4);
    }
    interface RequestPaymentMethodCallback {
        void done(boolean success, PaymentError error);
    }
    /**
     * In the shown callers the third argument is always null.
     */
    interface Request3DSPaymentMethodCallback {
        void done(boolean success, PaymentError error, String clientToken);
    }
    interface PaymentProviderDoneCallback {
        void done(PaymentError error);
    }

    void hasValidPaymentMethod(HasValidPaymentMethodCallback callback);
    void getLast4(GetLast4Callback callback);
    void requestPaymentMethod(BaseActivity activity, RequestPaymentMethodCallback callback);
    void request3DSPaymentMethod(BaseActivity activity, List<String> ticketIds, TFTicket parkingTicketToPay, String nonce, String amountToCharge, Request3DSPaymentMethodCallback callback);
    /**
     * Returns true only when the request code belongs to this provider, which then owns the
     * result.
     */
    boolean onActivityResult(int requestCode, int resultCode, Object data, PaymentActivityResultCallback callback);
    boolean is3DSFlow();
    boolean setupPaymentProvider(BaseActivity activity, PaymentProviderDoneCallback paymentProviderDoneCallback);
}
