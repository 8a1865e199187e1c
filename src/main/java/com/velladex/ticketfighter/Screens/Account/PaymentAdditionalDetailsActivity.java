/*
 * Collects the user's street address, city, state and zip code for payment. onCreate binds the
 * views and prefills each from the current TFUser when the stored value is non-empty. The state
 * button opens a picker whose choice replaces its text. Continue requires a zip code, passes the
 * four values to the user's updateObject, and finishes with RESULT_OK and a true
 * PAYMENT_ADDITIONAL_DETAILS_OK extra.
 */
package com.velladex.ticketfighter.Screens.Account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velladex.ticketfighter.Analytics.AnalyticsScreen;
import com.velladex.ticketfighter.Model.AlertHelper;
import com.velladex.ticketfighter.ParseUtils.TFUser;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Other.BaseActivity;
import com.velladex.ticketfighter.views.DrawableEditText;
import com.velladex.ticketfighter.views.WinItButton;

import java.util.HashMap;
import java.util.Map;

public class PaymentAdditionalDetailsActivity extends BaseActivity {
  /**
   * Intent extra key, set to true when Continue succeeds.
   */
  public static final String PAYMENT_ADDITIONAL_DETAILS_OK = "PAYMENT_ADDITIONAL_DETAILS_OK";
  public static final int PAYMENT_ADDITIONAL_DETAILS_ACTIVITY_RESULT = 2102;

  @BindView(R.id.navbarTitle)
  TextView navbarTitle;

  @BindView(R.id.continueButton)
  Button continueButton;

  @BindView(R.id.address)
  DrawableEditText address;

  @BindView(R.id.city)
  DrawableEditText city;

  @BindView(R.id.stateButton)
  WinItButton stateButton;
  @BindView(R.id.zipCode)
  DrawableEditText zipCode;

  /**
   * The caller's onActivityResult gets this screen's result under request code 2102.
   */
  public static void startActivity(Activity activity) {
    Intent i = new Intent(activity, PaymentAdditionalDetailsActivity.class);
    activity.startActivityForResult(i, PAYMENT_ADDITIONAL_DETAILS_ACTIVITY_RESULT);
  }


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set before ButterKnife.bind, which looks up the ids in the content view.
    setContentView(R.layout.activity_payment_additional_details);

    ButterKnife.bind(this);

    navbarTitle.setText(getString(R.string.payment));

    setupBackBtn();

    TFUser tfUser = TFUser.currentUser();

    //Populate fields with the user's saved values
    if (!TextUtils.isEmpty(tfUser.getAddress())) {
      address.setText(tfUser.getAddress());
    }

    if (!TextUtils.isEmpty(tfUser.getCity())) {
      city.setText(tfUser.getCity());
    }

    if (!TextUtils.isEmpty(tfUser.getZipCode())) {
      zipCode.setText(tfUser.getZipCode());
    }

    if (!TextUtils.isEmpty(tfUser.getCountryState())) {
      stateButton.setText(tfUser.getCountryState());
    }

  }

  @Override
  public String analyticsScreenName() {
    return AnalyticsScreen.paymentAdditionalDetails.getValue();
  }

  @Override
  public HashMap<String, Object> analyticsMeta() {
    return null;
  }

  @OnClick(R.id.stateButton)
  public void onViewClicked() {

    // The chosen abbreviation is only shown on the button; it is saved when Continue is tapped.
    AlertHelper.showStatePicker(this, new AlertHelper.StatePickerCallback() {
      @Override
      public void StatePickerDone(String mStateAbbreviation) {
        stateButton.setText(mStateAbbreviation);
      }
    });
  }

  @OnClick(R.id.continueButton)
  public void onContinueClicked() {
    TFUser tfUser = TFUser.currentUser();

    // Zip code is the only required field: if it is empty, an alert is shown and the screen stays
    // open with nothing saved.
    if (TextUtils.isEmpty(zipCode.getText().toString())) {
      AlertHelper.ShowAlertOneButtonMessage(PaymentAdditionalDetailsActivity.this, "Error", "Zipcode is required", null);
      return;
    }

    // The map keys are the user's stored field names; a blank address or city is still put as an
    // empty string.
    Map<String, Object> objects = new HashMap<>();
    if (address.getText().toString() != null) {
      objects.put("address", address.getText().toString());
    }
    if (stateButton.getText().toString() != null) {
      objects.put("countryState", stateButton.getText().toString());
    }
    if (city.getText().toString() != null) {
      objects.put("city", city.getText().toString());
    }
    if (zipCode.getText().toString() != null) {
      objects.put("zipcode", zipCode.getText().toString());
    }

    tfUser.updateObject(objects, null);

    // The result is set before finish so the caller sees RESULT_OK with the extra.
    final Intent intent = new Intent();
    intent.putExtra(PAYMENT_ADDITIONAL_DETAILS_OK, true);

    setResult(Activity.RESULT_OK, intent);
    finish();
  }
}
