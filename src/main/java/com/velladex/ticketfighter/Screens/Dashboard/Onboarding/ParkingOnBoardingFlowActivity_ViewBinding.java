/*
 * Binds the parking onboarding activity's ten view fields from its layout and clears them again.
 * The one-argument constructor searches the activity's window. The two-argument one looks up each
 * id under the given root and throws, naming the field, when the view is missing or of another
 * type. unbind drops the target before clearing the fields, so a second call throws instead of
 * running again.
 */
package com.velladex.ticketfighter.Screens.Dashboard.Onboarding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.EditTextBackEvent;
import com.velladex.ticketfighter.views.TicketGuardianRowView;

public class ParkingOnBoardingFlowActivity_ViewBinding implements Unbinder {
  private ParkingOnBoardingFlowActivity target;

  public ParkingOnBoardingFlowActivity_ViewBinding(ParkingOnBoardingFlowActivity target) {
    // The decor view is the root of the whole window, so the activity's layout must already be set
    // before binding, as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  public ParkingOnBoardingFlowActivity_ViewBinding(ParkingOnBoardingFlowActivity target,
      View source) {
    this.target = target;

    // Each lookup is independent; any missing id stops the binding partway, with earlier fields
    // already set.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'",
        ViewPager.class);
    target.plateNumberField = Utils.findRequiredViewAsType(source, R.id.plateNumberField, "field 'plateNumberField'", EditTextBackEvent.class);
    target.platesContainer = Utils.findRequiredViewAsType(source, R.id.platesContainer, "field 'platesContainer'", RelativeLayout.class);
    target.plateContainer = Utils.findRequiredViewAsType(source, R.id.plateContainer, "field 'plateContainer'", LinearLayout.class);
    target.ticketGuardianRowView = Utils.findRequiredViewAsType(source, R.id.ticketGuardianRowView, "field 'ticketGuardianRowView'", TicketGuardianRowView.class);
    target.stateButton = Utils.findRequiredViewAsType(source, R.id.stateButton, "field 'stateButton'", Button.class);
    target.vehicleTypeButton = Utils.findRequiredViewAsType(source, R.id.vehicleTypeButton, "field 'vehicleTypeButton'", Button.class);
    target.stateContinueButton = Utils.findRequiredViewAsType(source, R.id.stateContinueButton, "field 'stateContinueButton'", Button.class);
    target.addPlateBtn = Utils.findRequiredViewAsType(source, R.id.addPlateBtn, "field 'addPlateBtn'", ImageButton.class);
    target.skipText = Utils.findRequiredViewAsType(source, R.id.skipText, "field 'skipText'", TextView.class);
  }

  @Override
  public void unbind() {
    ParkingOnBoardingFlowActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released with the activity even if this binder is still
    // referenced.
    target.viewPager = null;
    target.plateNumberField = null;
    target.platesContainer = null;
    target.plateContainer = null;
    target.ticketGuardianRowView = null;
    target.stateButton = null;
    target.vehicleTypeButton = null;
    target.stateContinueButton = null;
    target.addPlateBtn = null;
    target.skipText = null;
  }
}
