/*
 * Checks the static rules of Validation under Robolectric. The phone and name checks return plain
 * results. The manual-submit and plate checks take an activity, return false on bad input and show
 * an AlertDialog. The dialog checks read the latest dialog through ShadowAlertDialog and reset it
 * after each check, so every assertion sees only the dialog raised by its own call.
 */
package com.velladex.ticketfighter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;

import com.velladex.ticketfighter.Model.Validation;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** The input rules behind the profile, plate and manual-submit screens (register rules: SignInJobsTest). */
public class ValidationTest extends AppTestBase {
    /**
     * Expected message shared by several rows below; the alert text is compared with equals, so it
     * must match character for character.
     */
    private static final String CAMERA = "Sorry, this is a camera moving violation. At this time, we can "
            + "process parking and traffic tickets issued in NYC.";

    @Test
    public void phoneNumbersAreReadAsUsUnlessPrefixed() {
        // A formatted ten-digit number passes, and so does a number that starts with +44.
        assertTrue(Validation.isPhoneNumberValid("(212) 555-0187"));
        assertTrue(Validation.isPhoneNumberValid("+44 20 7183 8750"));
        // Twelve bare digits pass but thirteen fail, so this pair pins the upper length. The
        // seven-digit local number after them also fails.
        assertTrue(Validation.isPhoneNumberValid("972541234567"));
        assertFalse(Validation.isPhoneNumberValid("9725412345678"));
        assertFalse(Validation.isPhoneNumberValid("555-0187"));
        assertFalse(Validation.isPhoneNumberValid("phone"));
    }

    @Test
    public void namesNeedTwoParts() {
        // Al Li passes but A Smith fails, so a one-letter part is refused. A single word and a
        // doubled space between the parts also fail.
        assertTrue(Validation.isNameValid("Al Li"));
        assertFalse(Validation.isNameValid("A Smith"));
        assertFalse(Validation.isNameValid("Ann"));
        assertFalse(Validation.isNameValid("Ann  Lee"));
        // isFullNameValid reports differently: null means valid, and a failure gives the error
        // text. It accepts A Smith, which isNameValid refuses, while a single word or an empty
        // string still fails.
        assertNull(Validation.isFullNameValid("A Smith"));
        assertEquals("Full name required", Validation.isFullNameValid("Ann"));
        assertEquals("Full name required", Validation.isFullNameValid(""));
    }

    @Test
    public void manualSubmitAndPlateShowTheFirstMissingOrInvalidField() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String nycId = "NYC parking ticket IDs contain 10 digits.\nPlease note that we only fight tickets issued "
                + "in the five boroughs of NYC,\nand cannot process camera violations.\n"
                + "To submit a traffic ticket for dispute, please return to the Dashboard.";
        // Each row holds ticket ID, violation code, amount, expected title and expected message.
        // Each row breaks one field and keeps the others valid, so the alert belongs to that
        // field. Titles are exact, including the trailing space in Invalid violation.
        String[][] cases = {
                {"", "21", "65", "Requested Field Missing", "Ticket ID"},
                {"123", "21", "65", "Invalid Ticket ID", nycId},
                {"4123456789", "21", "65", "Invalid Ticket ID", CAMERA},
                {"12345678AB", "21", "65", "Invalid Ticket ID", CAMERA},
                {"1234567890", "", "65", "Invalid violation ", "Missing violation code"},
                {"1234567890", "36", "65", "Invalid violation ", CAMERA},
                {"1234567890", "21", "", "Requested Field Missing", "Violation amount"},
        };
        for (String[] c : cases) {
            assertFalse(Validation.manualSubmitScreenIsAllFieldsFilled(activity, c[0], c[1], c[2]));
            // Checked right after each call, because assertAlert resets the shadow and the next
            // row must raise its own dialog.
            assertAlert(c[3], c[4]);
        }
        // Cleared so the null check below can only see a dialog raised by the all-valid call.
        ShadowAlertDialog.reset();
        assertTrue(Validation.manualSubmitScreenIsAllFieldsFilled(activity, "1234567890", "21", "65"));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // An empty plate fails with the same Requested Field Missing title as the empty ticket
        // fields.
        assertFalse(Validation.isValidPlate(activity, true, ""));
        assertAlert("Requested Field Missing", "License plate");
        assertTrue(Validation.isValidPlate(activity, true, "ABC1234"));
    }

    /**
     * String.valueOf turns a null title or message into the text null, so a missing value fails
     * the comparison instead of throwing. The reset at the end keeps a later check from passing on
     * this dialog.
     */
    private static void assertAlert(String title, String message) {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(title, String.valueOf(shadowOf(d).getTitle()));
        assertEquals(message, String.valueOf(shadowOf(d).getMessage()));
        ShadowAlertDialog.reset();
    }
}
