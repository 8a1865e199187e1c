/*
 * Checks user input for the ticket submission and registration forms. Each form check runs its
 * tests in a fixed order and stops at the first failure. The boolean versions show an alert and
 * return false; the String versions return an error message, or null when everything passes. Email
 * and phone checks rely on the platform email pattern and libphonenumber.
 */
package com.velladex.ticketfighter.Model;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.velladex.ticketfighter.General.GeneralUtils;

public class Validation {

    /**
     * plate must be non-null, since isEmpty() is called on it. Only an empty string fails, and the
     * alert appears only when showAlert is true.
     */
    public static boolean isValidPlate(Context context, boolean showAlert, String plate) {

        if (plate.isEmpty()) {
            if (showAlert)
                AlertHelper.ShowAlertOneButtonMessage(context, "Requested Field Missing", "License plate", null);
            return false;
        }
        return true;

    }

    /**
     * Checks, in order: the ticket ID is present and well formed, the violation code passed as
     * plate is valid, the amount is present, and the code is not 5, 7 or 36. Each GeneralUtils
     * check returns a non-empty message on failure, which becomes the alert text. A
     * whitespace-only string is not empty to TextUtils.isEmpty, so it passes the presence checks.
     */
    public static boolean manualSubmitScreenIsAllFieldsFilled(Context context, String ticketID, String plate, String amount) {
        if (TextUtils.isEmpty(ticketID)) {
            AlertHelper.ShowAlertOneButtonMessage(context, "Requested Field Missing", "Ticket ID", null);
            return false;
        } else if (!TextUtils.isEmpty(GeneralUtils.isValidParkingTicketID(ticketID))) {
            AlertHelper.ShowAlertOneButtonMessage(context, "Invalid Ticket ID", GeneralUtils.isValidParkingTicketID(ticketID), null);
            return false;
        } else if (!TextUtils.isEmpty(GeneralUtils.isValidParkingTicketCode(plate))) {
            AlertHelper.ShowAlertOneButtonMessage(context, "Invalid violation ", GeneralUtils.isValidParkingTicketCode(plate), null);
            return false;
        } else if (TextUtils.isEmpty(amount)) {
            AlertHelper.ShowAlertOneButtonMessage(context, "Requested Field Missing", "Violation amount", null);
            return false;


        } else if(plate.equalsIgnoreCase("5") ||
                plate.equalsIgnoreCase("7") ||
                plate.equalsIgnoreCase("36")) {
            AlertHelper.ShowAlertOneButtonMessage(context, "Error", "Sorry this is a moving violation.\nWe only process Parking Tickets at this time.", null);
            return false;
        }
        return true;
    }

    /**
     * Runs the same checks in the same order as manualSubmitScreenIsAllFieldsFilled, so any rule
     * change has to be made in both methods.
     */
    public static boolean addEvidenceScreenIsAllFieldsFilled(Context context, String ticketID, String plate, String amount) {
        if (TextUtils.isEmpty(ticketID)) {
            AlertHelper.ShowAlertOneButtonMessage(context, "Requested Field Missing", "Ticket ID", null);
            return false;
        } else if (!TextUtils.isEmpty(GeneralUtils.isValidParkingTicketID(ticketID))) {
            AlertHelper.ShowAlertOneButtonMessage(context, "Invalid Ticket ID", GeneralUtils.isValidParkingTicketID(ticketID), null);
            return false;
        } else if (!TextUtils.isEmpty(GeneralUtils.isValidParkingTicketCode(plate))) {
            AlertHelper.ShowAlertOneButtonMessage(context, "Invalid violation ", GeneralUtils.isValidParkingTicketCode(plate), null);
            return false;
        } else if (TextUtils.isEmpty(amount)) {
            AlertHelper.ShowAlertOneButtonMessage(context, "Requested Field Missing", "Violation amount", null);
            return false;


        } else if(plate.equalsIgnoreCase("5") ||
                plate.equalsIgnoreCase("7") ||
                plate.equalsIgnoreCase("36")) {
            AlertHelper.ShowAlertOneButtonMessage(context, "Error", "Sorry this is a moving violation.\nWe only process Parking Tickets at this time.", null);
            return false;
        }
        return true;
    }

    /**
     * Null or empty input returns false without running the pattern.
     */
    public static boolean isEmailValid(String email) {
        boolean isValid = false;

        if(!TextUtils.isEmpty(email)) {
            isValid = Patterns.EMAIL_ADDRESS.matcher(email).matches();
        }
        return isValid;
    }

    /**
     * phoneNumber must be non-null. Other numbers are parsed with US as the default region, so a
     * number without a leading + and country code is read as a US number. A parse failure is
     * printed and yields false.
     */
    public static boolean isPhoneNumberValid(String phoneNumber) {
        boolean isValid= false;

        // Israeli numbers with the 972 prefix are accepted as is
        if(phoneNumber.startsWith("972") && phoneNumber.length() == 12) {
            return true;
        }
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        try {
            isValid = phoneUtil.isValidNumber(phoneUtil.parse(phoneNumber, "US"));
        } catch (NumberParseException e) {
            e.printStackTrace();
        }

        return isValid;
    }

    /**
     * Requires at least two space-separated parts, each at least two characters long. For example,
     * "Al Bo" passes, while "Al B" fails on its one-letter part. "Al  Bo" fails because the double
     * space produces an empty part. split drops trailing empty strings, so "Al Bo " passes.
     */
    public static boolean isNameValid(String name) {

        if(TextUtils.isEmpty(name))
            return false;

        String[] nameFields = name.split(" ");
        boolean oneCharacterName = false;
        for(String namePart : nameFields) {
            if(namePart.length() < 2) {
                 oneCharacterName =true;
                break;
            }

        }

       return nameFields.length>=2 && !oneCharacterName; //firstName and LastName are required

    }

    // Requires at least two name parts
    public static String isFullNameValid(String fullName) {
        // Returns null when the name is valid and an error message otherwise. Unlike isNameValid,
        // it does not check part lengths, so "A B" passes.
        String result = null;
        if(TextUtils.isEmpty(fullName)) {
            result = "Full name required";

        } else {
            String[] nameFields = fullName.split(" ");
            if(nameFields.length < 2) {
                result = "Full name required";
            }
        }

        return result;
    }


    /**
     * Accepts non-null passwords of four or more characters, because the test is length greater
     * than 3.
     */
    private static boolean isPasswordValid(String password) {
        if(password != null && password.length() > 3) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the message for the first failing check, in the order email, phone, password, terms,
     * or null when all pass. phone must be non-null, because isPhoneNumberValid calls startsWith
     * on it.
     */
    public static String isValidRegisterDetails(boolean agreeTerms, String email, String phone, String password) {

        String errorMessage = null;
        if(!isEmailValid(email)) {
            errorMessage = "Invalid email address";
        } else if(!isPhoneNumberValid(phone)) {
            errorMessage = "Invalid phone number";
        } else if(!isPasswordValid(password)) {
            errorMessage = "Please enter a valid password with at least three (3) characters.";
        } else if(!agreeTerms) {
            errorMessage = "Please agree to the terms of service and privacy policy.";
        }
        return errorMessage;
    }
}
