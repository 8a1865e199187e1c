// Stand-in for the Stripe Android SDK (com.stripe.android.model.Address).
package com.stripe.android.model;

import androidx.annotation.Nullable;

/**
 * A postal address, built with Address.Builder.
 */
public class Address {
    /**
     * Unlike the Stripe SDK's Address, which also has line2 and country and getters for each, this
     * stub keeps only these four values and never returns them.
     */
    @Nullable private final String mLine1;
    @Nullable private final String mPostalCode;
    @Nullable private final String mState;
    @Nullable private final String mCity;

    private Address(Builder builder) {
        mLine1 = builder.mLine1;
        mPostalCode = builder.mPostalCode;
        mState = builder.mState;
        mCity = builder.mCity;
    }

    public static class Builder {
        private String mLine1;
        private String mPostalCode;
        private String mState;
        private String mCity;

        public Builder setLine1(@Nullable String line1) {
            mLine1 = line1;
            return this;
        }

        public Builder setPostalCode(@Nullable String postalCode) {
            mPostalCode = postalCode;
            return this;
        }

        public Builder setState(@Nullable String state) {
            mState = state;
            return this;
        }

        public Builder setCity(@Nullable String city) {
            mCity = city;
            return this;
        }

        public Address build() {
            return new Address(this);
        }
    }
}
