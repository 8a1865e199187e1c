// Stand-in for the Stripe Android SDK (com.stripe.android.EphemeralKeyProvider).
package com.stripe.android;

import androidx.annotation.NonNull;

/**
 * Implemented by the app: fetches an ephemeral key for the given API version from its own server
 * and reports it through the listener.
 */
public interface EphemeralKeyProvider {
    void createEphemeralKey(@NonNull String apiVersion,
                            @NonNull EphemeralKeyUpdateListener keyUpdateListener);
}
