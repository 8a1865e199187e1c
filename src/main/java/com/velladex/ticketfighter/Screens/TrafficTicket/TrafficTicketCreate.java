/*
 * Collects a traffic ticket ID, an optional photo of the ticket, up to two evidence images and a
 * comment, then creates a temporary ticket record on the server and moves on to state selection.
 * The proceed button runs nextTapped, which reopens an existing ticket with that ID if one is
 * found and not cancelled, asks about IDs in parking-ticket format, or else calls submitTicket.
 * submitTicket checks the ID, blocks double submission through createInProgress and asks the
 * server whether creation is allowed. It then creates the record, uploads the images on a
 * background HandlerThread and opens the state screen from the main thread. Evidence images and
 * the comment arrive through the TrafficTicketUploadEvidenceView listener callbacks and are held
 * in fields until the upload.
 */
package com.velladex.ticketfighter.Screens.TrafficTicket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.parse.ParseObject;
import com.velladex.ticketfighter.Analytics.AnalyticsEvent;
import com.velladex.ticketfighter.Analytics.AnalyticsScreen;
import com.velladex.ticketfighter.Analytics.AnalyticsService;
import com.velladex.ticketfighter.Analytics.FirebaseAnalyticsEventId;
import com.velladex.ticketfighter.MainActivity;
import com.velladex.ticketfighter.Model.AlertHelper;
import com.velladex.ticketfighter.Model.DeviceHelper;
import com.velladex.ticketfighter.Model.ImageImporter;
import com.velladex.ticketfighter.Model.TFInternalModule;
import com.velladex.ticketfighter.ParseUtils.TFParseUtils;
import com.velladex.ticketfighter.ParseUtils.TFTicket;
import com.velladex.ticketfighter.ParseUtils.TFTrafficTicket;
import com.velladex.ticketfighter.ParseUtils.TFUser;
import com.velladex.ticketfighter.ParseUtils.WITrafficEvidence;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Help.CapitalizingTextWatcher;
import com.velladex.ticketfighter.Screens.Other.BaseActivity;
import com.velladex.ticketfighter.Screens.ParkingTicket.ParkingTicketPlateActivity;
import com.velladex.ticketfighter.Server.NetworkManager;
import com.velladex.ticketfighter.views.AddEvidenceImageView;
import com.velladex.ticketfighter.views.DrawableEditText;
import com.velladex.ticketfighter.views.WinItTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jdeferred2.Promise;
import org.jdeferred2.impl.DefaultDeferredManager;
import org.jdeferred2.impl.DeferredObject;
import org.jdeferred2.multiple.MasterProgress;
import org.jdeferred2.multiple.MultipleResults;
import org.jdeferred2.multiple.OneReject;
import org.json.JSONObject;

public class TrafficTicketCreate extends BaseActivity implements TrafficTicketUploadEvidenceView.TrafficTicketUploadEvidenceViewListener {

    @BindView(R.id.ticketId)
    DrawableEditText ticketId;
    @BindView(R.id.snapPhoto)
    ImageView snapPhoto;
    @BindView(R.id.deleteImage)
    ImageButton deleteImage;
    @BindView(R.id.navbarTitle)
    WinItTextView navbarTitle;
    @BindView(R.id.addImageTextView)
    WinItTextView addImageTextView;
    @BindView(R.id.submitMoreTrafficEvidence)
    AddEvidenceImageView submitMoreTrafficEvidence;
    @BindView(R.id.addTrafficTicketPhoto)
    AddEvidenceImageView addTrafficTicketPhoto;


    /**
     * Set to true just before the server check and reset on every failure path, but left true
     * after a successful create, so submitTicket returns at once on any later tap on this screen
     * instance.
     */
    private boolean createInProgress = false;
    /**
     * Photo of the ticket from imageImporter, or null when none is picked or after delete;
     * saveImages uploads it together with its EXIF data.
     */
    private File ticketImageFile;
    private ImageImporter imageImporter;
    /**
     * Ticket returned by the server, written by submitTicket and createTicket and read later by
     * the background upload and the posted state-screen start.
     */
    private TFTrafficTicket ticketCreatedRespones;
    private File trafficEvidence1Image;
    private File trafficEvidence2Image;
    /**
     * Set only through the TrafficComment callback; applied to the new ticket before creation, and
     * only when non-null.
     */
    private String TrafficComment;
    /**
     * Non-null while the evidence view is open, and cleared by
     * RemoveTrafficTicketUploadEvidenceView; onActivityResult uses it to decide where picker
     * results go.
     */
    private TrafficTicketUploadEvidenceView trafficTicketUploadEvidenceView;
    /**
     * Evidence files to upload, keyed by type, so picking again for the same slot replaces the
     * earlier file rather than adding one; TrafficEvidence1 and TrafficEvidence2 write only
     * optional1 and optional2.
     */
    private HashMap<WITrafficEvidence.EvidenceType, File> objToSave;

    private FirebaseAnalytics mFirebaseAnalytics;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, TrafficTicketCreate.class);
        context.startActivity(intent);
    }

    public TrafficTicketCreate() {
        this.objToSave = new HashMap<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traffic_ticket_create);
        ButterKnife.bind(this);
        submitMoreTrafficEvidence = findViewById(R.id.submitMoreTrafficEvidence);
        navbarTitle.setText("TRAFFIC TICKET");
        setupBackBtn();
        addImageTextView.setText("Attach a photo of your ticket");

        submitMoreTrafficEvidence.setMainTitle("Submit evidence");
        submitMoreTrafficEvidence.setLeftDrawable(R.drawable.evidence_icon_3);

        imageImporter = new ImageImporter();
        // Puts the screen in the no-photo state: delete button hidden, ticket field null and the
        // photo tile empty.
        updateImage(null);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        ticketId.addTextChangedListener(new CapitalizingTextWatcher(ticketId));

        ticketId.setDrawableClickListener(new DrawableEditText.DrawableClickListener() {
            @Override
            public void onClick(DrawablePosition target) {
                // Tapping the field's drawable shows a hint dialog about the ticket ID, with an
                // image.
                AlertHelper.ShowHintWithImage(TrafficTicketCreate.this, getString(R.string.ticket_id), getString(R.string.traffic_ticket_id_help), R.drawable.traffic_ticket_id_ticket_image);
            }
        });

        addTrafficTicketPhoto.setListener(new AddEvidenceImageView.AddEvidenceImageViewListener() {
            @Override
            public void addImageTapped(AddEvidenceImageView view) {
                // Starts the image import; the result comes back through onActivityResult and,
                // when no evidence view is open, ends up in updateImage.
                imageImporter.importImage(TrafficTicketCreate.this, getBaseContext(), "Ticket image");
            }

            // Left empty: the ticket photo is removed through the deleteImage button in onClick
            // instead.
            @Override
            public void deleteTapped(AddEvidenceImageView view) {

            }
        });

        submitMoreTrafficEvidence.setListener(new AddEvidenceImageView.AddEvidenceImageViewListener() {
            @Override
            public void addImageTapped(AddEvidenceImageView view) {
                // Passes the current images and comment so earlier choices show again; keeping the
                // returned instance makes onActivityResult send picker results to that view.
                trafficTicketUploadEvidenceView = TrafficTicketUploadEvidenceView.getInstance().show(TrafficTicketCreate.this, TrafficTicketCreate.this, trafficEvidence1Image, trafficEvidence2Image, TrafficComment, null);
            }

            @Override
            public void deleteTapped(AddEvidenceImageView view) {
                // Clears both the shown images and the upload map, so saveImages sends no
                // evidence; the comment is kept.
                trafficEvidence1Image = null;
                trafficEvidence2Image = null;
                objToSave.clear();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards permission results so imageImporter can continue an import that was waiting on
        // a permission.
        imageImporter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // While the evidence view is open, every activity result goes to it; otherwise the picked
        // file becomes the ticket photo, and a cancel changes nothing.
        if (trafficTicketUploadEvidenceView != null) {
            trafficTicketUploadEvidenceView.onActivityResult(requestCode, resultCode, data, TrafficTicketCreate.this, submitMoreTrafficEvidence);
        } else {
            ImageImporter.ImportImageCallback callback = new ImageImporter.ImportImageCallback() {
                @Override
                public void onImagePicked(File imageFile) {
                    updateImage(imageFile);
                }

                @Override
                public void canceled() {

                }
            };
            imageImporter.willHandleOnActivityResult(requestCode, resultCode, data, this, callback);
        }
    }

    /**
     * The only place that keeps ticketImageFile, the delete button's visibility and the photo tile
     * in step; passing null resets all three.
     */
    private void updateImage(File imageFile) {
        if (imageFile != null) {
            deleteImage.setVisibility(View.VISIBLE);
            this.ticketImageFile = imageFile;
            addTrafficTicketPhoto.setImageFile(imageFile);
        } else {
            deleteImage.setVisibility(View.INVISIBLE);
            this.ticketImageFile = null;
            addTrafficTicketPhoto.setImageFile(null);
        }
    }


    /**
     * Checks for an existing ticket before creating a new one. For example, an ID already known to
     * NetworkManager and not cancelled by the user resets to the main screen and continues that
     * ticket. An unknown ID in parking-ticket format shows a choice: the positive callback
     * continues with submitTicket, and the negative one resets to the main screen and starts the
     * parking plate flow.
     */
    private void nextTapped() {
        String ticketIdString = ticketId.getText().toString();
        if (TextUtils.isEmpty(ticketIdString)) {
            AlertHelper.ShowAlertOneButtonMessage(this, "Missing Information", "No ticket id", null);
            return;
        }
        TFTrafficTicket potentialTicket = NetworkManager.sharedInstance().getTrafficTicket(ticketIdString);
        if (potentialTicket != null && !potentialTicket.isCancelledByUser()) {
            MainActivity.ResetToMainScreen(this);
            potentialTicket.showNextScreen(this);
        } else {
            if (TFTicket.matchesParkingTicketIdFormat(ticketIdString)) {
                //Looks like a parking ticket
                String[] optionTexts = {"Parking ticket", "Moving violation"};
                AlertHelper.ShowTwoButtonMessageMessage(this, "This looks like a parking ticket", null, optionTexts[0], optionTexts[1], new AlertHelper.TwoButtonCallback() {
                    @Override
                    public void positiveTapped() {
                        submitTicket();
                    }

                    @Override
                    public void negativeTapped() {
                        MainActivity.ResetToMainScreen(TrafficTicketCreate.this);
                        ParkingTicketPlateActivity.startActivity(TrafficTicketCreate.this);
                    }
                });
            } else {
                submitTicket();
            }
        }
    }

    private void submitTicket() {
        String ticketIdString = this.ticketId.getText().toString();
        if (TextUtils.isEmpty(ticketIdString)) {
            AlertHelper.ShowAlertOneButtonMessage(this, getString(R.string.missing_information), getString(R.string.missing_ticket_id), null);
            return;
        }
        // Lengths 4 to 20 inclusive pass: "ABC" (3) and a 21-character ID are rejected, while
        // "ABCD" and a 20-character ID go on.
        if (!(ticketIdString.length() >= 4) || !(ticketIdString.length() <= 20)) {
            AlertHelper.ShowAlertOneButtonMessage(this, "Invalid Ticket ID", "Please make sure your ticket ID is 4-20 characters in length", null);
            return;
        }
        // Ignores repeat taps while a create is pending, so only one ticket is created per screen
        // instance.
        if (createInProgress) {
            return;
        } else {
            createInProgress = true;
        }

        showLoader();

        //Validate ticketID
        TFParseUtils.shouldAllowCreateOfTrafficTicket(ticketIdString, (e) -> {
            // A non-null e is the server's reason and is shown as the alert message; the flag is
            // cleared so the user can correct the ID and try again.
            if (e != null) {
                createInProgress = false;
                dismissLoader();
                AlertHelper.ShowAlertOneButtonMessage(TrafficTicketCreate.this, "Invalid ticket ID", e, null);
                return;
            }

            TFUser currentUser = TFUser.currentUser();
            // The ticket starts with status "temp"; its ID is read from the field again at
            // callback time rather than reusing ticketIdString.
            TFTrafficTicket ticket = (TFTrafficTicket) ParseObject.create("TrafficTicket");
            ticket.setStatus("temp");
            ticket.setTicketID(this.ticketId.getText().toString());
            ticket.setUser(currentUser);
            ticket.setSeenByUser(false);
            // If building the telemetry fails, the error is only printed and creation goes on
            // without telemetry.
            try {
                JSONObject telemetry = new JSONObject();
                telemetry.put("origin_create", DeviceHelper.versionString());
                ticket.setTelemetry(telemetry);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            if (TrafficComment != null) {
                ticket.setComment(TrafficComment);
            }

            ticket.createObject((success, createdTicket) -> {
                if (success) {
                    // On success the loader is dismissed and the flag stays set, so this screen
                    // cannot create a second ticket.
                    dismissLoader();
                    ticketCreatedRespones = (TFTrafficTicket) createdTicket;
                    TFInternalModule.log(String.format("ttoss-%s-%s", currentUser.getObjectId(), ticketCreatedRespones.getTicketID()));
                    AppEventsLogger logger = AppEventsLogger.newLogger(this);
                    logger.logEvent("fb_mobile_add_to_wishlist");
                    AnalyticsService.trackEvent(this, AnalyticsEvent.createdTrafficTemp.getValue(), FirebaseAnalyticsEventId.createdTrafficTemp.getValue(), ticketCreatedRespones.getObjectId());

                    // Resets the navigation stack first; the state screen is posted afterwards so
                    // it opens on top of the main screen.
                    MainActivity.ResetToMainScreen(this);

                    // Uploads run on their own HandlerThread to keep file reads off the main
                    // thread; the finally block quits the thread's looper once saveImages returns,
                    // even if it throws.
                    HandlerThread imageHt = new HandlerThread("trafficCreateUploadImageQ");
                    imageHt.start();
                    Handler handler = new Handler(imageHt.getLooper());
                    handler.post(() -> {
                        try {
                            saveImages(ticketCreatedRespones);
                        } finally {
                            imageHt.quit();
                        }
                    });

                    Handler mainHandler = new Handler(getMainLooper());
                    // Opens state selection for the created ticket's objectId; this does not wait
                    // for the image uploads.
                    mainHandler.post(() -> StateSelectionActivity.startActivity(this, ticketCreatedRespones.getObjectId()));

                } else {
                    // Create failed: the flag is cleared so the user can retry, and a retry error
                    // is shown.
                    createInProgress = false;
                    dismissLoader();
                    showTryAgainError();
                }

            });
        });


    }

    /**
     * Wraps createObject in a promise that resolves with the created ticket, which is also stored
     * in ticketCreatedRespones, or rejects with false.
     */
    Promise<TFTrafficTicket, Boolean, Void> createTicket(TFTrafficTicket ticket) {
        DeferredObject<TFTrafficTicket, Boolean, Void> deferredObject = new DeferredObject<>();

        ticket.createObject((success, createdTicket) -> {
            if (success) {
                ticketCreatedRespones = (TFTrafficTicket) createdTicket;
                deferredObject.resolve(ticketCreatedRespones);
            } else {
                deferredObject.reject(false);
            }
        });

        return deferredObject.promise();
    }


    /**
     * Builds one promise per upload and joins them with DefaultDeferredManager.when, which
     * resolves when all resolve and rejects on the first rejection. For example, a ticket photo
     * plus an optional1 entry gives two promises, and the photo's EXIF JSON is set on the ticket
     * before its upload starts. Null map entries add no promise.
     */
    Promise<MultipleResults, OneReject<?>, MasterProgress> saveImages(TFTrafficTicket ticket) {

        List<Promise<?, ?, ?>> promises = new ArrayList<>();

        if (ticketImageFile != null) {
            ticket.setImageExif(ImageImporter.getJSONForFile(ImageImporter.getExifForFile(ticketImageFile)));
            promises.add(this.saveTicketImage(ticket, this.ticketImageFile));
        }

        for (WITrafficEvidence.EvidenceType evidenceType : this.objToSave.keySet()) {
            if (this.objToSave.get(evidenceType) != null) {
                promises.add(this.saveTicketEvidence(ticket, this.objToSave.get(evidenceType), evidenceType));
            }
        }

        //Make sure at least one promise is passed on
        if (promises.isEmpty()) {
            // dummyTask is already resolved, so with nothing to upload the joined promise resolves
            // at once.
            promises.add(dummyTask());
        }

        return new DefaultDeferredManager().when(promises);

    }

    Promise<Boolean, Boolean, Void> dummyTask() {
        DeferredObject<Boolean, Boolean, Void> deferredObject = new DeferredObject<>();
        deferredObject.resolve(true);
        return deferredObject.promise();
    }

    /**
     * Turns saveImage's callback into a promise: success resolves with true, failure rejects with
     * false, and the error value is dropped.
     */
    Promise<Boolean, Boolean, Void> saveTicketImage(TFTrafficTicket ticket, File imageFile) {
        DeferredObject<Boolean, Boolean, Void> deferredObject = new DeferredObject<>();

        ticket.saveImage(imageFile, (success, error) -> {
            if (success) {
                deferredObject.resolve(true);
            } else {
                deferredObject.reject(false);
            }
        });

        return deferredObject.promise();
    }

    /**
     * The same adapter for an evidence image, saved under the given evidence type.
     */
    Promise<Boolean, Boolean, Void> saveTicketEvidence(TFTrafficTicket ticket, File image, WITrafficEvidence.EvidenceType evidenceType) {
        DeferredObject<Boolean, Boolean, Void> deferredObject = new DeferredObject<>();

        ticket.saveEvidenceImage(image, evidenceType, success -> {
            if (success) {
                deferredObject.resolve(true);
            } else {
                deferredObject.reject(false);
            }
        });
        return deferredObject.promise();

    }

    /**
     * The proceed button goes through nextTapped, so the existing-ticket and parking checks always
     * run before submitTicket.
     */
    @OnClick({R.id.deleteImage, R.id.proceedButton})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.deleteImage:
                updateImage(null);
                break;
            case R.id.proceedButton:
                nextTapped();
                break;
        }
    }

    @OnClick(R.id.chatButton)
    public void onChatHelpTapped() {
        // Opens call-or-chat help for traffic, tagged with this screen's analytics name.
        TrafficCallOrChatActivity.startActivity(this, this.analyticsScreenName(), TrafficCallOrChatActivity.SupportType.Traffic);
    }

    @Override
    public String analyticsScreenName() {
        return AnalyticsScreen.trafficDetails.getValue();
    }

    @Override
    public HashMap<String, Object> analyticsMeta() {
        // This screen sends no extra analytics metadata.
        return null;
    }

    @Override
    public void TrafficEvidence1(File image) {
        this.trafficEvidence1Image = image;
        this.objToSave.put(WITrafficEvidence.EvidenceType.optional1, image);
    }

    @Override
    public void TrafficEvidence2(File image) {
        this.trafficEvidence2Image = image;
        this.objToSave.put(WITrafficEvidence.EvidenceType.optional2, image);
    }

    @Override
    public void RemoveTrafficTicketUploadEvidenceView() {
        this.trafficTicketUploadEvidenceView = null;
    }

    @Override
    public void TrafficComment(String TrafficCommentgiven) {
        this.TrafficComment = TrafficCommentgiven;
    }

}
