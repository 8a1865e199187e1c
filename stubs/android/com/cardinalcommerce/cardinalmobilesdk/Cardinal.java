// Stand-in for the Cardinal Mobile SDK (3-D Secure), which no served registry has and whose service
// cannot be reached from here; Braintree's three-d-secure module links against it. Not the real SDK:
// it keeps the configuration, and setup and challenges fail, which Braintree reports as a 3-D
// Secure error.
package com.cardinalcommerce.cardinalmobilesdk;

import android.content.Context;

import com.cardinalcommerce.cardinalmobilesdk.models.CardinalChallengeObserver;
import com.cardinalcommerce.cardinalmobilesdk.models.CardinalConfigurationParameters;
import com.cardinalcommerce.cardinalmobilesdk.services.CardinalInitService;

public final class Cardinal {
    static final String UNAVAILABLE = "3-D Secure (Cardinal) is not available in this build";

    private static Cardinal instance;
    private CardinalConfigurationParameters parameters;

    private Cardinal() {
    }

    public static synchronized Cardinal getInstance() {
        if (instance == null) {
            instance = new Cardinal();
        }
        return instance;
    }

    public void configure(Context context, CardinalConfigurationParameters parameters) {
        this.parameters = parameters;
    }

    /** Setup needs Cardinal's servers: it fails (Braintree turns this into a BraintreeException). */
    public void init(String jwt, CardinalInitService service) {
        if (parameters == null) {
            throw new IllegalStateException("Cardinal.configure was not called");
        }
        throw new IllegalStateException(UNAVAILABLE);
    }

    /** A challenge cannot be shown without Cardinal's servers: it fails like init. */
    public void cca_continue(String transactionId, String payload, CardinalChallengeObserver observer) {
        throw new IllegalStateException(UNAVAILABLE);
    }

    public void cleanup() {
        parameters = null;
    }
}
