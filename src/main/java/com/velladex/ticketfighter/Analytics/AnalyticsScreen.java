/*
 * Enumerates the screen names used for screen analytics, each constant holding the label that
 * getValue returns. TabAdapter maps its four tab indexes onto dashboard, notifications, share and
 * info, and passes these labels to AnalyticsService.timeScreen and trackScreen.
 */
package com.velladex.ticketfighter.Analytics;

/**
 * List of screen names tracked
 */

public enum AnalyticsScreen {
    onboarding("Onboarding"),
    logIn("Log In"),
    signUp("Sign Up"),
    postSignupInfo("Post-Sign Up Info"),
    tab("Tab"),
    dashboard("Dashboard"),
    submission("Submission"),
    trafficCreate("Traffic Create"),
    trafficLocation("Traffic Location"),
    trafficStateSelection("Traffic State Selection"),
    trafficNotThere("Traffic Not There"),
    trafficLicense("Traffic License"),
    trafficPostLicense("Traffic Post-License"),
    trafficPersonal("Traffic Personal"),
    trafficDetails("Traffic Details"),
    trafficSuggestedViolation("Traffic Suggested Violation"),
    trafficSearchViolation("Traffic Search Violation"),
    trafficSpeeding("Traffic Speeding"),
    trafficPoints("Traffic Points"),
    trafficAttorneys("Traffic Attorneys"),
    trafficConfirm("Traffic Confirm"),
    trafficPartialSuccess("Traffic Partial Success"),
    trafficSuccess("Traffic Success"),
    parkingFetcherPending("Parking Fetcher Pending"),
    parkingFetcherSuccess("Parking Fetcher Success"),
    parkingFetcherFailed("Parking Fetcher Failed"),
    parkingBarcode("Parking Barcode"),
    parkingDetails("Parking Details"),
    parkingEvidence("Parking Evidence"),
    parkingReview("Parking Review"),
    parkingSuccess("Parking Success"),
    /**
     * Labels need not follow the constant name: plateCreate reports as "Plate MGT Create" and
     * plateParking as "Parking Plate".
     */
    plateCreate("Plate MGT Create"),
    plateUpdate("Plate MGT Update"),
    plateParking("Parking Plate"),
    plateFetcher("Plate Fetcher"),
    plateManagement("Plate Management"),
    autoDispute("Auto Dispute"),
    ticketDetails("Ticket Details"),
    /**
     * The referral tab in TabAdapter reports under this "Share" label rather than a referral name.
     */
    share("Share"),
    shareContacts("Share Contacts"),
    paymentMethod("Payment Method"),
    paymentAdditionalDetails("Payment Additional Details"),
    promoCode("Promo Code"),
    profile("Profile"),
    notifications("Notifications"),
    blockedUser("Blocked User"),
    payToReactivate("Pay to Reactivate"),
    robotTickets("Robot Tickets"),
    /**
     * info is the last constant, so the list ends here without a trailing comma.
     */
    info("Info")

    ;



    /**
     * Set once by the constructor and exposed only through getValue.
     */
    private String value;
    AnalyticsScreen(String value) {
        this.value = value;
    }

    public  String getValue(){
        return value;
    }
}
