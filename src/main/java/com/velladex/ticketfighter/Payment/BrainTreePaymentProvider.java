/*
 * Lets the user pick a card through the Braintree Drop-in screen, registers its nonce with the
 * "syncPaymentMethod" Parse cloud function, and runs 3-D Secure verification before a ticket is
 * paid. setupPaymentProvider must run first. It builds the Braintree, 3-D Secure and Drop-in
 * clients and registers this object as the listener for both. A Drop-in success goes through
 * onActivityResult, and its outcome reaches the done callback saved at setup.
 * request3DSPaymentMethod keeps the ticket, ticket ids, amount and calling screen in fields, so
 * that onThreeDSecureSuccess can later choose single-ticket or multi-ticket payment and close that
 * screen.
 */
package com.velladex.ticketfighter.Payment;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.braintreepayments.api.BraintreeClient;
import com.braintreepayments.api.ClientTokenCallback;
import com.braintreepayments.api.ClientTokenProvider;
import com.braintreepayments.api.DropInClient;
import com.braintreepayments.api.DropInListener;
import com.braintreepayments.api.DropInRequest;
import com.braintreepayments.api.DropInResult;
import com.braintreepayments.api.ThreeDSecureClient;
import com.braintreepayments.api.ThreeDSecureListener;
import com.braintreepayments.api.ThreeDSecureRequest;
import com.braintreepayments.api.ThreeDSecureResult;
import com.parse.FunctionCallback;
import com.parse.ParseCloud;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.velladex.ticketfighter.MainActivity;
import com.velladex.ticketfighter.Model.AlertHelper;
import com.velladex.ticketfighter.ParseUtils.TFNisc3DS;
import com.velladex.ticketfighter.ParseUtils.TFTicket;
import com.velladex.ticketfighter.ParseUtils.TFUser;
import com.velladex.ticketfighter.Screens.Other.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BrainTreePaymentProvider extends PaymentProvider implements ThreeDSecureListener, DropInListener {

    /**
     * Shared instance, created lazily by getInstance; the protected constructor limits other
     * construction to this package and subclasses.
     */
    private static BrainTreePaymentProvider mInstance;
    private BraintreeClient braintreeClient;
    private DropInClient dropInClient;
    private ThreeDSecureClient threeDSecureClient;
    private DropInRequest dropInRequest;
    /**
     * onActivityResult only handles this code, and onDropInSuccess passes it itself so Drop-in
     * results take the same path as activity results.
     */
    public static int REQUEST_CODE = 2344;
    private RequestPaymentMethodCallback callback;
    /**
     * Saved during setup and called once a Drop-in result is settled: null after a successful
     * sync, noPaymentMethodSelected on cancel.
     */
    private PaymentProviderDoneCallback paymentProviderDoneCallback;
    private TFTicket parkingTicketToPay;
    /**
     * Used with isMultipleTickets3DS when request3DSPaymentMethod gets no single ticket;
     * onThreeDSecureSuccess reads the flag to choose multi-ticket processing.
     */
    private List<String> ticketIds = new ArrayList<String>();
    private Boolean isMultipleTickets3DS = false;
    /**
     * Screen that started 3-D Secure; it shows the failure alerts and is finished after payment,
     * while activity is the setup screen used for Drop-in alerts.
     */
    private BaseActivity presentedFrom;
    /**
     * Amount string sent with the 3-D Secure request and, on the single-ticket path with no nonce,
     * saved on the TFNisc3DS record.
     */
    private String ticketAmountToCharge;
    private BaseActivity activity;

    protected BrainTreePaymentProvider() {

    };

    public static BrainTreePaymentProvider getInstance() {
        if (mInstance == null)
            mInstance = new BrainTreePaymentProvider();

        return mInstance;
    }

    @Override
    public boolean setupPaymentProvider(BaseActivity activity, PaymentProviderDoneCallback paymentProviderDoneCallback) {
        this.activity = activity;
        this.paymentProviderDoneCallback = paymentProviderDoneCallback;
        // Each client gets its own MerchantClientTokenProvider, which asks the backend for a
        // client token through getEphemeralKey whenever the SDK needs one.
        braintreeClient = new BraintreeClient(activity, new MerchantClientTokenProvider());
        threeDSecureClient = new ThreeDSecureClient(braintreeClient);
        threeDSecureClient.setListener(this);

        dropInRequest = new DropInRequest();
        // Drop-in offers cards only, because PayPal, Google Pay and Venmo are turned off.
        dropInRequest.setPayPalDisabled(true);
        dropInRequest.setGooglePayDisabled(true);
        dropInRequest.setVenmoDisabled(true);
        dropInRequest.setCardholderNameStatus(1);

        dropInClient = new DropInClient(activity, dropInRequest, new MerchantClientTokenProvider());
        dropInClient.setListener(this);
        // Returns true once the clients are built; later failures arrive through the listener
        // methods, not through this value.
        return true;
    }

    @Override
    public void requestPaymentMethod(BaseActivity activity, RequestPaymentMethodCallback callback) {
        // An exception thrown while launching Drop-in is reported as unknown; otherwise the result
        // arrives later through onDropInSuccess or onDropInFailure.
        try {
            this.callback = callback;
            dropInClient.launchDropIn(dropInRequest);
        } catch (Exception exception) {
            callback.done(false, PaymentError.unknown);
        }
    }

    @Override
    public void request3DSPaymentMethod(BaseActivity presentedFrom, List<String> ticketIds, TFTicket parkingTicketToPay, String nonce, String amountToCharge, Request3DSPaymentMethodCallback callback) {

        // A non-null ticket selects single-ticket payment; a null ticket switches to the
        // multi-ticket path, which uses ticketIds.
        if (parkingTicketToPay != null)
            this.parkingTicketToPay = parkingTicketToPay;
        else {
            isMultipleTickets3DS = true;
            this.ticketIds = ticketIds;
        }
        this.presentedFrom = presentedFrom;
        this.ticketAmountToCharge = amountToCharge;
        ThreeDSecureRequest threeDSecureRequest = new ThreeDSecureRequest();
        threeDSecureRequest.setNonce(nonce);
        threeDSecureRequest.setAmount(amountToCharge);

        // The lookup result is passed to continuePerformVerification, and the final outcome
        // reaches onThreeDSecureSuccess or onThreeDSecureFailure through the listener set in
        // setup; with no result the user sees an alert, and the screen closes when it is
        // dismissed.
        threeDSecureClient.performVerification(presentedFrom, threeDSecureRequest, (threeDSecureResult, e) -> {
            if (threeDSecureResult != null) {
                threeDSecureClient.continuePerformVerification(presentedFrom, threeDSecureRequest, threeDSecureResult);
            } else {
                AlertHelper.ShowAlertOneButtonMessage(BrainTreePaymentProvider.this.presentedFrom, null, "Your card was not verified.\n please try again later", () -> BrainTreePaymentProvider.this.presentedFrom.finish());
            }
        });
    }

    /**
     * Returns false for other request codes so the caller can treat the result as unhandled; every
     * result carrying REQUEST_CODE returns true, whatever its result code.
     */
    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Object data, PaymentActivityResultCallback callback) {
        if (requestCode == REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK && data instanceof DropInResult) {
                String nonce = ((DropInResult) data).getPaymentMethodNonce().getString();
                if (!TextUtils.isEmpty(nonce)) {

                    Map<String, Object> params = new HashMap<>();
                    params.put("nonce", nonce);

                    // The cloud call gets the nonce, and the callback receives null on success or
                    // the exception's localized message.
                    ParseCloud.callFunctionInBackground("syncPaymentMethod", params, new FunctionCallback<Object>() {
                        @Override
                        public void done(Object object, ParseException e) {
                            String errorMessage = null;

                            if (e != null) {
                                errorMessage = e.getLocalizedMessage();
                            }

                            callback.done(errorMessage);
                        }
                    });
                } else {
                    // An empty nonce is reported as the enum name, the string "unknown".
                    callback.done(PaymentError.unknown.toString());
                }
                return true;
            } else if (resultCode == Activity.RESULT_CANCELED) {
                callback.canceled();
            } else {
                // Any other outcome, including RESULT_OK whose data is not a DropInResult, gets a
                // generic message.
                callback.done("We're having trouble at this time. Please try again later");
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean is3DSFlow() {
        return true;
    }

    @Override
    public void onThreeDSecureSuccess(@NonNull ThreeDSecureResult threeDSecureResult) {
        String nonce = threeDSecureResult.getTokenizedCard().getString();

        // On the single-ticket path with no nonce, a TFNisc3DS record holding the amount, user and
        // ticket id is saved first, and the ticket is processed without a nonce once the save
        // callback runs.
        if (nonce == null && isMultipleTickets3DS == false) {
            TFNisc3DS nisc3ds = (TFNisc3DS) ParseObject.create(TFNisc3DS.ParseClassName);
            nisc3ds.setAmountToCharge(ticketAmountToCharge);
            nisc3ds.setUser(TFUser.currentUser());
            nisc3ds.setTicketId(parkingTicketToPay.getTicketID());
            nisc3ds.saveInBackground((ParseException) -> {
                parkingTicketToPay.processPaymentWithCallback(presentedFrom, true, (aBoolean) -> {
                    presentedFrom.dismissLoader();
                    presentedFrom.finish();
                });
            });
        } else {
            // Every ticket id is processed with one nonce; the screen returns to the main screen
            // only when the callback reports completion.
            if (isMultipleTickets3DS) {
                TFTicket.processMultipleTickets3DSPaymentWithCallback(presentedFrom, true, ticketIds, nonce, (completed) -> {
                    presentedFrom.dismissLoader();
                    presentedFrom.finish();
                    if (completed) {
                        MainActivity.ResetToMainScreen(presentedFrom);
                    }
                });
            } else {
                // Single ticket with a nonce; on every branch the loader is dismissed and the
                // calling screen is finished when processing ends.
                parkingTicketToPay.process3DSPaymentWithCallback(presentedFrom, true, nonce, (completed) -> {
                    presentedFrom.dismissLoader();
                    presentedFrom.finish();
                });
            }

        }
    }

    @Override
    public void onThreeDSecureFailure(@NonNull Exception error) {
        // Shows the same alert as a failed lookup, and it likewise closes the calling screen.
        AlertHelper.ShowAlertOneButtonMessage(BrainTreePaymentProvider.this.presentedFrom, null, "Your card was not verified.\n please try again later", () -> BrainTreePaymentProvider.this.presentedFrom.finish());
    }

    /**
     * Gets the client token from the backend under the "braintree" key type; a fetch error goes
     * straight to onFailure, and a non-String result or an exception in onSuccess becomes a
     * ParseException reported through onFailure.
     */
    class MerchantClientTokenProvider implements ClientTokenProvider {
        @Override
        public void getClientToken(ClientTokenCallback callback) {
            getEphemeralKey("braintree", null, (Object object, ParseException e) -> {
                if (e != null) {
                    callback.onFailure(e);
                } else {
                    try {
                        callback.onSuccess((String) object);
                    } catch (Exception exception) {
                        callback.onFailure(new ParseException(2321, "Failed to get client token"));
                    }
                }
            });
        }
    }

    @Override
    public void onDropInSuccess(@NonNull DropInResult dropInResult) {
        // Uses the REQUEST_CODE and RESULT_OK path, so the nonce sync is shared; a sync error only
        // shows an alert on the setup activity and does not call paymentProviderDoneCallback.
        onActivityResult(REQUEST_CODE, Activity.RESULT_OK, dropInResult, new PaymentActivityResultCallback() {
            @Override
            public void canceled() {
                paymentProviderDoneCallback.done(PaymentError.noPaymentMethodSelected);
            }

            @Override
            public void done(String errorMessage) {
                if (errorMessage != null) {
                    AlertHelper.ShowAlertOneButtonMessage(BrainTreePaymentProvider.this.activity, null, errorMessage, null);
                } else {
                    paymentProviderDoneCallback.done(null);
                }
            }
        });
    }

    @Override
    public void onDropInFailure(@NonNull Exception error) {
        // Shows the error in an alert; paymentProviderDoneCallback is not called on this path.
        AlertHelper.ShowAlertOneButtonMessage(this.activity, null, error.getLocalizedMessage(), null);
    }
}
