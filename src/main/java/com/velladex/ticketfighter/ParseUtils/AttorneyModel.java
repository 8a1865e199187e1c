package com.velladex.ticketfighter.ParseUtils;

import java.util.Map;

/**
 * An attorney's quote for a traffic ticket, filled by Gson straight from the quotes response.
 * The field names are the JSON keys. Prices may be missing (null); a quote without winItPrice is
 * dropped by NetworkManager.
 */
public class AttorneyModel {

    private String objectId;
    private String name;
    private String companyName;
    private String summary;
    private String details;
    private String avatarUrl;
    private String bannerUrl;
    /**
     * Question to answer, in the server's order.
     */
    private Map<String, String> faq;
    private Float winItPrice;
    private Double attorneyPrice;
    private Double basePrice;

    public String getObjectId() {
        return objectId;
    }

    public String getName() {
        return name;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getSummary() {
        return summary;
    }

    public String getDetails() {
        return details;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public Map<String, String> getFaq() {
        return faq;
    }

    public Float getWinItPrice() {
        return winItPrice;
    }

    public Double getAttorneyPrice() {
        return attorneyPrice;
    }

    public Double getBasePrice() {
        return basePrice;
    }
}
