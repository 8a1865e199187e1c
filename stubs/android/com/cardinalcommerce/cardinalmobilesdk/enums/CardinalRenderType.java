// Stand-in for the Cardinal Mobile SDK (3-D Secure), which no served registry has and whose service
// cannot be reached from here; Braintree's three-d-secure module links against it.
package com.cardinalcommerce.cardinalmobilesdk.enums;

public enum CardinalRenderType {
    OTP,
    SINGLE_SELECT,
    MULTI_SELECT,
    OOB,
    HTML
}
