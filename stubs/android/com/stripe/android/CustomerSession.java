// Stand-in for the Stripe Android SDK (com.stripe.android.CustomerSession). Stripe's servers
// can't be reached here: the session asks the app for its ephemeral key as the SDK does and
// keeps the key and the shipping information locally.
package com.stripe.android;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.stripe.android.model.ShippingInformation;

/**
 * One customer session per process. Initializing asks the provider for a key right away.
 */
public class CustomerSession {
    /**
     * Stripe API version passed to EphemeralKeyProvider.createEphemeralKey.
     */
    public static final String API_VERSION = "2019-05-16";

    private static CustomerSession sInstance;

    private final EphemeralKeyProvider mKeyProvider;
    @Nullable private String mEphemeralKey;
    @Nullable private String mKeyError;
    @Nullable private ShippingInformation mShippingInformation;

    private CustomerSession(EphemeralKeyProvider keyProvider) {
        mKeyProvider = keyProvider;
    }

    public static void initCustomerSession(@NonNull Context context,
                                           @NonNull EphemeralKeyProvider keyProvider) {
        sInstance = new CustomerSession(keyProvider);
        sInstance.retrieveKey();
    }

    @NonNull
    public static CustomerSession getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException(
                    "Attempted to get instance of CustomerSession without initialization.");
        }
        return sInstance;
    }

    private void retrieveKey() {
        mKeyProvider.createEphemeralKey(API_VERSION, new EphemeralKeyUpdateListener() {
            @Override
            public void onKeyUpdate(@NonNull String stripeResponseJson) {
                mEphemeralKey = stripeResponseJson;
                mKeyError = null;
            }

            @Override
            public void onKeyUpdateFailure(int responseCode, @NonNull String message) {
                mEphemeralKey = null;
                mKeyError = responseCode + ": " + message;
            }
        });
    }

    /**
     * Kept on the session; the SDK would send it to the customer object on Stripe.
     */
    public void setCustomerShippingInformation(@NonNull ShippingInformation shippingInformation) {
        mShippingInformation = shippingInformation;
    }
}
