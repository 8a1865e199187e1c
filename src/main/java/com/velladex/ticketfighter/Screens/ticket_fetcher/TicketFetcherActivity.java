/*
 * Shows the parking tickets found for a plate, or for a saved batch, and lets the user pick some
 * to fight or pay. onCreate reads the launch extras and picks one of three searches: a batch
 * lookup, a plate search in pay mode, or a plate search using the given or active plate.
 * startSearch runs that search. Its callback goes through gotFetchResult to presentTickets, which
 * fills the adapter and reveals the list. Row taps, the global checkbox and the two tabs all
 * change the adapter's checked set, which fightTickets reads to save fights or open the payment
 * screen.
 */
package com.velladex.ticketfighter.Screens.ticket_fetcher;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jaychang.st.SimpleText;
import com.velladex.ticketfighter.Analytics.AnalyticsScreen;
import com.velladex.ticketfighter.Analytics.AnalyticsService;
import com.velladex.ticketfighter.MainActivity;
import com.velladex.ticketfighter.Model.AlertHelper;
import com.velladex.ticketfighter.ParseUtils.TFParseUtils;
import com.velladex.ticketfighter.ParseUtils.TFTicket;
import com.velladex.ticketfighter.ParseUtils.TFUser;
import com.velladex.ticketfighter.ParseUtils.TFUserPlate;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Other.BaseActivity;
import com.velladex.ticketfighter.Screens.Other.NoTicketFoundActivity;
import com.velladex.ticketfighter.Screens.Other.TicketLostActivity;
import com.velladex.ticketfighter.Screens.ParkingTicket.ParkingTicketAddEvidenceController;
import com.velladex.ticketfighter.Screens.ParkingTicket.ParkingTicketAddEvidenceEvent;
import com.velladex.ticketfighter.Screens.ParkingTicket.ParkingTicketManualSubmitController;
import com.velladex.ticketfighter.Server.NetworkManager;
import com.velladex.ticketfighter.views.WinItButton;
import com.velladex.ticketfighter.views.WinItTextView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TicketFetcherActivity extends BaseActivity {

    private static final String TAG = TicketFetcherActivity.class.getCanonicalName();
    @BindView(R.id.navbarTitle) TextView navbarTitle;
    @BindView(R.id.searchingView) ImageView searchingView;
    @BindView(R.id.navbar) RelativeLayout navbar;
    @BindView(R.id.listView) ListView listView;
    @BindView(R.id.ticketsView) RelativeLayout ticketsView;
    @BindView(R.id.tab1) WinItButton tab1;
    @BindView(R.id.tab2) WinItButton tab2;
    @BindView(R.id.fightTicket) Button fightTicket;
    @BindView(R.id.manualSubmit) Button manualSubmit;
    @BindView(R.id.infoFetcherText) WinItTextView infoFetcherText;
    @BindView(R.id.infoButton) ImageButton infoButton;
    @BindView(R.id.titleTv) TextView titleTv;
    @BindView(R.id.infoFetcherTextView)
    LinearLayout infoFetcherTextView;
    @BindView(R.id.ticketsContainerView)
    RelativeLayout ticketsContainerView;
    @BindView(R.id.typeSection)
    LinearLayout typeSection;
    @BindView(R.id.globalCheckbox) CheckBox globalCheckbox;
    /**
     * When non-empty, the screen is in batch mode: tickets are fetched by this batch instead of by
     * plate, and analytics reports the robot screen.
     */
    private String batchNumber;
    String plateToSearch;
    String stateToSearch;
    String vehicleToSearch;
    String payPlateNumber;
    String payState;

    /**
     * The ticket type the adapter presented when results first arrived. The tabs use it to decide
     * whether switching back to a list should check the global checkbox.
     */
    private TicketFetcherAdapter.TicketType ticketsType;
    private TicketFetcherAdapter adapter;

    public static final int ACTIVITY_RESULT = 2100;
    boolean isPayFetcher=false;

    //Flag to prevent multiple launches of the ticket fetcher at the same time
    private boolean ticketFetcherDoneWork = true;

    /**
     * Pay-mode launch. The extras are added even when null; onCreate ignores null or empty values.
     * NEW_TASK lets a non-Activity context start the screen.
     */
    public static void startActivity(Context context, String payPlateNumber, String payState, boolean isPayFetcher){
        Intent intent = new Intent(context, TicketFetcherActivity.class);
        intent.setFlags(intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("payPlateNumber", payPlateNumber);
        intent.putExtra("payState", payState);
        intent.putExtra("isPayFetcher", isPayFetcher);
        context.startActivity(intent);
    }

    /**
     * Search or batch launch. Empty plate, state and vehicle values are left out so that onCreate
     * falls back to the user's active plate when plate or state is missing.
     */
    public static void startActivity(Context context, String batched, String plateToSearch, String stateToSearch, String vehicleToSearch) {
        Intent intent = new Intent(context, TicketFetcherActivity.class);
        intent.setFlags(intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("batchNumber", batched);

        if (!TextUtils.isEmpty(plateToSearch)) {
            intent.putExtra("plateToSearch", plateToSearch);
        }
        if (!TextUtils.isEmpty(stateToSearch)) {
            intent.putExtra("stateToSearch", stateToSearch);
        }
        if (!TextUtils.isEmpty(vehicleToSearch)) {
            intent.putExtra("vehicleToSearch", vehicleToSearch);
        }

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_ticket_fetcher);
        ButterKnife.bind(this);
        setupBackBtn();

        // Each extra is copied only when it is non-empty, so a field keeps its null default rather
        // than holding an empty string.
        String batchedString = getIntent().getStringExtra("batchNumber");

        if (batchedString != null && !TextUtils.isEmpty(batchedString)) {
            batchNumber = batchedString;
        }

        String stateSearchString = getIntent().getStringExtra("stateToSearch");
        if (stateSearchString != null && !TextUtils.isEmpty(stateSearchString)) {
            stateToSearch = stateSearchString;
        }

        String plateSearchString = getIntent().getStringExtra("plateToSearch");
        if (plateSearchString != null && !TextUtils.isEmpty(plateSearchString)) {
            plateToSearch = plateSearchString;
        }

        String vehicleSearchString = getIntent().getStringExtra("vehicleToSearch");
        if (vehicleSearchString != null && !TextUtils.isEmpty(vehicleSearchString)) {
            vehicleToSearch = vehicleSearchString;
        }

        String payPlateNumberString = getIntent().getStringExtra("payPlateNumber");
        if (payPlateNumberString != null && !TextUtils.isEmpty(payPlateNumberString)) {
            payPlateNumber = payPlateNumberString;
        }
        String payStateString = getIntent().getStringExtra("payState");
        if (payStateString != null && !TextUtils.isEmpty(payStateString)) {
            payState = payStateString;
        }

        isPayFetcher = getIntent().getBooleanExtra("isPayFetcher", false);


        // Until results arrive, only the searching animation is visible; presentTickets reveals
        // the rest.
        ticketsContainerView.setVisibility(View.GONE);
        titleTv.setVisibility(View.GONE);
        navbar.setVisibility(View.GONE);
        infoFetcherTextView.setVisibility(View.GONE);
        searchingView.setVisibility(View.VISIBLE);
        infoButton.setVisibility(View.GONE);

        // Pay mode wins over batch mode for the button label. For example, a pay launch gives "NEW
        // TICKETS" and "Pay", and a plate search without a batch gives "TICKET FETCHER" and "Fight
        // it".
        if (TextUtils.isEmpty(batchNumber) && !isPayFetcher) {
            navbarTitle.setText("TICKET FETCHER");
            fightTicket.setText("Fight it");
        }
        else if(isPayFetcher){
            navbarTitle.setText("NEW TICKETS");
            fightTicket.setText("Pay");
        } else {
            navbarTitle.setText("NEW TICKETS");
            fightTicket.setText("Fight it");
        }

        // Bold the manual submission part of the text
        SimpleText target = SimpleText.create(this, "Ticket not shown? Try the manual submission")
                .first(" Try the manual submission").bold();
        manualSubmit.setText(target);


        // Search source. Pay mode uses the pay plate and state. Otherwise an explicit plate and
        // state are used when both are non-empty. Failing that, the active user plate supplies
        // plate, state and vehicle. With no active plate, the screen closes before any view is set
        // up further.
        if (isPayFetcher){
            startSearch();
        }
        else if (stateToSearch != null && plateToSearch != null && !TextUtils.isEmpty(stateToSearch) && !TextUtils.isEmpty(plateToSearch)) {
            startSearch();
        } else {

            TFUserPlate plate = TFUserPlate.getActiveUserPlate();

            if (plate == null) {
                finish();
                return;
            } else {
                plateToSearch = plate.getPlateNumber();
                stateToSearch = plate.getState();
                vehicleToSearch = plate.getVehicleType();

                startSearch();
            }
        }

        // These repeat the hidden and disabled state that startSearch has just applied. The button
        // stays unusable until presentTickets enables it.
        ticketsView.setVisibility(View.GONE);
        typeSection.setVisibility(View.GONE);
        fightTicket.setSelected(false);
        fightTicket.setEnabled(false);

        // The adapter receives titleTv, so it can update the title itself. The list and adapter
        // are created after the search is started and are filled by presentTickets when results
        // come back.
        adapter = new TicketFetcherAdapter(this, R.layout.ticket_fetcher_row_view, titleTv);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // When the adapter's checkItem returns false for the tapped row, an alert explains
                // the ticket's current state instead.
                if (!adapter.checkItem(position)) {
                    showAlertForAlreadyFoughtTicket(adapter.getTicketByPosition(position));
                }
                // The label only goes plural on the Active list outside pay mode. With a count of
                // zero, the current label is left as it is.
                if (adapter.getPresentedTicketsType() == TicketFetcherAdapter.TicketType.Active) {
                    if (adapter.getCountSelectedItems() == 1 && !isPayFetcher) {
                        fightTicket.setText("Fight it");
                    } else if (adapter.getCountSelectedItems() > 1 && !isPayFetcher) {
                        fightTicket.setText("Fight them");
                    }
                }

                // Keeps the global checkbox in step with the rows: all selected checks it, and
                // none selected unchecks it. A partial selection leaves it unchanged.
                if(adapter.isAllSelected()){
                    globalCheckbox.setChecked(true);
                }
                else if(adapter.getCountSelectedItems()==0){
                    globalCheckbox.setChecked(false);
                }
            }
        });

    }

    /**
     * Picks the explanation from the ticket's status flags, and later checks override earlier
     * ones. For example, a ticket that is both processing and dismissed shows the dismissed
     * message. A null status, or an HTBP ticket with none of blocked, paid or process-payment set,
     * keeps the default message.
     */
    private void showAlertForAlreadyFoughtTicket(TFTicket ticket) {
        String message = "Sorry, we can not fight this ticket here. Please contact us for more information.";

        String status = ticket.getStatus();

        if (status != null) {
            if (ticket.isProcessingStatus() || ticket.isPendingStatus()) {
                message = "This ticket is already being fought by WinIt!";
            }
            if (ticket.isDismissed()) {
                message = "This ticket has been dismissed by WinIt!";
            } else if (ticket.isClosedStatus() || ticket.isHoldStatus()) {
                message = "This ticket was submitted to WinIt but has been canceled or closed.";
            } else if (ticket.isHTBPStatus()) {

                if (ticket.getBlocked()) {
                    message = "Sorry you cannot pay this ticket with Winit, you must pay in person.";
                } else if (ticket.isPaid()) {
                    message = "Your ticket is already paid for.";
                } else if (ticket.isProcessPayment()) {
                    message = "WinIt is preparing to pay this ticket on your behalf.";
                }
            }
        }
        AlertHelper.ShowAlertOneButtonMessage(this, "Error", message, null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Reveals the results when at least one list has tickets; otherwise it hands off to the
     * placeholder. Info button, title and type tabs are shown only in plain plate mode, not in pay
     * or batch mode. Any exception thrown here also ends at the placeholder screen.
     */
    private void presentTickets(List<TFTicket> activeTicket, List<TFTicket> inactiveTicket) {
        AnalyticsService.trackScreen(TicketFetcherActivity.this, AnalyticsScreen.parkingFetcherPending.getValue(), null);
        try {
            if ((activeTicket != null && activeTicket.size() > 0) ||
                (inactiveTicket != null && inactiveTicket.size() > 0)) {
                if(!isPayFetcher && TextUtils.isEmpty(batchNumber)) {
                    AnalyticsService.timeScreen(TicketFetcherActivity.this, AnalyticsScreen.parkingFetcherSuccess.getValue());
                    infoButton.setVisibility(View.VISIBLE);
                    titleTv.setVisibility(View.VISIBLE);
                    typeSection.setVisibility(View.VISIBLE);
                }
                searchingView.setVisibility(View.GONE);

                ticketsContainerView.setVisibility(View.VISIBLE);
                navbar.setVisibility(View.VISIBLE);
                infoFetcherTextView.setVisibility(View.VISIBLE);

                adapter.update(activeTicket, inactiveTicket);

                // The Active tab is preselected when there are active tickets, otherwise the
                // Inactive tab.
                if(!activeTicket.isEmpty())  {
                    tab1.setSelected(true);
                    infoFetcherText.setText("You can fight the tickets below with Winit. We\u2019ll only charge you if we\u2019re able to win!");
                }
                else {
                    tab2.setSelected(true);
                    infoFetcherText.setText("Tickets below are not eligible for dispute through WinIt. You can click below to pay the fines for these tickets.");
                }
                ticketsView.setVisibility(View.VISIBLE);
                ticketsView.bringToFront();
                adapter.notifyDataSetChanged();
                fightTicket.setEnabled(true);

                fightTicket.setVisibility(View.VISIBLE);
                fightTicket.setSelected(true);
                fightTicket.setEnabled(true);

                // Every ticket starts checked. Setting the checkbox can also fire
                // globalCheckTapped, which checks all items again. The adapter's presented type is
                // then stored for the tab logic.
                adapter.checkAllItems();
                globalCheckbox.setChecked(true);
                ticketsType = adapter.getPresentedTicketsType();
            } else {
                showPlaceHolder();
            }
        } catch (Exception e) {
            showPlaceHolder();
        }
    }

    /**
     * Closes this screen and opens the no-ticket screen, so going back does not return to an empty
     * fetcher.
     */
    private void showPlaceHolder() {
        finish();
        NoTicketFoundActivity.startActivity(this);
    }


    /**
     * Clears the in-progress flag before anything else, so a later startSearch can run even after
     * an error. A non-empty error shows an alert that closes the screen when tapped.
     */
    private void gotFetchResult(Date startDate, List<TFTicket> activeTicket, List<TFTicket> inactiveTicket, String error) {
        ticketFetcherDoneWork = true;

        if (!TextUtils.isEmpty(error)) {
            AlertHelper.ShowAlertOneButtonMessage(this, "ERROR", error, new AlertHelper.OneButtonCallback() {
                @Override
                public void positiveTapped() {
                    TicketFetcherActivity.this.finish();
                }
            });
            return;
        }

        presentTickets(activeTicket, inactiveTicket);
    }
    /**
     * Returns at once while a previous search is still in progress. Otherwise it starts the
     * running animation, begins the pending-screen timer and marks work as in progress. It then
     * issues exactly one of three requests, chosen by batch, pay mode or plate, in that order of
     * precedence.
     */
    private void startSearch() {
        if (!ticketFetcherDoneWork){
            return;
        }
        searchingView.setVisibility(View.VISIBLE);
        Glide.with(this)
                .asGif()
                .load(R.raw.runcycle)
                .into(searchingView);

        AnalyticsService.timeScreen(TicketFetcherActivity.this, AnalyticsScreen.parkingFetcherPending.getValue());

        ticketFetcherDoneWork = false;
        final Date startTime = new Date();
        if (batchNumber != null && !TextUtils.isEmpty(batchNumber)) {
            // Batch results all go in as active tickets with an empty inactive list. The label
            // becomes plural after presentation when the batch has more than one ticket.
            NetworkManager.sharedInstance().fetchParkingRobotTicketsWithCompletionHandler(batchNumber, new NetworkManager.GeneralShortNetworkCallback<List<TFTicket>>() {
                @Override
                public void done(List<TFTicket> o) {
                    gotFetchResult(startTime, o, new ArrayList<TFTicket>(),null);
                    if (o.size()>1){
                        fightTicket.setText("Fight them");
                    }
                }
            });
        } else if(isPayFetcher){
            NetworkManager.sharedInstance().searchFetcherTicketsByPlate(payPlateNumber, payState, new TFParseUtils.TicketFetcherCallback() {
                @Override
                public void tickets(List<TFTicket> fixedTickets, List<TFTicket> ticketOnPayment, String errorString) {
                    // An empty payment list shows an alert and closes the screen. A failed search or a
                    // null list goes on to gotFetchResult, which shows the error, or leads two empty
                    // or null lists to the placeholder screen.
                    if(TextUtils.isEmpty(errorString) && ticketOnPayment!= null && ticketOnPayment.isEmpty()){

                        AlertHelper.ShowAlertOneButtonMessage(TicketFetcherActivity.this, "Parking ticket - Guilty", "No ticket found", new AlertHelper.OneButtonCallback() {
                            @Override
                            public void positiveTapped() {
                                TicketFetcherActivity.this.finish();
                            }
                        });
                    } else {
                        gotFetchResult(startTime, new ArrayList<TFTicket>(), ticketOnPayment, errorString);
                    }
                }
            });
        }else {
            // In plate mode the two result lists map straight to active and inactive.
            NetworkManager.sharedInstance().searchFetcherTicketsByPlate(plateToSearch, stateToSearch,new TFParseUtils.TicketFetcherCallback() {
                @Override
                public void tickets(List<TFTicket> fixedTickets, List<TFTicket> ticketOnPayment, String error){
                    gotFetchResult(startTime, fixedTickets, ticketOnPayment, error);
                }
            });
        }


        // Runs right after the request call returns. The list is hidden and the button disabled
        // until presentTickets shows the results.
        ticketsView.setVisibility(View.GONE);
        typeSection.setVisibility(View.GONE);
        fightTicket.setEnabled(false);
        fightTicket.setSelected(false);
        fightTicket.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.fightTicket)
    public void fightTicketTapped() {

        fightTickets();
    }


    /**
     * Requires at least one checked ticket, otherwise a toast asks for one. The Active list saves
     * the checked tickets as fights and moves to the evidence screen. The Inactive list opens the
     * lost-ticket screen with the same tickets.
     */
    private void fightTickets() {

        ArrayList<TFTicket> ticketsForFight = adapter.getCheckedTickets();

        if(ticketsForFight == null || ticketsForFight.size() == 0){
            AlertHelper.showToast(TicketFetcherActivity.this,"Check at least one ticket");
            return;
        }

        if (adapter.getPresentedTicketsType() == TicketFetcherAdapter.TicketType.Active) {
            for (TFTicket ticket : ticketsForFight) {
                // Because && binds tighter than ||, a status is replaced with "temp" when it is
                // empty or is neither "fromRobot" nor "fromTicketFetcher" (case-insensitive). For
                // example, "FromRobot" is kept, while null or "processing" becomes "temp".
                if(TextUtils.isEmpty(ticket.getStatus()) || !ticket.getStatus().equalsIgnoreCase("fromRobot") && !ticket.getStatus().equalsIgnoreCase("fromTicketFetcher")) {
                    ticket.setStatus("temp");
                }
                ticket.setUser(TFUser.currentUser());
            }
            showLoader();
            ArrayList<TFTicket> objects = ticketsForFight;
                // The first ticket's save call receives the whole list, so the list must be
                // non-empty, which the check above ensures. The loader stays up until the callback
                // runs.
                objects.get(0).saveFightTicketsForFetcher(objects, new TFTicket.FetcherSaveTicketCallback() {
                    @Override
                    public void done(ArrayList<TFTicket> fixedTickets, boolean success, String error) {
                        dismissLoader();
                        if (!success) {

                            // Uses the server's error text when one is given, otherwise the
                            // generic string resource. Dismissing the alert resets the app to the
                            // main screen.
                            String errorMessage = getString(R.string.lost_ticket_process_error);
                            if (error != null && !error.isEmpty()) {
                                errorMessage = error;
                            }

                            AlertHelper.ShowAlertOneButtonMessage(TicketFetcherActivity.this, "ERROR", errorMessage, new AlertHelper.OneButtonCallback() {
                                @Override
                                public void positiveTapped() {
                                    MainActivity.ResetToMainScreen(TicketFetcherActivity.this);
                                }
                            });
                            return;
                        }
                        // The saved tickets returned by the callback are posted as a sticky event
                        // before the evidence screen starts, so that screen can read them once it
                        // registers.
                        ParkingTicketAddEvidenceEvent event = new ParkingTicketAddEvidenceEvent();
                        event.tickets.addAll(fixedTickets);

                        AnalyticsService.trackScreen(TicketFetcherActivity.this, AnalyticsScreen.parkingFetcherSuccess.getValue(), null);
                        EventBus.getDefault().postSticky(event);

                        ParkingTicketAddEvidenceController.startActivity(TicketFetcherActivity.this);
                    }});
        } else {
            TicketLostActivity.startActivity(this, ticketsForFight);
        }
    }

    /**
     * Also runs when code calls setChecked, but only if the checked state actually changes.
     * Unchecking clears every row. Checking selects every row and, on the Active list with more
     * than one selected, makes the label plural.
     */
    @OnCheckedChanged(R.id.globalCheckbox)
    public void globalCheckTapped(boolean checked){
        if(checked){
            adapter.checkAllItems();
            if (adapter.getCountSelectedItems()>1&&adapter.getPresentedTicketsType() == TicketFetcherAdapter.TicketType.Active){
                fightTicket.setText("Fight them");
            }
        }
        else {
            adapter.clearCheckAllItems();
        }
    }

    /**
     * The info button shows an untitled explanation alert. Manual submission opens its own screen
     * and leaves this one in place.
     */
    @OnClick({R.id.infoButton, R.id.manualSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.infoButton:
                String message = "Not all tickets can be fought. If a ticket is too old, has already been disputed," +
                        " or was issued by a camera, we recommend paying it at your earliest convenience.";
                AlertHelper.ShowAlertOneButtonMessage(this, null, message, null);
                break;
            case R.id.manualSubmit:
                ParkingTicketManualSubmitController.startActivity(this);
                break;
            default:
                break;
        }
    }
    /**
     * Switches the adapter's list and restyles the button: blue "Next Step" for Active, green
     * "Pay" for Inactive. The checkbox is checked only on the tab whose type matches ticketsType.
     * Unchecking it triggers globalCheckTapped, which clears the rows of the newly shown list.
     */
    @OnClick({R.id.tab1, R.id.tab2})
    public void tabButtonTapped(View view) {
        switch (view.getId()) {
            case R.id.tab1:
                adapter.switchPresentationToType(TicketFetcherAdapter.TicketType.Active);
                tab1.setSelected(true);
                tab2.setSelected(false);
                fightTicket.setText("Next Step");
                fightTicket.setBackground(getResources().getDrawable(R.drawable.blue_button_with_gradiend_selector));
                infoFetcherText.setText("You can fight the tickets below with Winit. We\u2019ll only charge you if we\u2019re able to win!");
                if (ticketsType == TicketFetcherAdapter.TicketType.Active) {
                    globalCheckbox.setChecked(true);
                } else {
                    globalCheckbox.setChecked(false);
                }
                break;
            case R.id.tab2:
                adapter.switchPresentationToType(TicketFetcherAdapter.TicketType.Inactive);
                tab1.setSelected(false);
                tab2.setSelected(true);
                fightTicket.setText("Pay");
                fightTicket.setBackground(getResources().getDrawable(R.drawable.green_button_with_gradiend_selector));
                infoFetcherText.setText("Tickets below are not eligible for dispute through WinIt. You can click below to pay the fines for these tickets.");
                if (ticketsType == TicketFetcherAdapter.TicketType.Inactive) {
                    globalCheckbox.setChecked(true);
                } else {
                    globalCheckbox.setChecked(false);
                }
                break;
        }
    }

    /**
     * Any launch without a batch, pay mode included, reports as the plate fetcher screen.
     */
    @Override
    public String analyticsScreenName() {

        if(TextUtils.isEmpty(batchNumber)){
            return AnalyticsScreen.plateFetcher.getValue();
        }
        return AnalyticsScreen.robotTickets.getValue();
    }

    @Override
    public HashMap<String, Object> analyticsMeta() {
        return null;
    }
}
