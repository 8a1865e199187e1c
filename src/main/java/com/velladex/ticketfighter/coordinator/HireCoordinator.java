/*
 * Drives the attorney-hiring flow for one traffic ticket through a single shared instance. start
 * shows the animated loader and fetches attorney quotes, while startWithAttorneys takes a list
 * already fetched. goToNextScreen accepts calls from the loader activity and from the fetch's
 * success callback, and routes onward only when startLoadStepsLeft has reached zero. After that,
 * each hire screen calls goToNextScreen to open the next one, in the order picker, details,
 * confirm, success. ticket, attorneys and selectedAttorney are public fields the screens share,
 * and reset clears them on start, startWithAttorneys and finish.
 */
package com.velladex.ticketfighter.coordinator;

import android.app.Activity;

import com.velladex.ticketfighter.MainActivity;
import com.velladex.ticketfighter.Model.AlertHelper;
import com.velladex.ticketfighter.ParseUtils.AttorneyModel;
import com.velladex.ticketfighter.ParseUtils.TFTrafficTicket;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Other.AnimatedLoaderActivity;
import com.velladex.ticketfighter.Screens.TrafficTicket.HireAttorney.TrafficAttorneyDetails;
import com.velladex.ticketfighter.Screens.TrafficTicket.HireAttorney.TrafficPickAttorneyActivity;
import com.velladex.ticketfighter.Screens.TrafficTicket.TrafficTicketHireConfirm;
import com.velladex.ticketfighter.Screens.TrafficTicket.TrafficTicketHireSuccessActivity;
import com.velladex.ticketfighter.Server.NetworkManager;

import java.util.List;

public class HireCoordinator {

    private static HireCoordinator mInstance;

    /**
     * Set to 2 by reset and to 1 by startWithAttorneys; loadData's success lowers it by one.
     */
    public int startLoadStepsLeft = 2;
    /**
     * Set by a call that arrives before the counter reaches zero, so a later call from a
     * non-loader activity still reaches the counter check instead of the hire-screen branches.
     */
    private boolean animationDone = false;

    public AttorneyModel selectedAttorney;
    public List<AttorneyModel> attorneys;
    public TFTrafficTicket ticket;
    private AnimatedLoaderActivity animatedLoaderActivity;

    private HireCoordinator() {
    }

    /**
     * Lazily creates the instance on first call; all flow state lives on it, so each new flow must
     * reset it.
     */
    public static HireCoordinator getInstance() {
        if (mInstance == null) {
            mInstance = new HireCoordinator();
        }
        return mInstance;
    }

    public void start(Activity activity, TFTrafficTicket ticket) {
        reset();
        this.ticket = ticket;
        AnimatedLoaderActivity.startActivity(activity);
        loadData(activity);
    }

    public void startWithAttorneys(Activity activity, List<AttorneyModel> attornies, TFTrafficTicket ticket) {
        reset();
        this.ticket = ticket;
        AnimatedLoaderActivity.startActivity(activity);
        attorneys = attornies;
        // The fetch is skipped here, so one step fewer remains.
        startLoadStepsLeft = 1;
    }

    public void goToNextScreen(Activity activity) {
        // Loader calls, and any call once animationDone is set, fall through to the counter check;
        // the loader is kept so it can be closed after routing.
        if (activity instanceof AnimatedLoaderActivity || animationDone) {
            if (activity instanceof AnimatedLoaderActivity) {
                animatedLoaderActivity = (AnimatedLoaderActivity) activity;
            }
        } else if (activity instanceof TrafficPickAttorneyActivity) {
            TrafficAttorneyDetails.startActivity(activity);
            return;
        } else if (activity instanceof TrafficAttorneyDetails) {
            TrafficTicketHireConfirm.startActivity(activity);
            return;
        } else if (activity instanceof TrafficTicketHireConfirm) {
            TrafficTicketHireSuccessActivity.startActivity(activity);
            return;
        } else {
            return;// nothing to do
        }
        // With start, fetch success takes the counter from 2 to 1 and that call only sets
        // animationDone; routing happens on whichever call finds it at 0.
        if (startLoadStepsLeft == 0) {
            animationDone = false; // the loader is done with; later calls come from the hire screens
            // A null or empty list shows an error whose button closes the loader only.
            if (attorneys == null || attorneys.isEmpty() || attorneys.size() == 0) {
                AlertHelper.ShowAlertOneButtonMessage(activity, "Error",
                        "We're having trouble at this time. Please try again later", new AlertHelper.OneButtonCallback() {
                            @Override
                            public void positiveTapped() {
                                animatedLoaderActivity.finish();
                            }
                        });
            } else {
                // A single quote skips the picker: it becomes selectedAttorney and the details
                // screen opens directly.
                if(attorneys.size() == 1){
                    TrafficAttorneyDetails.startActivity(activity);
                    selectedAttorney = attorneys.get(0);
                    animatedLoaderActivity.finish();
                }else{
                    TrafficPickAttorneyActivity.startActivity(activity);
                    animatedLoaderActivity.finish();
                }
            }
        } else {
            animationDone = true;
            return;
        }
    }

    /**
     * Clears all flow state, then hands control to MainActivity.ResetToMainScreen.
     */
    public void finish(Activity activity){
        reset();
        MainActivity.ResetToMainScreen(activity);
    }

    private void loadData(final Activity current) {
        // ticket must be set before this call, which start does.
        NetworkManager.sharedInstance().fetchAttorneysWithCompletionHandler(ticket.getObjectId(), new NetworkManager.GeneralNetworkCallback<List<AttorneyModel>>() {
            @Override
            public void onSuccess(List<AttorneyModel> attorneyModels) {
                attorneys = attorneyModels;
                startLoadStepsLeft--;
                goToNextScreen(current);
            }

            @Override
            public void onFail(Throwable t) {
                // This path leaves the counter unchanged, and the alert's button ends the whole
                // flow through finish.
                AlertHelper.ShowAlertOneButtonMessage(current, "Error", current.getString(R.string.temp_error_message), new AlertHelper.OneButtonCallback() {
                    @Override
                    public void positiveTapped() {
                        finish(current);
                    }
                });
            }
        });
    }

    private void reset() {
        ticket = null;
        attorneys = null;
        selectedAttorney = null;
        startLoadStepsLeft = 2;
        animationDone = false;
    }
}
