/*
 * Builds one pager page per ticket from a ParkingTicketAddEvidenceEvent, which arrives as a sticky
 * EventBus event, and lets the user attach evidence, testimony and plate images. onCreate sets up
 * the views and reads the active user plate. Pages are built only once both the plate and the
 * event exist. onEvent delivers the event after onStart registers, then refreshView rebuilds every
 * page. Activity results go to the upload sheet while it is open, then to the testimony result,
 * otherwise to the image importer, which saves images on the plate. save passes everything on as a
 * ParkingTicketConfirmEvent.
 */
package com.velladex.ticketfighter.Screens.ParkingTicket;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.internal.DebouncingOnClickListener;

import com.jaychang.st.SimpleText;
import com.parse.ParseException;
import com.velladex.ticketfighter.Analytics.AnalyticsScreen;
import com.velladex.ticketfighter.General.CurrencyFormatUtils;
import com.velladex.ticketfighter.Model.AlertHelper;
import com.velladex.ticketfighter.Model.DeviceHelper;
import com.velladex.ticketfighter.Model.ImageImporter;
import com.velladex.ticketfighter.ParseUtils.TFTicket;
import com.velladex.ticketfighter.ParseUtils.TFUserPlate;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Login.PageIndicator;
import com.velladex.ticketfighter.Screens.Login.Pager;
import com.velladex.ticketfighter.Screens.Other.BaseActivity;
import com.velladex.ticketfighter.Screens.ParkingTicket.evidence_flow.IncidentData;
import com.velladex.ticketfighter.Screens.ParkingTicket.evidence_flow.IncidentDataManager;
import com.velladex.ticketfighter.Screens.ParkingTicket.evidence_flow.IncidentDetailsActivity;
import com.velladex.ticketfighter.Server.NetworkManager;
import com.velladex.ticketfighter.views.AddEvidenceImageView;

import java.io.File;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ParkingTicketAddEvidenceController extends BaseActivity implements ParkingTicketUploadEvidenceView.ParkingTicketUploadEvidenceViewListener {

    /**
     * One shared formatter, seeded with 0.0 and reused for both the fine amount and the late fee
     * text on every page.
     */
    private static final CurrencyFormatUtils mCurrencyFormatUtils = new CurrencyFormatUtils(0.0);
    @BindView(R.id.ticketPager)
    Pager ticketPager;
    @BindView(R.id.navbarTitle)
    TextView navbarTitle;
    @BindView(R.id.indicator)
    PageIndicator indicator;
    @BindView(R.id.continueButton)
    Button continueButton;
    /**
     * Reassigned on each pass of the refreshView loop, so after a rebuild they point at the last
     * page's views. addImageTapped reassigns them to the tapped view, so the picked image lands on
     * that view.
     */
    private AddEvidenceImageView registrationCardView;
    private AddEvidenceImageView parkingPermitView;

    /**
     * Passes no extras: the tickets must already be posted as a sticky
     * ParkingTicketAddEvidenceEvent, or refreshView returns early and the pager stays empty.
     */
    public static void startActivity(Context context) {
        Intent i = new Intent(context, ParkingTicketAddEvidenceController.class);
        context.startActivity(i);
    }

    /**
     * Read once in onCreate. Its vehicle type, state and plate number are copied onto every ticket
     * in refreshView, and permit and registration images are saved on it.
     */
    private TFUserPlate userPlate;

    /**
     * Non-null only while the upload sheet is shown; DestroyParkingTicketUploadEvidenceView clears
     * it. While it is set, it receives every activity result.
     */
    private ParkingTicketUploadEvidenceView parkingTicketUploadEvidenceView;
    /**
     * Only the first delivered event is kept. onActivityResult mutates its maps in place, and save
     * then hands those same maps on.
     */
    private ParkingTicketAddEvidenceEvent event;

    private ImageImporter imageImporter = new ImageImporter();

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_evidence_controller);
        ButterKnife.bind(this);

        navbarTitle.setText("EVIDENCE");
        setupBackBtn();

        userPlate = TFUserPlate.getActiveUserPlate();

        indicator.setPager(ticketPager);
        // Dot size is 10 dp converted to pixels for this device.
        indicator.cellSize = DeviceHelper.toPixel(this, 10.0F);
        indicator.setDotPaintColor(getResources().getColor(R.color.gray_button));
        indicator.setCurrentDotPaintColor(getResources().getColor(R.color.winit_united_nations_blue));
        // event is still null on a fresh instance, so this call returns without building pages;
        // the real build happens when onEvent delivers the event.
        refreshView();


    }

    /**
     * Rebuilds every page from scratch: it clears the pager, then inflates one page per ticket in
     * list order. Page index i therefore matches event.tickets index i. If the plate or the event
     * is missing, it returns before touching the pager.
     */
    private void refreshView() {
        if (userPlate == null || event == null) return;
        ticketPager.removeAllPages();
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        for (final TFTicket ticket : event.tickets) {

            // The active plate's details overwrite each ticket's before anything reads them, so
            // the ownership check and the plate label below use the active plate's number.
            ticket.setVehicleType(userPlate.getVehicleType());
            ticket.setState(userPlate.getState());
            ticket.setPlateNumber(userPlate.getPlateNumber());

            View pageView = inflater.inflate(R.layout.ticket_add_evidence_view, null);

            TextView ticketNumber = pageView.findViewById(R.id.ticketNumber);
            TextView plateNumber = pageView.findViewById(R.id.plateNumber);
            TextView fineAmount = pageView.findViewById(R.id.fineAmountTv);
            TextView tickedName = pageView.findViewById(R.id.violationName);
            LinearLayout issueDateContaner = pageView.findViewById(R.id.issueDateSection);
            TextView issueDate = pageView.findViewById(R.id.issueDate);
            TextView penaltyDate = pageView.findViewById(R.id.penaltyLabel);
            registrationCardView = pageView.findViewById(R.id.registrationCardView);
            parkingPermitView = pageView.findViewById(R.id.parkingPermitView);

            TextView submitTestimonyButton = pageView.findViewById(R.id.submitTestimonyButton);
            LinearLayout uploadEvidenceView = pageView.findViewById(R.id.uploadEvidenceView);


            // The two plate image slots are offered only when the network manager reports that the
            // user has a plate with this number; otherwise both are hidden.
            if (NetworkManager.sharedInstance().isUserHasPlateByNumber(ticket.getPlateNumber())) {

                registrationCardView.setMainTitle("Add your registration card");
                registrationCardView.setLeftDrawable(R.drawable.evidence_icon_1);
                parkingPermitView.setMainTitle("Add your parking permit");
                parkingPermitView.setLeftDrawable(R.drawable.evidence_icon_2);
                // Fills the two image views just found for this page from the image URLs already
                // stored on the plate.
                loadContent();
                parkingPermitView.setListener(new AddEvidenceImageView.AddEvidenceImageViewListener() {
                    @Override
                    public void addImageTapped(AddEvidenceImageView view) {
                        parkingPermitView = view;
                        // Records which image is being picked, so onImagePicked knows the key to
                        // save the file under.
                        gettingImageTypeInProgress = ImageType.parkingPermitImage;
                        imageImporter.importImage(ParkingTicketAddEvidenceController.this, getApplicationContext(), "parking permit image");
                    }

                    @Override
                    public void deleteTapped(AddEvidenceImageView view) {
                        objToSave.put(ImageType.parkingPermitImage, null);
                    }
                });
                registrationCardView.setListener(new AddEvidenceImageView.AddEvidenceImageViewListener() {
                    @Override
                    public void addImageTapped(AddEvidenceImageView view) {
                        registrationCardView = view;
                        gettingImageTypeInProgress = ImageType.registrationImage;
                        imageImporter.importImage(ParkingTicketAddEvidenceController.this, getApplicationContext(), "registration image");

                    }

                    @Override
                    public void deleteTapped(AddEvidenceImageView view) {
                        objToSave.put(ImageType.registrationImage, null);
                    }
                });
                registrationCardView.setVisibility(View.VISIBLE);
                parkingPermitView.setVisibility(View.VISIBLE);
            } else {
                registrationCardView.setVisibility(View.GONE);
                parkingPermitView.setVisibility(View.GONE);
            }

            // Debounced, so a quick double tap does not open two testimony screens for the same
            // ticket.
            submitTestimonyButton.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    IncidentDetailsActivity.startActivity(ParkingTicketAddEvidenceController.this, ticket, false);
                }
            });

            // The label reads "Resubmit Testimony" only when saved testimony for this ticket
            // includes a signature bitmap. Otherwise, including when no data exists, it reads
            // "Submit Testimony". Every branch underlines it.
            IncidentData ticketData = IncidentDataManager.getInstance().getTicketData(ticket);
            if (ticketData != null) {
                if (ticketData.getSignatureBitmap() != null) {
                    submitTestimonyButton.setText("Resubmit Testimony");
                    submitTestimonyButton.setPaintFlags(submitTestimonyButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                } else {
                    submitTestimonyButton.setText("Submit Testimony");
                    submitTestimonyButton.setPaintFlags(submitTestimonyButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                }
            } else {
                submitTestimonyButton.setText("Submit Testimony");
                submitTestimonyButton.setPaintFlags(submitTestimonyButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            }


            // Once any ticket has evidence the button reads "Continue"; nothing here sets it back.
            if (!event.evidenceFiles.isEmpty()) {
                updateContinueButtonContent();
            }
            if (ticket.getIssuedOn() == null) {
                issueDateContaner.setVisibility(View.GONE);
            } else {
                issueDateContaner.setVisibility(View.VISIBLE);
                issueDate.setText(ticket.getDateToShow());
            }
            tickedName.setText(ticket.getViolationName());
            ticketNumber.setText(ticket.getTicketID());
            // The display amount is converted to float and formatted through the shared formatter.
            fineAmount.setText(mCurrencyFormatUtils.SetNumber(ticket.amountToShow().floatValue()).getFormattedString());
            if (!TextUtils.isEmpty(ticket.getPlateNumber())) {
                plateNumber.setText(ticket.getPlateNumber());
            } else {
                // Falls back to the plate's number, or "-" when there is no plate.
                plateNumber.setText(userPlate != null ? userPlate.getPlateNumber() : "-");
            }


            // The late fee line is shown only for a positive penalty. For example, a penalty of 15
            // gives "Including <15 formatted> late fee", with the amount and " late fee" colored
            // red by matching their first occurrences.
            Float penaltyAmount = ticket.getPenaltyAmount();
            if (penaltyAmount != null && penaltyAmount > 0) {
                penaltyDate.setVisibility(View.VISIBLE);

                String string = mCurrencyFormatUtils.setValue(penaltyAmount).getFormattedString();

                penaltyDate.setText(
                        SimpleText.create(this, "Including " + string + " late fee")
                                .first(string)
                                .textColor(R.color.title_red)
                                .first(" late fee")
                                .textColor(R.color.title_red)
                );
            }
            uploadEvidenceView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // Opens the upload sheet with this ticket's existing evidence map and this
                    // activity as listener. The map is null until the first file for the ticket is
                    // stored.
                    parkingTicketUploadEvidenceView = ParkingTicketUploadEvidenceView.getInstance();
                    parkingTicketUploadEvidenceView.show(ParkingTicketAddEvidenceController.this, ticket, event.evidenceFiles.get(ticket.getObjectId()), ParkingTicketAddEvidenceController.this);
                }
            });


            ticketPager.addPage(pageView);
        }


    }

    /**
     * Called from refreshView once any ticket has evidence files.
     */
    void updateContinueButtonContent() {
        continueButton.setText("Continue");
    }

    /**
     * Relies on refreshView adding pages in the same order as event.tickets.
     */
    private TFTicket getSelectedTicket() {
        return event.tickets.get(ticketPager.getCurrentPage());
    }

    /**
     * The order of checks matters: an open upload sheet takes every result, whatever its request
     * code. Next comes the testimony screen's result. Anything else goes to the image importer.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (parkingTicketUploadEvidenceView != null) {
            parkingTicketUploadEvidenceView.onActivityResult(requestCode, resultCode, data, this, (ticket, file, type) -> {

                // The per-ticket map is created on the first file, keyed by the ticket's object
                // id. The file is then stored under the type's string, so a second file of the
                // same type replaces the first. The rebuild then updates the pages and the
                // continue button.
                if (!event.evidenceFiles.containsKey(ticket.getObjectId())) {
                    event.evidenceFiles.put(ticket.getObjectId(), new HashMap<>());
                }
                event.evidenceFiles.get(ticket.getObjectId()).put(type.toString(), file);
                refreshView();



            });
        }
        else if (requestCode == IncidentDetailsActivity.INCIDENT_DETAILS_ACTIVITY_RESULT) {
            if (resultCode == RESULT_OK) {
                // A rebuild lets the testimony label switch to "Resubmit" once a signature has
                // been saved.
                refreshView();
            }
        } else {
            imageImporter.onActivityResult(requestCode, resultCode, data, this, new ImageImporter.ImportImageCallback() {
                @Override
                public void onImagePicked(File imageFile) {

                    // The loader stays up until saveImage calls back; both outcomes dismiss it,
                    // and a failure also shows an error alert.
                    showLoader();
                    // Any type other than parkingPermitImage, including Non, is saved under the
                    // "registrationImage" key.
                    if (gettingImageTypeInProgress == ImageType.parkingPermitImage) {
                        userPlate.saveImage(imageFile, "parkingPermitImage", (saved) -> {
                            dismissLoader();
                            if (saved) {
                                parkingPermitView.setImageFile(imageFile);

                            } else {
                                AlertHelper.ShowAlertOneButtonMessage(ParkingTicketAddEvidenceController.this, null, getString(R.string.lost_ticket_process_error), () -> {
                                });
                            }
                        });
                    } else {
                        userPlate.saveImage(imageFile, "registrationImage", (saved) -> {
                            dismissLoader();
                            if (saved) {
                                registrationCardView.setImageFile(imageFile);

                            } else {
                                AlertHelper.ShowAlertOneButtonMessage(ParkingTicketAddEvidenceController.this, null, getString(R.string.lost_ticket_process_error), () -> {
                                });
                            }
                        });
                    }


                }

                @Override
                public void canceled() {

                }
            });
        }

    }

    private HashMap<ImageType, File> objToSave = new HashMap<>();

    /**
     * Non is the starting value before any add-image tap has chosen a type.
     */
    enum ImageType {
        Non,
        parkingPermitImage,
        registrationImage
    }

    private ImageType gettingImageTypeInProgress = ImageType.Non;

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart delivers the sticky event even if it was posted before this
        // activity existed.
        EventBus.getDefault().register(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ParkingTicketAddEvidenceEvent event) {
        // Later events are ignored so they do not replace the evidence already gathered. Removing
        // the sticky event stops it being delivered again after the next onStart registration.
        if (this.event != null) return;
        this.event = event;
        refreshView();
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Paired with onStart's register; while stopped, the activity receives no events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            // Forwards permission results to the upload sheet's image importer. Any exception,
            // including one thrown when no sheet is open, is printed and dropped.
            parkingTicketUploadEvidenceView.getImageImporter().onRequestPermissionsResult(requestCode, permissions, grantResults);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.continueButton)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.continueButton) {

            save();

        }

    }

    /**
     * Copies references, not contents, so the confirmation screen sees the same maps and tickets.
     * The event is posted sticky before the next screen starts, so it is waiting when that screen
     * registers. Does nothing if no event has arrived yet.
     */
    public void save() {
        if (event == null) return;
        ParkingTicketConfirmEvent e = new ParkingTicketConfirmEvent();
        e.evidenceFiles = event.evidenceFiles;
        e.tickets = event.tickets;
        e.registrationFiles = event.registrationFiles;
        e.ticketFiles = event.ticketFiles;
        EventBus.getDefault().postSticky(e);
        ParkingTicketConfirmationController.startActivity(this);
    }


    /**
     * Needs userPlate to be non-null, which refreshView's early return guarantees. It fills
     * whichever views the two image fields point at when it is called.
     */
    void loadContent() {

        if (userPlate.getRegistrationImage() != null) {
            registrationCardView.setImageUrl(userPlate.getRegistrationImage().getUrl());
        }


        if (userPlate.getParkingPermitImage() != null) {
            parkingPermitView.setImageUrl(userPlate.getParkingPermitImage().getUrl());
        }
    }


    /**
     * Hides the loader, and shows the generic error alert only when an exception was passed.
     */
    void dismissLoader(ParseException e) {
        dismissLoader();

        if (e != null) {
            AlertHelper.ShowAlertOneButtonMessage(this, null, getString(R.string.lost_ticket_process_error), new AlertHelper.OneButtonCallback() {
                @Override
                public void positiveTapped() {
                }
            });
        }
    }


    @Override
    public HashMap<String, Object> analyticsMeta() {
        return null;
    }

    @Override
    public String analyticsScreenName() {
        return AnalyticsScreen.parkingEvidence.getValue();
    }

    @Override
    public void DestroyParkingTicketUploadEvidenceView() {
        parkingTicketUploadEvidenceView = null;
    }
}
