/*
 * Lets a user enter a parking ticket by hand and submit it. On the first resume it may open the
 * barcode scanner. A successful scan fills the ticket ID, and a failed or cancelled scan closes
 * the screen. Typing a violation code triggers a delayed lookup that fills the amount field, asks
 * the user to pick when a code has several fines, and records violationName and fineAmount. The
 * proceed button validates the three fields, asks the server whether the ticket may be created,
 * saves it and hands it to the evidence screen through a sticky event, while analyticsMeta reports
 * the same shared fields.
 */
package com.velladex.ticketfighter.Screens.ParkingTicket;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.vision.barcode.Barcode;
import com.parse.ParseObject;
import com.velladex.ticketfighter.Analytics.AnalyticsScreen;
import com.velladex.ticketfighter.BarcodeScanning.BarcodeCaptureActivity;
import com.velladex.ticketfighter.MainActivity;
import com.velladex.ticketfighter.Model.AlertHelper;
import com.velladex.ticketfighter.Model.DeviceHelper;
import com.velladex.ticketfighter.Model.Validation;
import com.velladex.ticketfighter.ParseUtils.TFParseUtils;
import com.velladex.ticketfighter.ParseUtils.TFTicket;
import com.velladex.ticketfighter.ParseUtils.TFViolation;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Other.BaseActivity;
import com.velladex.ticketfighter.Server.NetworkManager;
import com.velladex.ticketfighter.views.DrawableEditText;

import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class ParkingTicketManualSubmitController extends BaseActivity {
    @BindView(R.id.navbarTitle)
    TextView navbarTitle;

    @BindView(R.id.ticketID)
    DrawableEditText ticketID;

    @BindView(R.id.violationCode)
    DrawableEditText violationCode;

    /**
     * Holds a "$"-prefixed amount once a code matches; save strips the "$" and parses this text,
     * so an edit the user makes here wins over the looked-up fine.
     */
    @BindView(R.id.violationAmount)
    DrawableEditText violationAmount;

    // MARK: lifecycle
    public static void startActivity(Context context) {
        // No extras are passed: the screen starts empty and fills itself from the scanner and the
        // user.
        Intent intent = new Intent(context, ParkingTicketManualSubmitController.class);
        context.startActivity(intent);
    }

    /**
     * Title of the last matched violation; read by analyticsMeta and recomputed from the current
     * code in save.
     */
    private String violationName = "";
    /**
     * Fine parsed either from a lookup or from the amount field; a boxed Float so analyticsMeta
     * can call toString on it.
     */
    private Float fineAmount = 0F;
    /**
     * Makes onPostResume open the scanner only on the first resume of this instance.
     */
    private boolean barcodeScannerPresented = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manual_submit_parking_ticket_controller);
        ButterKnife.bind(this);

        navbarTitle.setText("MANUAL SUBMIT");
        setupBackBtn();

        violationCode.setOnKeyListener(DeviceHelper.dismissOnReturnListener);
        violationAmount.setOnKeyListener(DeviceHelper.dismissOnReturnListener);
        ticketID.setOnKeyListener(DeviceHelper.dismissOnReturnListener);
        // Each field's trailing drawable opens a hint dialog with a sample ticket image; which
        // drawable position was tapped is ignored.
        ticketID.setDrawableClickListener(new DrawableEditText.DrawableClickListener() {
            public void onClick(DrawablePosition target) {

                AlertHelper.ShowHintWithImage(ParkingTicketManualSubmitController.this,
                        getString(R.string.ticket_id),
                        getString(R.string.your_10_digit_ticket_id_is_displayed_either_on_the_ride_side_or_at_the_bottom_of_the_ticket),
                        R.drawable.ticket_id_ticket_image
                );
            }
        });

        violationCode.setDrawableClickListener(new DrawableEditText.DrawableClickListener() {
            public void onClick(DrawablePosition target) {

                AlertHelper.ShowHintWithImage(ParkingTicketManualSubmitController.this,
                        getString(R.string.violation_code_Cap),
                        getString(R.string.you_can_find_the_violation_code_under_the_apostrophe_vc_apostrophe_section_of_your_ticket),
                        R.drawable.violation_code_image
                );
            }
        });

        violationAmount.setDrawableClickListener(new DrawableEditText.DrawableClickListener() {
            public void onClick(DrawablePosition target) {

                AlertHelper.ShowHintWithImage(ParkingTicketManualSubmitController.this,
                        getString(R.string.fine_amount),
                        "You can locate the amount next to the 'Fine Amount' section of your ticket.",
                        R.drawable.fine_amount_image
                );
            }
        });

        // Looks the fine up only after the user pauses typing, instead of on every keystroke.
        violationCode.addTextChangedListener(new TextWatcher() {
            private Timer timer = new Timer();
            private final long DELAY = 300L;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(final Editable s) {

                // Cancelling and replacing the timer on each edit means only the last edit within
                // 300 ms schedules a lookup; typing "4" then "0" quickly yields one lookup for
                // "40".
                timer.cancel();
                timer = new Timer();
                timer.schedule(
                        new TimerTask() {
                            @Override
                            public void run() {
                                // Timer tasks run on a background thread, so the lookup is posted
                                // to the UI thread before it touches any views.
                                runOnUiThread(new TimerTask() {
                                    @Override
                                    public void run() {
                                        // Exceptions, such as an unparseable fine from the lookup,
                                        // are dropped here instead of crashing the UI thread.
                                        try {
                                            if (s.length() > 0) {
                                                updateAccordingToViolationCode();
                                            } else {
                                                // An emptied code only blanks the amount field;
                                                // violationName and fineAmount keep their last
                                                // values.
                                                updateViolationAmountToDefault();
                                            }
                                        } catch (Exception e) {

                                        }
                                    }
                                });
                            }
                        },
                        DELAY
                );
            }
        });
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();

        // The flag is set before the checks, so a device without Play services, or an emulator,
        // does not retry on later resumes.
        if (!barcodeScannerPresented) {

            //Show the scanner once, only when google play services are installed and it isn't an emulator.
            barcodeScannerPresented = true;
            if (DeviceHelper.isGooglePlayServicesAvailable(ParkingTicketManualSubmitController.this)
                    && !DeviceHelper.isEmulator()) {
                BarcodeCaptureActivity.startActivity(ParkingTicketManualSubmitController.this);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the scanner's request code is handled here; every result still reaches super
        // afterwards.
        if (requestCode == BarcodeCaptureActivity.BARCODE_ACTIVITY_RESULT) {
            if (resultCode == CommonStatusCodes.SUCCESS) {
                try {
                    // A missing intent or extra throws and is ignored, leaving the ticket ID field
                    // as it was.
                    Barcode b = data.getParcelableExtra("Barcode");
                    ticketID.setText(b.rawValue);
                } catch (Exception ex) {
                }
            } else {

                // A cancelled or failed scan closes this screen with no transition animation.
                finish(); //Close activity if we fail to get the ticket ID
                overridePendingTransition(0, 0);
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    // MARK: private
    private void updateAccordingToViolationCode() {
        // Violation codes may not be loaded yet; without them no lookup is done and the fields
        // stay as they are.
        if (TFViolation.getViolationCodes() == null) {
            return;
        }

        String violationCodeText = violationCode.getText().toString();

        final String violation = violationCodeText;

        //If multiple options for that violation code, let the user pick one
        final List<String> finalOptions = TFViolation.getFineOptions(violation);
        // A single option or none falls through to updateFineAmount with a null option, which then
        // uses the violation's getManhattenFine value.
        if (finalOptions != null && finalOptions.size() > 1) {
            DeviceHelper.hideKeyboard(ParkingTicketManualSubmitController.this);

            // Choosing entry which passes that option string on; with options "65" and "115",
            // tapping the second sets "$115" and fineAmount to 115.0.
            AlertHelper.ShowList(this, "Please select your fine amount.", finalOptions.toArray(new String[finalOptions.size()]), false, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    updateFineAmount(violation, finalOptions.get(which));
                }
            });

        } else {
            updateFineAmount(violation, null);
        }
    }

    /**
     * Matches the code case-insensitively against the loaded violations and stops at the first
     * hit; if nothing matches, no field changes. An empty code clears the amount field,
     * violationName and fineAmount.
     */
    private void updateFineAmount(String violationCodeText, String fineAmountOption) {

        if (TextUtils.isEmpty(violationCodeText)) {
            violationAmount.setText("");
            violationName = "";
            fineAmount = 0F;
        } else {
            for (TFViolation tfViolation : TFViolation.getViolationCodes()) {
                if (tfViolation.getViolationCode().equalsIgnoreCase(violationCodeText)) {

                    // Check if a specific fineAmountOption
                    if (!TextUtils.isEmpty(fineAmountOption)) {
                        // An explicit option overrides the default fine. Either way the field gets
                        // a "$" prefix and fineAmount the parsed number; a non-numeric value
                        // throws NumberFormatException to the caller.
                        violationAmount.setText("$" + fineAmountOption);
                        fineAmount = Float.parseFloat(fineAmountOption);
                    } else {
                        violationAmount.setText("$" + tfViolation.getManhattenFine());
                        fineAmount = Float.parseFloat(tfViolation.getManhattenFine());
                    }

                    violationAmount.requestLayout();
                    violationName = tfViolation.getTitle();
                    break;
                }
            }
        }
    }

    private void updateViolationAmountToDefault() {
        String newViolationAmountString = "";

        if (!violationAmount.equals(newViolationAmountString)) {
            violationAmount.setText("");
        }
    }

    @OnClick(R.id.proceedButton)
    public void onViewClicked(View view) {
        // The ID check limits this handler to the proceed button.
        if (view.getId() == R.id.proceedButton) {
            save();
        }
    }

    private void save() {
        final String ticketIdString = ticketID.getText().toString();

        // Validation gets the raw text of all three fields; on false the save stops before any
        // network call.
        if (!Validation.manualSubmitScreenIsAllFieldsFilled(ParkingTicketManualSubmitController.this,
                ticketIdString,
                violationCode.getText().toString(),
                violationAmount.getText().toString())) {

            return;
        }

        // The loader stays up until the server answers the creation check.
        showLoader();
        TFParseUtils.shouldAllowCreateOfTicket(ticketIdString, new TFParseUtils.ShouldAllowCreateOfTicketCompletionHandler() {
            @Override
            public void shouldAllowCreation(String errorMessage) {
                dismissLoader();
                // A non-empty message means the ticket may not be created: it is shown as a toast
                // and nothing is saved.
                if (!TextUtils.isEmpty(errorMessage)) {
                    AlertHelper.showToast(ParkingTicketManualSubmitController.this, errorMessage);
                    return;
                }

                // fineAmount comes from the text in the amount field, and violationName from the
                // violation matching the current code.
                String amountText = violationAmount.getText().toString().replace("$", "").trim();
                try {
                    // Text such as " 65 " after stripping parses to 65.0; on text like "abc",
                    // fineAmount keeps the value from the last lookup.
                    fineAmount = Float.parseFloat(amountText);
                } catch (NumberFormatException e) {
                }
                String codeText = violationCode.getText().toString();
                // Reset first so that a code with no match saves an empty name rather than a stale
                // one.
                violationName = "";
                if (TFViolation.getViolationCodes() != null) {
                    for (TFViolation tfViolation : TFViolation.getViolationCodes()) {
                        if (tfViolation.getViolationCode().equalsIgnoreCase(codeText)) {
                            violationName = tfViolation.getTitle();
                            break;
                        }
                    }
                }
                TFTicket tfTicket = TFTicket.NewTicket(fineAmount,
                        codeText,
                        ticketIdString,
                        violationName,
                        null);
                tfTicket.createObject(new NetworkManager.SaveNetworkCallback() {
                    @Override
                    public void done(boolean successful, ParseObject object) {

                        TFTicket tfTicket = (TFTicket) object;
                        // Counts as saved only when the flag is true and the server has assigned
                        // an object ID.
                        if (successful && tfTicket.getObjectId() != null) {

                            final ParkingTicketAddEvidenceEvent event = new ParkingTicketAddEvidenceEvent();
                            event.tickets.add(tfTicket);
                            // Posted sticky, and before the evidence screen starts, so that screen
                            // can still receive the ticket when it subscribes later.
                            EventBus.getDefault().postSticky(event);

                            ParkingTicketAddEvidenceController.startActivity(ParkingTicketManualSubmitController.this);

                        } else {
                            // On failure the user is sent back to the main screen after tapping
                            // the alert's button.
                            AlertHelper.ShowAlertOneButtonMessage(getApplicationContext(), "ERROR", "Failed to save your parking ticket.\nPlease try again later.", new AlertHelper.OneButtonCallback() {
                                @Override
                                public void positiveTapped() {
                                    MainActivity.ResetToMainScreen(getApplicationContext());
                                }
                            });
                        }
                    }
                });
            }
        });
    }

    @Override
    public String analyticsScreenName() {
        return AnalyticsScreen.parkingDetails.getValue();
    }

    @Override
    public HashMap<String, Object> analyticsMeta() {
        // Until a code has matched or a save has run, violation is "" and amount is "0.0".
        final String ticketIdString = ticketID.getText().toString();
        HashMap<String, Object> meta = new HashMap<>();
        meta.put("ticketId", ticketIdString);
        meta.put("violation", violationName);
        meta.put("amount", fineAmount.toString());
        return meta;
    }
}
