/*
 * Front for whichever payment backend the current user is set to use. It answers the card-status
 * and card-label questions itself through Parse cloud functions, and forwards the other calls to
 * the Stripe or Braintree singleton chosen from the user's provider type. When the user or
 * provider type is missing, it reports invalidSession or fetchError, or returns false, instead of
 * forwarding. Subclasses inherit getEphemeralKey, which asks the network layer for a Stripe key or
 * a Braintree client token.
 */
package com.velladex.ticketfighter.Payment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.parse.ParseCloud;
import com.parse.ParseException;
import com.velladex.ticketfighter.General.GeneralUtils;
import com.velladex.ticketfighter.ParseUtils.TFTicket;
import com.velladex.ticketfighter.ParseUtils.TFUser;
import com.velladex.ticketfighter.Screens.Other.BaseActivity;
import com.velladex.ticketfighter.Server.NetworkManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaymentProvider implements PaymentProviderInterface {
    private static PaymentProvider mInstance;

    protected PaymentProvider() {

    };

    public static PaymentProvider getInstance() {
        if (mInstance == null)
            mInstance = new PaymentProvider();

        return mInstance;
    }

    /**
     * Resolved on each call from the user's current type; a null user or type is logged to
     * Crashlytics and gives null, like an unmatched type.
     */
    private PaymentProviderInterface getPaymentProvider() {
        TFUser currentUser = TFUser.currentUser();

        if (currentUser == null || currentUser.getPaymentProviderType() == null) {
            FirebaseCrashlytics.getInstance().log("PaymentProvider: getPaymentProvider: user " + currentUser + " user.getPaymentProviderType() " + (currentUser != null ? currentUser.getPaymentProviderType() : null));
            return null;
        }

        switch (currentUser.getPaymentProviderType()) {
            case Stripe:
                return StripePaymentProvider.getInstance();
            case Braintree:
                return BrainTreePaymentProvider.getInstance();
            default:
                return null;
        }
    }

    /**
     * Any cloud error is reported as noPaymentMethodSelected; on success the result is cast to
     * Boolean.
     */
    @Override
    public void hasValidPaymentMethod(HasValidPaymentMethodCallback callback) {
        Map<String, Object> params = new HashMap<>();

        ParseCloud.callFunctionInBackground("hasPaymentMethod", params, (object, e) -> {
            if (e != null) {
                callback.done(false, PaymentError.noPaymentMethodSelected);
            } else {
                callback.done((Boolean) object, null);
            }
        });
    }

    /**
     * On a cloud error, a non-String result or a failure in capitalize, the label falls back to
     * "Add Payment Method".
     */
    @Override
    public void getLast4(GetLast4Callback callback) {
        Map<String, Object> params = new HashMap<>();

        ParseCloud.callFunctionInBackground("paymentMethodMeta", params, (object, e) -> {
            if (e != null) {
                callback.done("Add Payment Method");
            } else {
                try {
                    callback.done(GeneralUtils.capitalize((String) object));
                } catch (Exception exception) {
                    callback.done("Add Payment Method");
                }
            }
        });
    }

    @Override
    public void requestPaymentMethod(BaseActivity activity, RequestPaymentMethodCallback callback) {
        if (TFUser.currentUser() == null) {
            callback.done(false, PaymentError.invalidSession);
            return;
        }

        // The user is fetched first so the provider type is current; the loader is dismissed
        // before the provider is chosen, so it does not cover the provider's own screen.
        activity.showLoader();
        TFUser.currentUser().fetchInBackground((object, e) -> {
            activity.dismissLoader();
            if (e != null) {
                callback.done(false, PaymentError.fetchError);
            } else {
                if (getPaymentProvider() == null)
                    callback.done(false, PaymentError.fetchError);
                else
                    getPaymentProvider().requestPaymentMethod(activity, callback);
            }
        });
    }

    @Override
    public void request3DSPaymentMethod(BaseActivity activity, List<String> ticketIds, TFTicket parkingTicket, String nonce, String amountToCharge, Request3DSPaymentMethodCallback callback) {
        if (TFUser.currentUser() == null) {
            callback.done(false, PaymentError.invalidSession, null);
            return;
        }

        // The fetched Braintree card token is passed to the provider as the nonce, along with the
        // caller's arguments unchanged.
        NetworkManager.sharedInstance().fetchBraintreeCardTokenWithCompletionHandler(new NetworkManager.GeneralNetworkCallback<String>() {
            @Override
            public void onSuccess(String cardToken) {
                PaymentProviderInterface provider = getPaymentProvider();
                if (provider == null)
                    callback.done(false, PaymentError.fetchError, null);
                else
                    provider.request3DSPaymentMethod(activity, ticketIds, parkingTicket, cardToken, amountToCharge, callback);
            }

            @Override
            public void onFail(Throwable t) {
                callback.done(false, PaymentError.fetchError, null);
            }
        });
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Object data, PaymentActivityResultCallback callback) {
        PaymentProviderInterface provider = getPaymentProvider();
        // No provider means the result is reported as unhandled.
        if (provider == null)
            return false;
        return provider.onActivityResult(requestCode, resultCode, data, callback);
    }

    @Override
    public boolean is3DSFlow() {
        PaymentProviderInterface provider = getPaymentProvider();
        return provider != null && provider.is3DSFlow();
    }

    @Override
    public boolean setupPaymentProvider(BaseActivity activity, PaymentProviderDoneCallback paymentProviderDoneCallback) {
        PaymentProviderInterface provider = getPaymentProvider();

        if (provider == null)
            return false;

        // Returns true once forwarded, whatever the provider itself returns.
        provider.setupPaymentProvider(activity, paymentProviderDoneCallback);
        return true;
    }

    /**
     * For Braintree the API version is passed as null; the result goes to done unchanged.
     */
    protected void getEphemeralKey(String stripeOrBraintree, String stripeApiVersion, getEphemeralKeyCallback done) {
        NetworkManager.sharedInstance().getEphemeralKey(stripeOrBraintree, stripeApiVersion, done);
    }

    public interface getEphemeralKeyCallback {
        void done(Object result, ParseException exception);
    }
}
