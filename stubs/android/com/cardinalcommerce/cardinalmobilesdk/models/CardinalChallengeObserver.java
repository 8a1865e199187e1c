// Stand-in for the Cardinal Mobile SDK (3-D Secure), which no served registry has and whose service
// cannot be reached from here; Braintree's three-d-secure module links against it.
package com.cardinalcommerce.cardinalmobilesdk.models;

import androidx.fragment.app.FragmentActivity;

import com.cardinalcommerce.cardinalmobilesdk.services.CardinalValidateReceiver;

/** Ties a challenge to the activity that shows it and the receiver of its outcome. */
public class CardinalChallengeObserver {
    private final FragmentActivity activity;
    private final CardinalValidateReceiver receiver;

    public CardinalChallengeObserver(FragmentActivity activity, CardinalValidateReceiver receiver) {
        this.activity = activity;
        this.receiver = receiver;
    }
}
