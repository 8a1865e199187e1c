// Stand-in for the Stripe Android SDK (com.stripe.android.EphemeralKeyUpdateListener).
package com.stripe.android;

import androidx.annotation.NonNull;

/**
 * Receives the ephemeral key (the raw JSON the server returned) or the failure.
 */
public interface EphemeralKeyUpdateListener {
    void onKeyUpdate(@NonNull String stripeResponseJson);

    void onKeyUpdateFailure(int responseCode, @NonNull String message);
}
