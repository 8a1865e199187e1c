/*
 * Shows the review screen for a batch of parking tickets and, on proceed, submits them. A sticky
 * ParkingTicketConfirmEvent from EventBus supplies the tickets plus their registration and
 * evidence files, and refreshView turns the fines into the headline totals. save first checks that
 * there is a user, a payment method, a phone number and an email, prompting for what is missing,
 * then saveTickets starts one JDeferred promise per ticket: each ticket is created or updated on
 * the server, then its plate image and evidence images upload in parallel. When every ticket
 * succeeds, the incident cache is reset, parking tickets are synced and the success screen opens.
 */
package com.velladex.ticketfighter.Screens.ParkingTicket;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaychang.st.SimpleText;
import com.velladex.ticketfighter.Analytics.AnalyticsScreen;
import com.velladex.ticketfighter.General.CurrencyFormatUtils;
import com.velladex.ticketfighter.General.GeneralUtils;
import com.velladex.ticketfighter.Model.AlertHelper;
import com.velladex.ticketfighter.ParseUtils.TFTicket;
import com.velladex.ticketfighter.ParseUtils.TFUser;
import com.velladex.ticketfighter.ParseUtils.TFUserPlate;
import com.velladex.ticketfighter.ParseUtils.WIParkingEvidence;
import com.velladex.ticketfighter.Payment.PaymentProvider;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Account.PaymentEntryActivity;
import com.velladex.ticketfighter.Screens.Other.BaseActivity;
import com.velladex.ticketfighter.Screens.ParkingTicket.evidence_flow.IncidentData;
import com.velladex.ticketfighter.Screens.ParkingTicket.evidence_flow.IncidentDataManager;
import com.velladex.ticketfighter.Server.NetworkManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jdeferred2.DeferredManager;
import org.jdeferred2.DoneCallback;
import org.jdeferred2.FailCallback;
import org.jdeferred2.Promise;
import org.jdeferred2.impl.DefaultDeferredManager;
import org.jdeferred2.impl.DeferredObject;
import org.jdeferred2.multiple.MasterProgress;
import org.jdeferred2.multiple.MultipleResults;
import org.jdeferred2.multiple.OneReject;

public class ParkingTicketConfirmationController extends BaseActivity {
    @BindView(R.id.navbarTitle)
    TextView navbarTitle;
    @BindView(R.id.h1)
    TextView h1;
    @BindView(R.id.youWillSaveTv)
    TextView youWillSaveTv;
    private TFUser user;
    /**
     * Set by the first confirm event only; later events are ignored, and the upload steps read
     * evidence and registration files from it, so saving before it arrives is blocked by the null
     * tickets check in save.
     */
    private ParkingTicketConfirmEvent event;
    private CurrencyFormatUtils currencyFormatUtils;
    private ArrayList<TFTicket> tickets;
    private int leftToSave;
    /**
     * Total of amountToShow over all tickets, kept for the analytics metadata.
     */
    private double priceSum = 0;

    /**
     * The intent carries no extras; the screen's data arrives through the sticky event handled in
     * onEvent.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ParkingTicketConfirmationController.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirmation_controller);
        ButterKnife.bind(this);
        user = TFUser.currentUser();
        navbarTitle.setText("CONFIRMATION");
        setupBackBtn();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart means a sticky event already posted is delivered right away on
        // the main thread.
        EventBus.getDefault().register(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ParkingTicketConfirmEvent event) {
        // Guards against a second delivery replacing the tickets the screen already shows and will
        // save.
        if (this.event != null) return;
        this.event = event;
        refreshView(event);
        // Removing the sticky event stops a later instance of this screen from receiving the same,
        // already consumed, tickets.
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Return path from the payment screen opened by hasAllPersonalDetails: once a payment
        // method is reported available, the whole save flow is retried, re-running every check.
        if (requestCode == PaymentEntryActivity.PAYMENT_ACTIVITY_RESULT && resultCode == RESULT_OK) {
            boolean savePayment = data.getBooleanExtra(PaymentEntryActivity.PAYMENT_AVAILABLE_KEY, false);
            if (savePayment) {
                save();
            }
        }
    }

    private void refreshView(ParkingTicketConfirmEvent event) {
        tickets = event.tickets;
        this.leftToSave = tickets.size();

        // Sums the shown amount of each ticket; for example 65.0 and 45.0 give 110.0, which feeds
        // both text views through one CurrencyFormatUtils.
        double sum = 0;
        for (TFTicket ticket : tickets) {
            sum += ticket.amountToShow();
        }
        priceSum = sum;

        currencyFormatUtils = new CurrencyFormatUtils(sum);

        // One ticket reads "1 violation", three read "3 violations".
        String ticketsSize = tickets.size() == 1 ? "1 violation" : tickets.size() + " violations";

        // Only the first occurrence of the formatted total is made bold, so with 110.0 the
        // headline is "2 violations with", a line break, then "Fines totalling" and the bold
        // amount.
        SimpleText simpleText = SimpleText.create(this,
                ticketsSize + " with\nFines totalling " + currencyFormatUtils.getFormattedString())
                .first(currencyFormatUtils.getFormattedString())
                .bold();

        h1.setText(simpleText);
        youWillSaveTv.setText(currencyFormatUtils.getFormattedStringByHalf());
    }


    /**
     * Reports through the callback whether saving may go on. With no current user it answers false
     * at once, with no loader. Otherwise it asks the payment provider asynchronously; a missing
     * payment method opens the payment entry screen and answers false, and onActivityResult
     * restarts save when that screen returns a usable method.
     */
    private void hasAllPersonalDetails(final ValidationCallback callback) {
        if (TFUser.currentUser() == null) {
            callback.done(false);
            return;
        }
        showLoader();

        PaymentProvider.getInstance().hasValidPaymentMethod((hasPaymentMethod, paymentError) -> {
            dismissLoader();
            if (!hasPaymentMethod) {
                PaymentEntryActivity.startActivity(ParkingTicketConfirmationController.this, false, "ParkingTicket");
                callback.done(false);
                return;
            }
            // A missing phone number stops this attempt with false; the dialog's input handler
            // stores the number with its country code (skipped when empty) and calls save again,
            // so the checks run from the start. Cancelling just leaves the screen as it is.
            if (!user.hasPhoneNumber()) {
                AlertHelper.ShowPhoneInputDialog(ParkingTicketConfirmationController.this, new AlertHelper.InputCallback() {
                    @Override
                    public void inputValue(String input) {
                        if (!TextUtils.isEmpty(input)) {
                            String phoneNumber = GeneralUtils.getPhoneNumberWithCountryCode(input);
                            Map<String, Object> fields = new HashMap<>();
                            fields.put("phoneNumber", phoneNumber);
                            user.updateObject(fields, null);
                        }
                        save();
                    }

                    @Override
                    public void canceled() {
                    }
                });
                callback.done(false);
                return;
            }
            if (!user.hasEmail()) {
                AlertHelper.ShowEmailInputDialog(ParkingTicketConfirmationController.this, new AlertHelper.InputCallback() {
                    @Override
                    public void inputValue(String input) {
                        if (!TextUtils.isEmpty(input)) {
                            Map<String, Object> fields = new HashMap<>();
                            fields.put("email", input);
                            user.updateObject(fields, null);
                        }
                        save();
                    }

                    @Override
                    public void canceled() {
                    }
                });
            }
            callback.done(true);
        });
    }

    /**
     * Entry point for the proceed button and for every retry after a prompt. Nothing is uploaded
     * unless the checks pass and the event has supplied tickets; the loader stays up until the
     * sync finishes or any ticket fails.
     */
    public void save() {
        hasAllPersonalDetails(new ValidationCallback() {
            @Override
            public void done(boolean haveAllDetails) {
                if (!haveAllDetails) return;
                if (tickets == null) return;

                showLoader("Creating ticket");
                saveTickets(tickets).done(new DoneCallback<MultipleResults>() {
                    @Override
                    public void onDone(MultipleResults multipleResults) {
                        // The incident cache is cleared only after all tickets succeed; on failure
                        // it is kept, because saveTicket and saveTicketEvidences read from it
                        // again on the next attempt.
                        IncidentDataManager.getInstance().reset();

                        NetworkManager.sharedInstance().syncParkingTicket(() -> {
                            dismissLoader();
                            ParkingTicketSubmitSuccessController.startActivity(ParkingTicketConfirmationController.this,
                                    ((TFTicket) NetworkManager.sharedInstance().getLastParkingTickets().get(0)).getObjectId());
                        });
                    }
                }).fail(new FailCallback<OneReject<?>>() {
                    @Override
                    public void onFail(OneReject<?> result) {
                        dismissLoader();
                        showTryAgainError();
                    }
                });

            }
        });


    }


    private interface ValidationCallback {
        void done(boolean haveAllDetails);
    }

    /**
     * The first four views only show fixed information dialogs; proceed is the single action that
     * starts saving.
     */
    @OnClick({R.id.howWinItWorkTv, R.id.whyNeedCcTv, R.id.lateFeeTv, R.id.loseDisputeTv, R.id.proceedButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.howWinItWorkTv:
                AlertHelper.ShowInfoOneButtonMessage(this, "How does WinIt work?", "WinIt's specialists will dispute your ticket on your behalf. If your ticket is dismissed, we only charge 50% of the ticket amount.", null);
                break;
            case R.id.whyNeedCcTv:
                AlertHelper.ShowInfoOneButtonMessage(this, "Why do I need to add my CC?", "We save your payment details up front to verify your account. We won't charge anything for this dispute until you WinIt!", null);
                break;
            case R.id.lateFeeTv:
                AlertHelper.ShowInfoOneButtonMessage(this, "Will I incur late fees while my ticket is waiting for a hearing?", "Tickets submitted at least 7 business days before the next Late Fee Deadline are guaranteed to not incur any penalties while waiting for a hearing. You can contact WinIt Support at any time to check the status of your ticket.", null);
                break;
            case R.id.loseDisputeTv:
                AlertHelper.ShowInfoOneButtonMessage(this, "What happens if I lose this dispute?", "If we can't beat your ticket, we'll notify you promptly, and you'll have another 30 days to pay your fine without additional fees.", null);
                break;
            case R.id.proceedButton:
                save();
                break;
        }
    }

    @Override
    public String analyticsScreenName() {
        return AnalyticsScreen.parkingReview.getValue();
    }

    @Override
    public HashMap<String, Object> analyticsMeta() {
        // If this runs before the event has arrived, tickets is null, the exception is swallowed
        // and the map comes back empty.
        HashMap<String, Object> hashMap = new HashMap<>();
        try {
            hashMap.put("numTickets", tickets.size());
            hashMap.put("sumOfCost", priceSum);
        } catch (Exception e) {
        }
        return hashMap;
    }

    /**
     * One promise per ticket, run together; the combined promise resolves when all resolve and
     * rejects with the first rejection.
     */
    Promise<MultipleResults, OneReject<?>, MasterProgress> saveTickets(ArrayList<TFTicket> tickets) {
        ArrayList<Promise> promises = new ArrayList<>();
        for (TFTicket ticket : tickets) {
            promises.add(saveTicket(ticket));
        }
        return new DefaultDeferredManager().when(promises);
    }

    /**
     * Copies the collected incident details onto the ticket before it is sent, so the create or
     * update carries them. After the ticket is stored, the plate image and the evidence uploads
     * run in parallel, and the returned promise resolves true only when both succeed; any failure,
     * including the create itself, rejects with false.
     */
    Promise<Boolean, Boolean, Void> saveTicket(final TFTicket incidentTicket) {
        final DeferredObject<Boolean, Boolean, Void> deferred = new DeferredObject<>();
        IncidentData incidentData = IncidentDataManager.getInstance().getTicketData(incidentTicket);
        if (incidentData != null) {
            incidentTicket.setViolationTime(incidentData.getViolationTime());
            incidentTicket.setViolationLocation(incidentData.getViolationLocation());
            incidentTicket.setAffidavitReason(incidentData.getAffidavitReason());
            incidentTicket.setComment(incidentData.getComment());
            incidentTicket.setIssuedOn(incidentData.getIssuedOn());
        }
        createTicket(incidentTicket).then(new DoneCallback<TFTicket>() {
            @Override
            public void onDone(final TFTicket ticket) {
                final DeferredManager dm = new DefaultDeferredManager();
                dm.when(savePlateRegistration(ticket),
                        saveTicketEvidences(ticket, incidentTicket, event.getEvidenceFiles(incidentTicket.getObjectId()))).then(new DoneCallback<MultipleResults>() {
                    @Override
                    public void onDone(MultipleResults result) {
                        dm.resolve(true);
                        deferred.resolve(true);
                    }
                }).fail(new FailCallback<OneReject<?>>() {
                    @Override
                    public void onFail(OneReject<?> result) {
                        dm.reject(false);
                        deferred.reject(false);
                    }
                });
            }
        }).fail(new FailCallback<Boolean>() {
            @Override
            public void onFail(Boolean result) {
                deferred.reject(false);
            }
        });
        return deferred.promise();
    }


    /**
     * A ticket without an object id is new: it is marked pending and created. A ticket that
     * already has one is updated for final submission instead. Both paths resolve with the object
     * handed back by the callback, cast to TFTicket, or reject with false.
     */
    Promise<TFTicket, Boolean, Void> createTicket(TFTicket incidentTicket) {
        final DeferredObject<TFTicket, Boolean, Void> deferred = new DeferredObject<>();
        if (incidentTicket.getObjectId() == null) {
            incidentTicket.setStatus("pending");
            incidentTicket.createObject((done, obj) -> {
                if (done) {
                    deferred.resolve((TFTicket) obj);
                } else {
                    deferred.reject(false);
                }
            });
        } else {
            incidentTicket.updateTicketForEndSubmission((done, obj) -> {
                if (done) {
                    deferred.resolve((TFTicket) obj);
                } else {
                    deferred.reject(false);
                }
            });
        }

        return deferred.promise();
    }

    /**
     * The registration image is keyed by ticket ID rather than object id and is saved on the
     * active user plate under "registrationImage", not on the ticket; the promise mirrors the
     * save's success flag.
     */
    Promise<Boolean, Boolean, Void> savePlateRegistration(TFTicket incidentTicket) {
        final DeferredObject<Boolean, Boolean, Void> deferred = new DeferredObject<>();
        File registrationFile = event.registrationFiles.get(incidentTicket.getTicketID());
        TFUserPlate.getActiveUserPlate().saveImage(registrationFile, "registrationImage", success -> {
            if (success) {
                deferred.resolve(true);
            } else {
                deferred.reject(false);
            }
        });
        return deferred.promise();
    }

    /**
     * Gathers three groups of uploads, each in its own try block so that a failure in one, such as
     * null files or no incident data, only drops that group. Event files have string keys turned
     * into evidence types; cached incident files already use evidence types; the signature bitmap
     * is converted and saved through the incident data manager.
     */
    Promise<MultipleResults, OneReject<?>, MasterProgress> saveTicketEvidences(TFTicket ticket, TFTicket incidentTicket, Map<String, File> evidenceFiles) {
        ArrayList<Promise> promises = new ArrayList<>();

        try {
            for (String key : evidenceFiles.keySet()) {
                promises.add(saveTicketEvidence(ticket, evidenceFiles.get(key), WIParkingEvidence.EvidenceType.fromString(key)));
            }
        } catch (Exception e) {
        }

        IncidentData incidentData = null;
        try {
            incidentData = IncidentDataManager.getInstance().getTicketData(incidentTicket);
            if (!incidentData.getObjToSave().isEmpty()) {
                for (WIParkingEvidence.EvidenceType key : incidentData.getObjToSave().keySet()) {
                    // Each stored value is cast to File, so the map must hold only files.
                    promises.add(saveTicketEvidence(ticket, (File) incidentData.getObjToSave().get(key), key));
                }
            }
        } catch (Exception e) {
        }

        try {
            // When incident data is null the exception here skips the signature upload.
            Bitmap signatureBitmap = incidentData.getSignatureBitmap();
            promises.add(IncidentDataManager.getInstance().saveTicketEvidence(ticket, GeneralUtils.convert(signatureBitmap), WIParkingEvidence.EvidenceType.signature));
        } catch (Exception e) {
        }

        // "when" needs at least one promise to wait on
        if (promises.isEmpty()) {
            promises.add(dummyTask());
        }

        // Resolves once every upload resolves and rejects on the first failed one.
        return new DefaultDeferredManager().when(promises);
    }

    /**
     * Wraps the callback-based image save in a promise that resolves true or rejects false.
     */
    Promise<Boolean, Boolean, Void> saveTicketEvidence(TFTicket incidentTicket, File image, WIParkingEvidence.EvidenceType type) {
        final DeferredObject<Boolean, Boolean, Void> deferred = new DeferredObject<>();
        incidentTicket.saveEvidenceImage(image, type, done -> {
            if (done) {
                deferred.resolve(true);
            } else {
                deferred.reject(false);
            }
        });
        return deferred.promise();
    }


    /**
     * An already-resolved promise, used only as a placeholder so there is always something to wait
     * on.
     */
    Promise<Boolean, Boolean, Void> dummyTask() {
        final DeferredObject<Boolean, Boolean, Void> deferred = new DeferredObject<>();
        deferred.resolve(true);
        return deferred.promise();
    }

}
