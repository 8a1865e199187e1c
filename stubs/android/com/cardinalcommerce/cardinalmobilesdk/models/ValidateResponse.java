// Stand-in for the Cardinal Mobile SDK (3-D Secure), which no served registry has and whose service
// cannot be reached from here; Braintree's three-d-secure module links against it.
package com.cardinalcommerce.cardinalmobilesdk.models;

/** The outcome of a setup or challenge: an action code and, for errors, a description. */
public class ValidateResponse {
    private final CardinalActionCode actionCode;
    private final String errorDescription;

    public ValidateResponse(CardinalActionCode actionCode, String errorDescription) {
        this.actionCode = actionCode;
        this.errorDescription = errorDescription;
    }

    public CardinalActionCode getActionCode() {
        return actionCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }
}
