/*
 * Lets a screen give analytics its name and an optional metadata map.
 */
package com.velladex.ticketfighter.Screens.Other;

import java.util.HashMap;

public interface AnalyticsDescription {
    String analyticsScreenName();
    HashMap<String, Object> analyticsMeta();
}
