/*
 * Enumerates the analytics events the app reports, each constant carrying the display string that
 * getValue returns. Callers pass that string, not the constant name, as the event id, and
 * AnalyticsService.trackEvent compares event ids against these values.
 */
package com.velladex.ticketfighter.Analytics;

/**
 * List of events tracked with analytics services
 */

public enum AnalyticsEvent {
    skippedOnboarding("Skipped Onboarding"),
    postSignupSuccess("Post-Sign Up Succeeded"),
    postSignupFail("Post-Sign Up Failed"),
    selectedFacebook("Selected Facebook"),
    selectedLogIn("Selected Log In"),
    selectedSignUp("Selected Sign Up"),
    completedLogIn("Completed Log In"),
    failedLogIn("Failed Log In"),
    /**
     * Its value is "Registration", not a phrase echoing the constant name;
     * AnalyticsService.trackEvent matches this exact string to log Branch's standard
     * complete-registration event instead of a custom one.
     */
    completedSignUp("Registration"),
    failedSignUp("Failed Sign Up"),
    forgotPassword("Forgot Password"),
    completedFacebook("Completed Facebook"),
    failedFacebook("Failed Facebook"),
    selectedTab("Selected Tab"),
    selectedTicketType("Selected Ticket Type"),
    /**
     * Some values, such as "Plate", "Payment" and "TrafficSubmission", are short forms unlike the
     * spaced phrases of most entries, and changing any value changes the event name that gets
     * reported.
     */
    plateAdded("Plate"),
    selectedCourtSuggestion("Selected Court Suggestion"),
    selectedDob("Selected Dob"),
    selectedAttorney("Selected Attorney"),
    clickedRetentionDoc("Clicked Retention Doc"),
    clickedTermsDoc("Clicked Terms Doc"),
    clickedConfirm("Clicked Confirm"),
    completedTrafficSubmission("TrafficSubmission"),
    failedTrafficSubmission("Failed Traffic Submission"),
    trafficZendeskSupport("Traffic Zendesk Support"),
    selectedTrafficFaq("Selected FAQ from traffic flow"),
    viewQuotePendingconf("View quote pendingconf"),
    ticketSwitchedToPendingConf("TrafficPC"),
    createdTrafficTemp("CreateTrafficTemp"),
    viewQuoteInFlow("View quote in flow"),
    requestNewQuote("Request New Quote"),
    uploadTicketImage("Upload Ticket Image"),
    uploadRegistrationImage("Upload Registration Image"),
    completedParkingSubmission("ParkingSubmission"),
    parkingGuiltyPaymentCompleted("ParkingGuiltyPaymentCompleted"),
    clickedContinue("Clicked Continue"),
    clickedFetcherHelp("Clicked Fetcher Help"),
    clickedFetcherType("Clicked Fetcher Type"),
    selectedState("Selected State"),
    selectedCourt("Selected Court"),
    clickedManual("Clicked Manual"),
    scannedBarcode("Scanned Barcode"),
    clickedCopy("Clicked Copy"),
    clickedHelp("Clicked Help"),
    clickedShare("Clicked Share"),
    sendInvites("Send Invites"),
    enteredNumber("Entered Number"),
    enteredCVC("Entered CVC"),
    enteredExpirationDate("Entered Expiration Date"),
    successfullyUpdatedPaymentMethod("Payment"),
    failedToUpdatePaymentMethod("Failed to Update Payment Method"),
    promoAdded("Promo Added"),
    promoFailed("Promo Failed"),
    notificationOpened("Notification Opened"),
    logout("Log Out"),


    /**
     * The lone semicolon ends the constant list, so new constants go above it.
     */
    ;

    /**
     * Fixed at construction and only read back through getValue.
     */
    private String value;
    AnalyticsEvent(String value) {
        this.value = value;
    }

    public  String getValue(){
        return value;
    }
}
