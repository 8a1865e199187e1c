/*
 * Stripe backend. On first use it sets up the Stripe SDK with the app's API key, and it starts a
 * customer session that gets its ephemeral keys from the backend through this class. It then sets
 * the shipping information from the current user's profile. Choosing a payment method opens
 * Stripe's PaymentMethodsActivity, and onActivityResult claims the result by its own request code.
 * It reports no 3-D Secure step, and its setup does nothing beyond returning true.
 */
package com.velladex.ticketfighter.Payment;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.parse.ParseException;
import com.stripe.android.CustomerSession;
import com.stripe.android.EphemeralKeyProvider;
import com.stripe.android.EphemeralKeyUpdateListener;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.model.Address;
import com.stripe.android.model.ShippingInformation;
import com.stripe.android.view.PaymentMethodsActivity;
import com.velladex.ticketfighter.ParseUtils.TFConfig;
import com.velladex.ticketfighter.ParseUtils.TFUser;
import com.velladex.ticketfighter.Screens.Other.BaseActivity;
import com.velladex.ticketfighter.WinItApplication;

import java.util.HashMap;
import java.util.Map;

public class StripePaymentProvider extends PaymentProvider implements EphemeralKeyProvider {
    private static StripePaymentProvider mInstance;
    /**
     * Differs from Braintree's code, so each provider claims only its own results.
     */
    private static int REQUEST_CODE = 2345;

    private StripePaymentProvider() {
        TFUser currentUser = TFUser.currentUser();
        PaymentConfiguration.init(TFConfig.StripeApiKey());
        PaymentConfiguration.getInstance().setRequiredBillingAddressFields(2);
        PaymentConfiguration.getInstance().setShouldUseSourcesForCards(true);
        // Runs once, when getInstance first creates the instance; this object becomes the
        // session's ephemeral key provider.
        CustomerSession.initCustomerSession(WinItApplication.getContext(), this);
        // If the user is null or building the address throws, the exception is dropped and the
        // instance is still created without shipping information.
        try {
            Address shippingAddress = new Address.Builder()
                    .setLine1(currentUser.getAddress())
                    .setPostalCode(currentUser.getZipCode())
                    .setState(currentUser.getCountryState())
                    .setCity(currentUser.getCity())
                    .build();
            ShippingInformation shippingInformation = new ShippingInformation(
                    shippingAddress,
                    currentUser.getName(),
                    currentUser.getPhoneNumber());

            CustomerSession.getInstance().setCustomerShippingInformation(shippingInformation);
        } catch (Exception exception) {

        }
    };

    public static StripePaymentProvider getInstance() {
        if (mInstance == null) {
            mInstance = new StripePaymentProvider();
        }

        return mInstance;
    }

    @Override
    public void requestPaymentMethod(BaseActivity activity, RequestPaymentMethodCallback callback) {
        // The callback is not called here; the outcome arrives through onActivityResult.
        Intent intent = PaymentMethodsActivity.newIntent(activity);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public boolean is3DSFlow() {
        return false;
    }

    @Override
    public boolean setupPaymentProvider(BaseActivity activity, PaymentProviderDoneCallback paymentProviderDoneCallback) {
        return true;
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Object data, PaymentActivityResultCallback callback) {
        if (requestCode == REQUEST_CODE) {
            // RESULT_OK with Intent data counts as success; any other result under this request
            // code is reported as canceled.
            if (resultCode == Activity.RESULT_OK && data instanceof Intent) {
                ((Intent) data).getStringExtra("selected_payment");
                callback.done(null);
            } else {
                callback.canceled();
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void createEphemeralKey(@NonNull String apiVersion, @NonNull EphemeralKeyUpdateListener keyUpdateListener) {
        Map<String, Object> params = new HashMap<>();
        params.put("stripeVersion", apiVersion);

        ParseException error = new ParseException(0, "");
        getEphemeralKey("stripe", apiVersion, (Object object, ParseException e) -> {
            if (e != null) {
                keyUpdateListener.onKeyUpdateFailure(e.getCode(), e.getMessage());
            } else {
                try {
                    keyUpdateListener.onKeyUpdate(object.toString());
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        });
    }


}
