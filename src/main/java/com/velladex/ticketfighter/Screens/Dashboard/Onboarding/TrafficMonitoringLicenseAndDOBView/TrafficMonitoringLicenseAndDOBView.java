/*
 * A form panel for a driver's license ID and date-of-birth details. On construction it inflates
 * its layout, binds the child views, wires the two buttons and fills the license field from the
 * current user. Two flags decide what shows. isNYUserLicenseState, set from outside through
 * nonNYLicenseStateChanged, switches between New York license entry and an alternate layout.
 * isDobState, picked from a popup menu, switches between the name, gender and DOB block and the
 * license block. saveDetails writes the license text and then the DOB view's data to the current
 * user.
 */
package com.velladex.ticketfighter.Screens.Dashboard.Onboarding.TrafficMonitoringLicenseAndDOBView;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velladex.ticketfighter.Model.AlertHelper;
import com.velladex.ticketfighter.ParseUtils.TFUser;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.DobView;
import com.velladex.ticketfighter.views.DrawableEditText;

public class TrafficMonitoringLicenseAndDOBView extends LinearLayout {

    @BindView(R.id.topImageButton) ImageButton topImageButton;
    @BindView(R.id.licenseIdInfoButton) ImageButton licenseIdInfoButton;
    @BindView(R.id.topTitle) TextView topTitle;
    @BindView(R.id.dobViewContainer) LinearLayout dobViewContainer;
    @BindView(R.id.licenseViewContainer) LinearLayout licenseViewContainer;
    @BindView(R.id.dobView) DobView dobView;
    @BindView(R.id.licenseEditText) DrawableEditText licenseEditText;
    @BindView(R.id.licenceIDTextView) TextView licenceIDTextView;

    private View view;
    /**
     * Defaults to true, but the NY layout is only applied once nonNYLicenseStateChanged is called;
     * until then the layout file decides the first look.
     */
    private boolean isNYUserLicenseState = true;
    /**
     * Decides which popup item is highlighted and which container is visible; it keeps its last
     * popup choice across license-state changes.
     */
    private boolean isDobState = true;
    private final Context mContext;
    private TFUser user;

    public TrafficMonitoringLicenseAndDOBView(Context context) {
        super(context);
        mContext = context;

        onCreateView();
    }

    public TrafficMonitoringLicenseAndDOBView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        onCreateView();
    }

    public TrafficMonitoringLicenseAndDOBView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;

        onCreateView();
    }

    /**
     * Only swaps the icon, shows the info button and ID label, and sets the hint; neither state
     * flag changes.
     */
    public void setNonNYState() {
        topImageButton.setBackground(mContext.getDrawable(R.drawable.gray_q_on_boarding));
        licenseIdInfoButton.setVisibility(View.VISIBLE);
        licenseEditText.setHint("9 digit number");
        licenceIDTextView.setVisibility(View.VISIBLE);
    }

    public void nonNYLicenseStateChanged(boolean isNYLicenseState) {
        this.isNYUserLicenseState = isNYLicenseState;
        updateNYUserLicenseStateSelection();
    }

    /**
     * When no user is signed in, nothing is stored, not even the DOB view's data.
     */
    public void saveDetails() {
        user = TFUser.currentUser();
        if (user == null) {
//            User not logged in
            return;
        }
        // Stored as typed, with no length or format check here.
        user.setLicenseID(licenseEditText.getText().toString());
        dobView.saveDetails();
    }

    private View onCreateView() {
        LayoutInflater li = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        //inflate the content
        view = li.inflate(R.layout.traffic_monitoring_license_dob_view, this, true);
        ButterKnife.bind(this, view);
        setupListeners();

        // Runs after binding, because it writes into licenseEditText.
        setContent();

        return view;
    }

    private void setContent() {
        user = TFUser.currentUser();
        if (user == null) {
//            User not logged in
            return;
        }

        licenseEditText.setText(user.getLicenseID());

    }

    private void setupListeners() {
        topImageButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // In NY state the button only explains why the license is asked for. Otherwise it
                // opens the popup to choose between the DOB form and the license form.
                if (isNYUserLicenseState) {
                    String msg = mContext.getString(R.string.avoid_surprises_and_protect_your_license);
                    AlertHelper.ShowAlertOneButtonMessage(mContext, "License ID", msg,null);
                } else {
                    showMenuPopup(view);
                }
            }
        });
        licenseIdInfoButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertHelper.ShowAlertOneButtonMessage(mContext, "NYS License ID Number", "NYS license ID number\nShould contain 9 digit", null);
            }
        });
    }

    private void showMenuPopup(View anchor) {
        PopupMenu popupMenu = new PopupMenu(mContext, anchor);
        popupMenu.getMenuInflater().inflate(R.menu.user_info_popup_menu, popupMenu.getMenu());
        popupMenu.show();
        Menu menu = popupMenu.getMenu();
        // Colors the title of the current choice blue: item 0 in DOB state, item 1 otherwise. The
        // menu resource must therefore list at least two items in that order.
        if (isDobState) {
            SpannableString s = new SpannableString(menu.getItem(0).getTitle());
            s.setSpan(new ForegroundColorSpan(Color.BLUE), 0, s.length(), 0);
            menu.getItem(0).setTitle(s);
        } else {
            SpannableString s = new SpannableString(menu.getItem(1).getTitle());
            s.setSpan(new ForegroundColorSpan(Color.BLUE), 0, s.length(), 0);
            menu.getItem(1).setTitle(s);
        }

        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Only the fullName item selects the DOB form; any other item selects the license
                // form.
                isDobState = menuItem.getItemId() == R.id.fullName;
                updateMenuPopupSelection();
                return false;
            }
        });
    }

    private void updateMenuPopupSelection() {
        if (isDobState) {
            licenseViewContainer.setVisibility(GONE);
            dobViewContainer.setVisibility(VISIBLE);
            topTitle.setText("Full Name, gender and DOB");
        } else {
            licenseViewContainer.setVisibility(VISIBLE);
            dobViewContainer.setVisibility(GONE);
            topTitle.setText("Driver License Number");
        }
    }

    /**
     * The branches hide different views. The NY branch hides only dobView, inside its container,
     * while the other branch hides the whole license container. The DOB flag is not consulted
     * here.
     */
    private void updateNYUserLicenseStateSelection() {
        if (isNYUserLicenseState) {
            topTitle.setText("NYS License ID Number");
            topImageButton.setBackground(mContext.getDrawable(R.drawable.gray_q_on_boarding));
            licenseIdInfoButton.setVisibility(View.VISIBLE);
            licenseEditText.setHint("9 Digit Number");
            dobView.setVisibility(GONE);
            licenseViewContainer.setVisibility(VISIBLE);
        } else {
            topTitle.setText("Driver License Number");
            topImageButton.setBackground(mContext.getDrawable(R.drawable.gray_donw_arrow));
            licenseIdInfoButton.setVisibility(GONE);
            licenseEditText.setHint("Ex: ABC1234567");

            dobView.setVisibility(VISIBLE);
            licenseViewContainer.setVisibility(GONE);
        }
    }
}
