// Stand-in for the Cardinal Mobile SDK (3-D Secure), which no served registry has and whose service
// cannot be reached from here; Braintree's three-d-secure module links against it.
package com.cardinalcommerce.cardinalmobilesdk.models;

import com.cardinalcommerce.cardinalmobilesdk.enums.CardinalEnvironment;
import com.cardinalcommerce.cardinalmobilesdk.enums.CardinalUiType;

import org.json.JSONArray;

/** The settings Braintree passes to Cardinal.configure. */
public class CardinalConfigurationParameters {
    private CardinalEnvironment environment = CardinalEnvironment.PRODUCTION;
    private int requestTimeout;
    private boolean enableDFSync;
    private CardinalUiType uiType = CardinalUiType.BOTH;
    private JSONArray renderType;

    public void setEnvironment(CardinalEnvironment environment) {
        this.environment = environment;
    }

    public void setRequestTimeout(int requestTimeout) {
        this.requestTimeout = requestTimeout;
    }

    public void setEnableDFSync(boolean enableDFSync) {
        this.enableDFSync = enableDFSync;
    }

    public void setUiType(CardinalUiType uiType) {
        this.uiType = uiType;
    }

    public void setRenderType(JSONArray renderType) {
        this.renderType = renderType;
    }
}
