/*
 * Shows a centered dialog over an activity where the current user can review and edit licence and
 * identity details, then saves the edited values to the user object. show must run first: it
 * stores the activity and inflates the layout that initViews searches. initViews then wires the
 * listeners and calls updateContent to prefill the fields from TFUser.currentUser(). A licence
 * state of NY selects a licence-ID mode, and any other state selects a mode with name, gender and
 * date of birth; the arrow menu switches between them through isNYSOption and updateSelection.
 * updateUser sends only the non-empty values for the active mode and closes the dialog after the
 * result alert.
 */
package com.velladex.ticketfighter.Screens.Dashboard;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.internal.DebouncingOnClickListener;

import com.parse.ParseObject;
import com.velladex.ticketfighter.Model.AlertHelper;
import com.velladex.ticketfighter.Model.DisplayCompat;
import com.velladex.ticketfighter.ParseUtils.TFUser;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Server.NetworkManager;
import com.velladex.ticketfighter.views.DrawableEditText;
import com.velladex.ticketfighter.views.WinItButton;
import com.velladex.ticketfighter.views.WinItTextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class UpdateInfoPopup {
    private Spinner statePicker, genderPicker;
    private DrawableEditText cityET, zipCodeET, firstNameET, lastNameET, middleNameET, licenceIdET, last4SSNEditText, DateOfBirthET, addressET;
    private Button actionButton;
    private WinItButton dismissButton;
    private LinearLayout nonNYSection, arrowImageView;
    private RelativeLayout stateNameTv;
    private WinItTextView nysAndDOBTextView, licenceStateTextView;
    /**
     * True selects the licence-ID mode. updateContent overwrites it from the stored state, the
     * arrow menu toggles it, and both updateUser and updateSelection read it.
     */
    private boolean isNYSOption = true;
    private ImageButton arrowImage;
    private AlertDialog mAlertDialog;
    private TFUser user;
    private Activity mActivity;
    /**
     * Set only by the spinner listeners: mState holds the first two characters of the chosen state
     * entry, and mGender holds the chosen row's text.
     */
    private String mState, mGender;
    private View popView;

    public void show(Activity activity) {
        this.mActivity = activity;
        popView = activity.getLayoutInflater().inflate(R.layout.update_info_popup, null);
        // Runs before the dialog is built because it needs popView and mActivity, which
        // setLicenceState uses to read the state array.
        initViews();
        mAlertDialog = new AlertDialog.Builder(activity)
                .setView(popView)
                .create();
        // The transparent background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        mAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(mAlertDialog.getWindow().getAttributes());
        // Sizes the window to 85% of the screen in each dimension; for a screen 1080 pixels wide,
        // lp.width is (int)(1080 * 0.85) = 918.
        lp.width = (int) (DisplayCompat.getScreenWidthInPixels(activity) * 0.85);
        lp.height = (int) (DisplayCompat.getScreenHeightInPixels(activity) * 0.85);
        lp.gravity = Gravity.CENTER;
        mAlertDialog.getWindow().setAttributes(lp);

        mAlertDialog.show();
    }

    public void initViews() {
        statePicker = (Spinner) popView.findViewById(R.id.statePicker);
        genderPicker = (Spinner) popView.findViewById(R.id.genderSpinner);

        licenceIdET = (DrawableEditText) popView.findViewById(R.id.licenceID);
        last4SSNEditText = (DrawableEditText) popView.findViewById(R.id.last4SSNEditText);
        addressET = (DrawableEditText) popView.findViewById(R.id.address);
        cityET = (DrawableEditText) popView.findViewById(R.id.city);
        zipCodeET = (DrawableEditText) popView.findViewById(R.id.zipCode);
        firstNameET = (DrawableEditText) popView.findViewById(R.id.firstName);
        middleNameET = (DrawableEditText) popView.findViewById(R.id.middleName);
        lastNameET = (DrawableEditText) popView.findViewById(R.id.lastName);
        DateOfBirthET = (DrawableEditText) popView.findViewById(R.id.dob);
        actionButton = (Button) popView.findViewById(R.id.actionButton);
        dismissButton = (WinItButton) popView.findViewById(R.id.dismissButton);
        nonNYSection = (LinearLayout) popView.findViewById(R.id.nonNYRegion);
        stateNameTv = (RelativeLayout) popView.findViewById(R.id.stateNameTv);
        nysAndDOBTextView = (WinItTextView) popView.findViewById(R.id.nysAndDOBTextView);
        arrowImage = popView.findViewById(R.id.arrowImage);
        arrowImageView = popView.findViewById(R.id.arrowImageView);
        licenceStateTextView = popView.findViewById(R.id.licenceStateTextView);

        // Read once here, then reused by updateContent for prefilling and by updateUser for
        // saving.
        user = TFUser.currentUser();

        actionButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                updateUser();
            }
        });

        dismissButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                mAlertDialog.dismiss();
            }
        });

        DateOfBirthET.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Opens at myCalendar's current values, which start at the current date and
                // afterwards hold the last picked date.
                new DatePickerDialog(mActivity, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        statePicker.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Takes the first two characters of the entry as the state code, the same slice
                // setLicenceState compares, so every entry in the array must be at least two
                // characters long.
                mState = parent.getItemAtPosition(position).toString().substring(0, 2);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        genderPicker.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reads the text of the selected row, so the spinner rows must be TextViews;
                // updateUser sends this text as the gender.
                mGender = ((TextView) view).getText().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        last4SSNEditText.setDrawableClickListener(new DrawableEditText.DrawableClickListener() {
            @Override
            public void onClick(DrawableEditText.DrawableClickListener.DrawablePosition target) {
                AlertHelper.ShowAlertOneButtonMessage(mActivity, "Last 4 SSN", "Enter the last 4 digits of your social security number.", null);
            }
        });

        licenceIdET.setDrawableClickListener(new DrawableEditText.DrawableClickListener() {
            @Override
            public void onClick(DrawableEditText.DrawableClickListener.DrawablePosition target) {
                AlertHelper.ShowAlertOneButtonMessage(mActivity, "License ID", "Enter your license ID number.", null);
            }
        });

        arrowImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMenuPopup(arrowImage);
            }
        });
        // Must come after user is read above, since updateContent prefills every field from it.
        updateContent();
    }

    /**
     * Shared by the date picker's initial values and by updateLabel, so reopening the picker
     * starts at the last chosen date.
     */
    Calendar myCalendar = Calendar.getInstance();

    DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            // monthOfYear is zero-based like Calendar.MONTH, so it is stored without adjustment.
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateLabel();
        }

    };

    /**
     * Writes the date as a two-digit month, day and year separated by slashes. Locale.US keeps the
     * digits and separators from varying with the device locale.
     */
    private void updateLabel() {
        String myFormat = "MM/dd/yy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        DateOfBirthET.setText(sdf.format(myCalendar.getTime()));
    }

    private void updateContent() {
        String licenceState = user.getLicenseState();
        // Only NY, in any letter case, selects the licence-ID mode; a null or any other state
        // selects the name, gender and date-of-birth mode.
        isNYSOption = licenceState != null && licenceState.equalsIgnoreCase("NY");
        setLicenceState(licenceState);
        updateSelection();
        firstNameET.setText(user.getFirstName());
        middleNameET.setText(user.getMiddleName());
        lastNameET.setText(user.getLastName());
        DateOfBirthET.setText(user.getDob());
        last4SSNEditText.setText(user.getLast4SSN());
        licenceIdET.setText(user.getLicenseID());
        String gender = user.getGender();
        // Index 0 is taken as Male and index 1 as Female, which must match the order of the gender
        // spinner entries; any other value leaves the spinner at its default row.
        if ("Male".equalsIgnoreCase(gender)) {
            genderPicker.setSelection(0);
        } else if("Female".equalsIgnoreCase(gender)) {
            genderPicker.setSelection(1);
        }
    }

    /**
     * Selects the first entry whose two-character prefix matches licenceState, ignoring case. A
     * null or unmatched state leaves the spinner unchanged because equalsIgnoreCase returns false
     * for null.
     */
    private void setLicenceState(String licenceState) {
        String[] stateStringArr = mActivity.getResources().getStringArray(R.array.state_options);
        for (int i = 0; i < stateStringArr.length; i++) {
            String stateStr = stateStringArr[i].substring(0, 2);
            if (stateStr.equalsIgnoreCase(licenceState)) {
                statePicker.setSelection(i);
                break;
            }
        }
    }

    /**
     * Builds the update map from non-empty values only, so a blank field never clears a stored
     * value. last4ssn and licenseID are sent in both modes, even when updateSelection has hidden
     * the licence ID field; name, dob and gender are sent only in the non-NY mode.
     */
    private void updateUser() {
        Map<String, Object> updateDic = new HashMap<>();
        if (mState != null) {
            putIfNotEmpty(updateDic, "licenseState", mState);
        }
        putIfNotEmpty(updateDic, "last4ssn", last4SSNEditText.getText().toString());
        putIfNotEmpty(updateDic, "licenseID", licenceIdET.getText().toString());
        if (!isNYSOption) {
            // Wraps a non-empty middle name in spaces and otherwise uses a single space: first A,
            // middle B and last C give "A B C", and an empty middle gives "A C".
            String middleName = (!TextUtils.isEmpty(middleNameET.getText().toString())) ? " " + middleNameET.getText().toString() + " " :" ";
            String fullName = firstNameET.getText().toString() + middleName + lastNameET.getText().toString();
            putIfNotEmpty(updateDic, "name", fullName);
            putIfNotEmpty(updateDic, "dob", DateOfBirthET.getText().toString());
            putIfNotEmpty(updateDic, "gender", mGender);
        }
        // Both outcomes close the popup once the user taps the alert's button; only the message
        // differs.
        user.updateObject(updateDic, new NetworkManager.SaveNetworkCallback() {
            @Override
            public void done(boolean success, ParseObject parseObject) {
                if (success) {
                    AlertHelper.ShowAlertOneButtonMessage(mActivity, null, "Your details has been saved.", new AlertHelper.OneButtonCallback() {
                        @Override
                        public void positiveTapped() {
                            mAlertDialog.dismiss();
                        }
                    });
                    // Returning here keeps the error alert from also showing after a success.
                    return;
                }

                AlertHelper.ShowAlertOneButtonMessage(mActivity, "ERROR", "Fail to save your details.", new AlertHelper.OneButtonCallback() {
                    @Override
                    public void positiveTapped() {
                        mAlertDialog.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Skips null and empty strings, so the key is left out of the map rather than stored with an
     * empty value.
     */
    void putIfNotEmpty(Map<String, Object> dic, String key, String val) {
        if (val != null && !val.isEmpty()) {
            dic.put(key, val);
        }
    }


    private void updateSelection() {
        // The non-NY mode ends with the non-NY section shown and the licence ID field, state row
        // and state label all gone.
        if (!isNYSOption) {
            nysAndDOBTextView.setText("Full Name, Gender and DOB");
            licenceIdET.setVisibility(View.VISIBLE);
            nonNYSection.setVisibility(View.VISIBLE);
            stateNameTv.setVisibility(View.VISIBLE);
            licenceIdET.setVisibility(View.GONE);
            stateNameTv.setVisibility(View.GONE);
            licenceStateTextView.setVisibility(View.GONE);
        } else {
            // The NY mode hides the non-NY section and shows the licence ID field, the state row
            // and its label.
            nysAndDOBTextView.setText("Your License ID");
            nonNYSection.setVisibility(View.GONE);
            licenceIdET.setVisibility(View.VISIBLE);
            stateNameTv.setVisibility(View.VISIBLE);
            licenceStateTextView.setVisibility(View.VISIBLE);
        }
    }

    private void showMenuPopup(View view) {
        // A new menu is built on each tap, so the highlight below reflects the mode at the moment
        // the menu opens.
        PopupMenu popup = new PopupMenu(mActivity, view);
        popup.getMenuInflater().inflate(R.menu.user_info_popup_menu, popup.getMenu());
        popup.show();

        Menu filterMenu = popup.getMenu();
        // Colors the active mode's item blue: item 0 for the non-NY mode and item 1 for the NY
        // licence mode, so the menu resource must keep that order.
        if (!isNYSOption) {
            SpannableString nonNYStr = new SpannableString(filterMenu.getItem(0).getTitle());
            nonNYStr.setSpan(new ForegroundColorSpan(Color.BLUE), 0, nonNYStr.length(), 0);
            filterMenu.getItem(0).setTitle(nonNYStr);
        } else {
            SpannableString nysLicenceStr = new SpannableString(filterMenu.getItem(1).getTitle());
            nysLicenceStr.setSpan(new ForegroundColorSpan(Color.BLUE), 0, nysLicenceStr.length(), 0);
            filterMenu.getItem(1).setTitle(nysLicenceStr);
        }
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Any item other than nysLicense switches to the non-NY mode. The change affects
                // only which views are visible and what updateUser sends, not the stored licence
                // state.
                isNYSOption = menuItem.getItemId() == R.id.nysLicense;
                updateSelection();
                return false;
            }
        });
    }

}
