/*
 * Lists the user's plates in one of two modes, picked by intent extras. In edit mode, tabs switch
 * between enabled and archived plates, and tapping a row opens that plate's details. Otherwise,
 * tapping a row flips its auto-dispute flag and checkbox and queues the change in rowsToUpdate;
 * Save writes every queued change and closes the screen. The adapter reloads on every onResume and
 * tab change, and the spinner stays up until its callback fires. With neither extra set, the
 * screen gets the manage-plates title and add button, but taps follow the toggle path.
 */
package com.velladex.ticketfighter.Screens.Account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.wang.avi.AVLoadingIndicatorView;
import com.velladex.ticketfighter.Analytics.AnalyticsScreen;
import com.velladex.ticketfighter.ParseUtils.TFUserPlate;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Other.BaseActivity;
import com.velladex.ticketfighter.views.WinItButton;

import java.util.HashMap;
import java.util.Map;

public class UserPlatesActivity extends BaseActivity {

    @BindView(R.id.description_1) TextView description1;
    @BindView(R.id.loadingSpinner) AVLoadingIndicatorView loadingSpinner;
    @BindView(R.id.navbarTitle) TextView navbarTitle;
    @BindView(R.id.tabs) TabLayout tabs;
    @BindView(R.id.listView) ListView listView;
    @BindView(R.id.addPlate)
    WinItButton addPlate;
    @BindView(R.id.save)
    WinItButton saveButton;
    @BindView(R.id.navbarSection)
    LinearLayout navbarSection;

    private UserPlatesAdapter adapter;

    private boolean editPlatesMode = false;
    private boolean ticketGuardianMode = false;

    /**
     * Holds pending changes per plate, with only the fields to write. Tapping the same plate again
     * replaces its entry, so only its last state is saved.
     */
    private HashMap<TFUserPlate, Map<String, Object>> rowsToUpdate = new HashMap<>();

    public static void startTicketGuardianActivity(Context context){
        Intent intent = new Intent(context, UserPlatesActivity.class);
        intent.putExtra("ticketGuardian", true);
        context.startActivity(intent);
    }
    public static void startEditPlatesActivity(Context context){
        Intent intent = new Intent(context, UserPlatesActivity.class);
        intent.putExtra("editUserPlates", true);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // These are read before super.onCreate so the mode flags are already set while
        // BaseActivity's onCreate runs.
        editPlatesMode = getIntent().getBooleanExtra("editUserPlates", false);
        ticketGuardianMode = getIntent().getBooleanExtra("ticketGuardian", false);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_plates);
        ButterKnife.bind(this);

        setupBackBtn();

        if( ticketGuardianMode ){
            navbarTitle.setText(getResources().getString(R.string.ticket_guardian));
            description1.setText("Turn on Ticket Guardian and we will automatically dispute the new tickets associated with this plate.");
            addPlate.setVisibility(View.GONE);
            saveButton.setVisibility(View.VISIBLE);
            navbarSection.setBackgroundResource(R.color.off_white_background);
        }
        else{
            addPlate.setVisibility(View.VISIBLE);
            saveButton.setVisibility(View.GONE);
            navbarTitle.setText(getResources().getString(R.string.manage_my_plates));
            description1.setText("Click on your plate to manage and edit your preferences.");
        }

        if( editPlatesMode ){
            tabs.setVisibility(View.VISIBLE);
            // Tab 0 means enabled plates (see refreshView). It is selected before the listener is
            // added, so this selection triggers no load; the first load comes from onResume.
            tabs.getTabAt(0).select();
            tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    refreshView();
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }
        else{
            tabs.setVisibility(View.GONE);
        }

        // editPlatesMode becomes the adapter's allowEditing, which shows the arrow instead of the
        // checkbox in every row.
        adapter = new UserPlatesAdapter(this, R.layout.user_plate_guardian_view,editPlatesMode);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if( editPlatesMode ) {
                    PlateDetailsActivity.startActivity(UserPlatesActivity.this, adapter.getItem(position).getPlateNumber(), AnalyticsScreen.plateUpdate.getValue());
                }
                else{
                    TFUserPlate plate = adapter.getItem(position);

                    //toggle locally, stored when saving
                    plate.setIsAutoDispute(!plate.isAutoDispute());
                    // Only the toggled field is queued, and nothing is written until Save.
                    Map<String, Object> map = new HashMap<>();
                    map.put("isAutoDispute", plate.isAutoDispute());
                    rowsToUpdate.put(plate, map);
                    // Keeps the row's checkbox in step with the flag. refresh seeded the selection
                    // from isAutoDispute, so a row at position 2 with auto-dispute on starts
                    // checked; this tap removes position 2 and unchecks it.
                    adapter.checkItem(position);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading here also picks up plates added or changed in PlateDetailsActivity once the
        // user comes back to this screen.
        refreshView();
    }

    private void refreshView(){
        loadingInProgress(true);

        // Ticket Guardian mode always shows enabled plates. In edit mode, tab 0 gives enabled
        // plates and tab 1 gives archived ones.
        boolean availablePlates = !editPlatesMode || tabs.getSelectedTabPosition() == 0;
        adapter.refresh(availablePlates, new UserPlatesAdapter.RefreshCallback() {
            @Override
            public void done() {
                loadingInProgress(false);
            }
        });

    }

    /**
     * The list and the spinner are always shown one at a time: true hides the list behind the
     * spinner, false does the reverse.
     */
    private void loadingInProgress(boolean flag){
        if(flag){
            listView.setVisibility(View.GONE);
            loadingSpinner.setVisibility(View.VISIBLE);
        }
        else{
            listView.setVisibility(View.VISIBLE);
            loadingSpinner.setVisibility(View.GONE);
        }
    }

    @Override
    public String analyticsScreenName() {

        // The analytics screen name follows the mode: plate management in edit mode, auto-dispute
        // otherwise.
        if( editPlatesMode ){
            return AnalyticsScreen.plateManagement.getValue();
        }
        else{
            return AnalyticsScreen.autoDispute.getValue();
        }
    }

    @Override
    public HashMap<String, Object> analyticsMeta() {
        return null;
    }

    @OnClick({R.id.addPlate, R.id.save})
    public void onViewClicked(View view) {

        switch (view.getId()){
            case R.id.addPlate:
                // A null plate number opens the details screen for creating a new plate.
                PlateDetailsActivity.startActivity(UserPlatesActivity.this, null, AnalyticsScreen.plateCreate.getValue());
                break;
            case R.id.save:
                saveObjectsAndFinish();
                break;
        }
    }

    private void saveObjectsAndFinish(){

        // Each queued plate is updated with its own field map and no completion callback. The
        // activity finishes right after, without waiting for the writes.
        for(TFUserPlate plate: rowsToUpdate.keySet()){

            Map<String, Object> map = rowsToUpdate.get(plate);

            if(map!=null)
                plate.updateObject(map,null);

        }

        finish();

    }
}
