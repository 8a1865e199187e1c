// Stand-in for the Stripe Android SDK (com.stripe.android.model.ShippingInformation).
package com.stripe.android.model;

import androidx.annotation.Nullable;

/**
 * An address with the recipient's name and phone number.
 */
public class ShippingInformation {
    @Nullable private final Address mAddress;
    @Nullable private final String mName;
    @Nullable private final String mPhone;

    public ShippingInformation(@Nullable Address address, @Nullable String name,
                               @Nullable String phone) {
        mAddress = address;
        mName = name;
        mPhone = phone;
    }
}
