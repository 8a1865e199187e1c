/*
 * Drives the account screens end to end. Each test logs a user in against `server`, seeds the
 * records it needs, and opens screens with open and openNext. It then taps real views and checks
 * both what the screens show and what `server` stored. `opened` holds the controllers of opened
 * screens, latest last, so a test can pause and resume one to make it reload. Asynchronous work is
 * waited for with await or run with idle. Contacts and startWorkManager supply the address book
 * and the WorkManager that the screens need.
 */
package com.velladex.ticketfighter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.braintreepayments.api.DropInActivity;
import com.braintreepayments.api.DropInResult;
import com.braintreepayments.api.PaymentMethodNonce;
import com.velladex.ticketfighter.Model.Settings;
import com.velladex.ticketfighter.ParseUtils.TFUser;
import com.velladex.ticketfighter.ParseUtils.TFUserPlate;
import com.velladex.ticketfighter.ParseUtils.WIPromoCode;
import com.velladex.ticketfighter.Screens.Account.AccountActivity;
import com.velladex.ticketfighter.Screens.Account.PaymentEntryActivity;
import com.velladex.ticketfighter.Screens.Account.PlateDetailsActivity;
import com.velladex.ticketfighter.Screens.Account.PromoCodeActivity;
import com.velladex.ticketfighter.Screens.Account.UserPlatesActivity;
import com.velladex.ticketfighter.Screens.referral.ReferralContactPickerActivity;
import com.velladex.ticketfighter.server.BackendStandIn;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

/** Profile, plates, Ticket Guardian, payment method, promo code and referral. */
public class AccountJobsTest extends AccountJobsBase {

    /** The profile shows the stored details and card; edits are saved with Done. */
    @Test
    public void profileShowsAndSavesDetails() {
        TFUser user = logIn("ann@example.com", "secret123", userFields());
        Map<String, Object> card = new HashMap<>();
        card.put("user", BackendStandIn.pointer("_User", user.getObjectId()));
        card.put("meta", "visa ending in 4242");
        server.create("WIPaymentMethod", card);
        Activity account = open(AccountActivity.class);
        EditText name = account.findViewById(R.id.accountName);
        EditText phone = account.findViewById(R.id.accountPhoneNumber);
        TextView payment = account.findViewById(R.id.accountPaymentInfo);

        assertEquals("Ann Lee", name.getText().toString());
        assertEquals("ann@example.com", ((TextView) account.findViewById(R.id.accountEmail)).getText().toString());
        // The card is loaded after the screen opens, so the test waits for the text instead of
        // reading it at once.
        await("card", () -> "Visa ending in 4242".equals(payment.getText().toString()));

        name.setText("Ann Marie Lee");
        // The number is typed without a country code. The save stores "+12125550100", adding the
        // +1.
        phone.setText("2125550100");
        account.findViewById(R.id.doneButton).performClick();
        // Runs the work that Done posts, including delayed steps, before `server` is polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        await("saved", () -> "Ann Marie Lee".equals(server.object("_User", user.getObjectId()).get("name")));

        Map<String, Object> stored = server.object("_User", user.getObjectId());
        assertEquals("+12125550100", stored.get("phoneNumber"));
        // userFields seeds the number as verified. Changing it makes the save store false.
        assertEquals(false, stored.get("phoneNumberVerified"));
        assertEquals("Ann Marie Lee", name.getText().toString());
    }

    /** Profile → Manage plates → Add plate with a registration photo → the plate and its image are stored. */
    @Test
    public void addPlateWithRegistrationImage() throws Exception {
        TFUser user = logIn("ann@example.com", "secret123", userFields());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity account = open(AccountActivity.class);
        account.findViewById(R.id.managePlatesSection).performClick();
        Activity plates = openNext(account, UserPlatesActivity.class);
        idle();
        plates.findViewById(R.id.addPlate).performClick();
        PlateDetailsActivity details = openNext(plates, PlateDetailsActivity.class);

        ((EditText) details.findViewById(R.id.plateNumberField)).setText("abc1234");
        details.findViewById(R.id.uploadEvidenceView).performClick();
        idle();
        AlertDialog evidence = ShadowAlertDialog.getLatestAlertDialog();
        evidence.findViewById(R.id.registrationUploadImageView).findViewById(R.id.addImageTextView).performClick();
        // Item 0 of the source chooser leads to the gallery, whose intent is checked next.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent gallery = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        File photo = File.createTempFile("registration", ".jpg");
        // A real 8x8 JPEG is written, so the image the screen decodes from the returned URI is
        // valid.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        // The gallery's reply is delivered as an OK result carrying the photo's file URI.
        shadowOf(details).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle();
        // The evidence dialog is confirmed first, then the plate screen's own action button saves.
        evidence.findViewById(R.id.actionButton).performClick();
        idle();
        details.findViewById(R.id.actionButton).performClick();
        // The plate screen closes itself once the save is done, so isFinishing marks completion.
        await("plate saved", details::isFinishing);

        Map<String, Object> plate = server.objects("UserPlate").get(0);
        // "abc1234" as typed is stored as "ABC1234", so the screen upper-cases plate numbers.
        assertEquals("ABC1234", plate.get("plateNumber"));
        // The test never sets the state, the vehicle type or auto-dispute, so NY, PAS and true are
        // the values a new plate gets.
        assertEquals("NY", plate.get("state"));
        assertEquals("PAS", plate.get("vehicleType"));
        assertEquals(true, plate.get("isAutoDispute"));
        assertEquals(user.getObjectId(), ((Map<?, ?>) plate.get("user")).get("objectId"));
        assertNotNull(((Map<?, ?>) plate.get("registrationImage")).get("url"));
    }

    /** Archiving a plate moves it from the active to the archived tab at once, and stores it disabled. */
    @Test
    public void archivedPlateMovesToTheArchivedTab() {
        TFUser user = logIn("ann@example.com", "secret123", userFields());
        String plateId = server.create("UserPlate", plate(user, "ABC1234"));
        Settings.onBoardingShowed(RuntimeEnvironment.getApplication());
        MainActivity main = open(MainActivity.class);
        // The screens read the app's cached plate list, so the test waits until it holds the
        // seeded plate.
        await("plates synced", () -> TFUserPlate.getUserEnabledPlates() != null && TFUserPlate.getUserEnabledPlates().size() == 1);
        // Row 3 is Plates, counting Profile as 0, Payment 1 and Ticket Guardian 2.
        infoRows(main).performItemClick(null, 3, 3);
        Activity plates = openNext(main, UserPlatesActivity.class);
        // This is the controller of the plates screen just opened, kept so it can be paused and
        // resumed later.
        org.robolectric.android.controller.ActivityController<?> platesScreen = opened.get(opened.size() - 1);
        ListView list = plates.findViewById(R.id.listView);
        await("active plate", () -> list.getAdapter().getCount() == 1);
        list.performItemClick(null, 0, 0);
        PlateDetailsActivity details = openNext(plates, PlateDetailsActivity.class);
        idle();
        details.findViewById(R.id.actionButton).performClick();
        // Archiving asks for confirmation with archive_plate_notice, and the positive button goes
        // ahead.
        clickPositive(awaitDialog(details.getString(R.string.archive_plate_notice)));
        await("archived", details::isFinishing);

        // A pause and resume, as on return from the details screen, makes the plates screen reload
        // its list.
        platesScreen.pause().resume();
        await("no active plate", () -> list.getAdapter().getCount() == 0);
        ((com.google.android.material.tabs.TabLayout) plates.findViewById(R.id.tabs)).getTabAt(1).select();
        // Tab 1 is the archived tab, which lists the disabled plate.
        await("archived plate", () -> list.getAdapter().getCount() == 1);
        assertEquals(false, server.object("UserPlate", plateId).get("isEnabled"));
    }

    /** Info tab → Ticket Guardian; ticking a plate and saving turns auto-dispute on for it only. */
    @Test
    public void ticketGuardianTurnsOnAutoDispute() {
        TFUser user = logIn("ann@example.com", "secret123", userFields());
        String first = server.create("UserPlate", plate(user, "ABC1234"));
        String second = server.create("UserPlate", plate(user, "XYZ9876"));
        Settings.onBoardingShowed(RuntimeEnvironment.getApplication());
        MainActivity main = open(MainActivity.class);
        await("plates synced", () -> TFUserPlate.getUserEnabledPlates() != null && TFUserPlate.getUserEnabledPlates().size() == 2);
        ListView rows = infoRows(main);
        // Row 2 is Ticket Guardian, which also opens UserPlatesActivity, here with a save button.
        rows.performItemClick(null, 2, 2);
        Activity guardian = openNext(main, UserPlatesActivity.class);

        ListView plates = guardian.findViewById(R.id.listView);
        assertEquals("ABC1234", ((TFUserPlate) plates.getAdapter().getItem(0)).getPlateNumber());
        plates.performItemClick(null, 0, 0);
        guardian.findViewById(R.id.save).performClick();
        // Save finishes the screen before the server write is confirmed, so the stored value is
        // awaited after.
        assertTrue(guardian.isFinishing());
        await("auto-dispute on", () -> Boolean.TRUE.equals(server.object("UserPlate", first).get("isAutoDispute")));
        // The untouched plate keeps the false that plate() seeded.
        assertEquals(false, server.object("UserPlate", second).get("isAutoDispute"));
    }

    /** With one plate, the profile's Ticket Guardian row turns auto-dispute on, and a second tap off. */
    @Test
    public void ticketGuardianRowTogglesTheOnlyPlate() {
        TFUser user = logIn("ann@example.com", "secret123", userFields());
        String plateId = server.create("UserPlate", plate(user, "ABC1234"));
        syncPlates();
        Activity account = open(AccountActivity.class);
        // The clickable row is nested inside the included Ticket Guardian row view.
        View row = account.findViewById(R.id.TicketGuardianRowView).findViewById(R.id.ticketGuardianSection);

        row.performClick();
        // Each log is written after its save's reply, so once the count reaches 1 the stored value
        // below is final.
        await("first save", () -> guardianLogs() == 1);
        assertEquals(true, server.object("UserPlate", plateId).get("isAutoDispute"));
        // A second tap flips the same plate back, and the count of 2 shows that this save also
        // finished.
        row.performClick();
        await("second save", () -> guardianLogs() == 2);
        assertEquals(false, server.object("UserPlate", plateId).get("isAutoDispute"));
    }

    /** Profile → Payment → Drop-in launched; its card nonce is synced, stored and shown on the profile. */
    @Test
    public void paymentMethodFromDropInIsStored() throws Exception {
        TFUser user = logIn("ann@example.com", "secret123", userFields());
        startWorkManager();
        Activity account = open(AccountActivity.class);
        account.findViewById(R.id.accountPaymentInfo).performClick();
        PaymentEntryActivity payment = openNext(account, PaymentEntryActivity.class);

        // The drop-in is launched after the payment screen opens, so the test peeks without
        // consuming and then takes the intent.
        await("drop-in", () -> shadowOf(payment).peekNextStartedActivity() != null);
        Intent dropIn = shadowOf(payment).getNextStartedActivity();
        assertEquals(DropInActivity.class.getName(), dropIn.getComponent().getClassName());
        // The DropInResult is built by reflection, through its declared no-argument constructor
        // and nonce setter, and carries a test nonce.
        Constructor<DropInResult> make = DropInResult.class.getDeclaredConstructor();
        make.setAccessible(true);
        DropInResult result = make.newInstance();
        Method setNonce = DropInResult.class.getDeclaredMethod("setPaymentMethodNonce", PaymentMethodNonce.class);
        setNonce.setAccessible(true);
        setNonce.invoke(result, new PaymentMethodNonce("tokencc_bh_4242", false));
        // The drop-in's reply arrives as an OK result with the DropInResult under its extra key.
        shadowOf(payment).receiveResult(dropIn, Activity.RESULT_OK, new Intent().putExtra(DropInResult.EXTRA_DROP_IN_RESULT, result));

        clickPositive(awaitDialog("Thanks for updating your payment details!"));
        assertTrue(payment.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(payment).getResultCode());
        // The payment screen tells its caller that a payment method is now available.
        assertTrue(shadowOf(payment).getResultIntent().getBooleanExtra(PaymentEntryActivity.PAYMENT_AVAILABLE_KEY, false));
        Map<String, Object> card = server.objects("WIPaymentMethod").get(0);
        assertEquals("tokencc_bh_4242", card.get("nonce"));
        assertEquals(user.getObjectId(), ((Map<?, ?>) card.get("user")).get("objectId"));
        // opened.get(0) is the profile. Resuming it makes it reload and show the new card.
        opened.get(0).pause().resume();
        TextView shown = account.findViewById(R.id.accountPaymentInfo);
        await("card on profile", () -> "Visa ending in 4242".equals(shown.getText().toString()));
    }

    /** Profile → promo view → Promo codes; an entered code is added on the server and listed. */
    @Test
    public void promoCodeIsAddedAndListed() {
        TFUser user = logIn("ann@example.com", "secret123", userFields());
        Map<String, Object> offer = new HashMap<>();
        offer.put("code", "SPRING25");
        // The code exists as a predefined offer, which is what the screen activates against.
        server.create("WIPredefinedOffer", offer);
        Activity account = open(AccountActivity.class);
        account.findViewById(R.id.promoCodeView).findViewById(R.id.codeEv).performClick();
        Activity promos = openNext(account, PromoCodeActivity.class);

        EditText code = promos.findViewById(R.id.codeEv);
        code.setText("spring255");
        // A backspace that leaves text keeps the activate button.
        code.getText().delete(code.length() - 1, code.length());
        assertEquals(View.VISIBLE, promos.findViewById(R.id.activateBtn).getVisibility());
        // The clickable view is the btn inside the activate button layout.
        promos.findViewById(R.id.activateBtn).findViewById(R.id.btn).performClick();
        ListView list = promos.findViewById(R.id.listView);
        await("listed", () -> list.getAdapter().getCount() == 1);

        assertEquals("SPRING25", ((WIPromoCode) list.getAdapter().getItem(0)).getCode());
        // The activation is stored in WIOffer, not in WIPredefinedOffer, linked to the user and
        // given a uuid in meta.
        Map<String, Object> stored = server.objects("WIOffer").get(0);
        assertEquals(user.getObjectId(), ((Map<?, ?>) stored.get("user")).get("objectId"));
        assertNotNull(((Map<?, ?>) stored.get("meta")).get("uuid"));
    }

    /** The Credit tab shows the code the server made; Invite picks a contact's email and sends the code. */
    @Test
    public void referralInviteSendsTheCodeToAContact() {
        TFUser user = logIn("ann@example.com", "secret123", userFields());
        // Registers Contacts under the contacts authority, so the picker's queries reach it.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Settings.onBoardingShowed(RuntimeEnvironment.getApplication());
        MainActivity main = open(MainActivity.class);
        TextView code = main.findViewById(R.id.codeButton);
        // The code is created for the user after MainActivity opens, so the test waits until the
        // shown text matches the user's stored referralCode.
        await("referral code", () -> code.getText().toString().equals(server.object("_User", user.getObjectId()).get("referralCode")));
        String referral = code.getText().toString();
        // An offer was created along with the code, and it points back to the user as referrer.
        Map<String, Object> offer = server.objects("WIPredefinedOffer").get(0);
        assertEquals(referral, offer.get("code"));
        assertEquals(user.getObjectId(), ((Map<?, ?>) offer.get("referrer")).get("objectId"));

        main.findViewById(R.id.inviteButton).performClick();
        Activity picker = openNext(main, ReferralContactPickerActivity.class);
        ListView contacts = picker.findViewById(R.id.contactsLv);
        await("contacts", () -> contacts.getAdapter().getCount() == 1);
        // Tapping the contact offers ways to reach it. Item 1 is the SMS number, and item 0 is
        // chosen, which leads to the email checked below.
        contacts.performItemClick(null, 0, 0);
        AlertDialog ways = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("SMS: +12125550123", shadowOf(ways).getItems()[1].toString());
        shadowOf(ways).clickOnItem(0);
        idle();
        picker.findViewById(R.id.sendInvitesBt).performClick();
        await("email", () -> shadowOf(picker).peekNextStartedActivity() != null);
        Intent email = shadowOf(picker).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, email.getAction());
        // The contact's email goes in BCC, and the message text carries the referral code.
        assertEquals("bea@example.com", email.getStringArrayExtra(Intent.EXTRA_BCC)[0]);
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).contains(referral));
        // Back from the mail app: the SMS step has no numbers, and a later return shows "referral sent".
        ActivityController<?> pickerScreen = opened.get(opened.size() - 1);
        // Pause and resume are repeated inside the wait, so each check counts as one more return
        // to the screen.
        await("referral sent", () -> {
            pickerScreen.pause().resume();
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d.isShowing() && d.findViewById(R.id.dismissButton) != null;
        });
        // No SMS screen was started after the email.
        assertNull(shadowOf(picker).getNextStartedActivity());
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.dismissButton).performClick();
        assertTrue(picker.isFinishing());
    }

    /** How many Ticket Guardian row saves the app has logged after their reply. */
    private static long guardianLogs() {
        // Only InternalLog messages starting with "psad" are counted. A missing message becomes
        // "null" and is not counted.
        return server.objects("InternalLog").stream().filter(l -> String.valueOf(l.get("message")).startsWith("psad")).count();
    }

    /** The device's address book: one contact with an email address and a mobile number. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The columns are whatever the caller asks for, and addRow throws if a row's length
            // differs. The rows below fit only queries asking for three, one and one columns.
            MatrixCursor c = new MatrixCursor(projection);
            if (uri.equals(ContactsContract.Contacts.CONTENT_URI)) {
                // One contact with id 1, its name, and a null third column.
                c.addRow(new Object[]{1, "Bea Friend", null});
            } else if (uri.equals(ContactsContract.CommonDataKinds.Email.CONTENT_URI)) {
                c.addRow(new Object[]{"bea@example.com"});
            } else if (uri.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI)) {
                c.addRow(new Object[]{"+12125550123"});
            }
            // Any other URI gets an empty cursor.
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * The address book is read-only here: insert, delete and update change nothing.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Braintree's client needs WorkManager, which androidx.startup's provider (in the manifest) starts
     * on a device; Robolectric installs no content providers, so it is started here, once per sandbox.
     */
    private static void startWorkManager() {
        try {
            // This succeeds when an earlier test in the same sandbox has already started
            // WorkManager. A second initialize would throw.
            WorkManager.getInstance(RuntimeEnvironment.getApplication());
        } catch (IllegalStateException notStarted) {
            WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().build());
        }
    }
}
