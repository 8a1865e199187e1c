// Stand-in for the Stripe Android SDK (com.stripe.android.PaymentConfiguration): no served
// version of the SDK matches the app's calls. It only keeps the settings the app gives it.
package com.stripe.android;

import androidx.annotation.NonNull;

/**
 * Holds the publishable key and the payment settings. init must come before getInstance.
 */
public class PaymentConfiguration {
    private static PaymentConfiguration sInstance;

    private final String mPublishableKey;
    private int mRequiredBillingAddressFields;
    private boolean mShouldUseSourcesForCards;

    private PaymentConfiguration(String publishableKey) {
        mPublishableKey = publishableKey;
    }

    /**
     * Replaces any earlier configuration.
     */
    public static void init(String publishableKey) {
        sInstance = new PaymentConfiguration(publishableKey);
    }

    @NonNull
    public static PaymentConfiguration getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException(
                    "PaymentConfiguration was not initialized. Call PaymentConfiguration.init().");
        }
        return sInstance;
    }

    @NonNull
    public String getPublishableKey() {
        return mPublishableKey;
    }

    @NonNull
    public PaymentConfiguration setRequiredBillingAddressFields(int requiredBillingAddressFields) {
        mRequiredBillingAddressFields = requiredBillingAddressFields;
        return this;
    }

    @NonNull
    public PaymentConfiguration setShouldUseSourcesForCards(boolean shouldUseSourcesForCards) {
        mShouldUseSourcesForCards = shouldUseSourcesForCards;
        return this;
    }
}
