/*
 * Holds references to the views of the state_onboarding_flow_activity layout. The layout is a
 * LinearLayout root with a checkbox, an image, three text views, a button, a
 * DelayAutoCompleteTextView and its LinearLayout container. The inflate overloads build the view
 * tree and hand it to bind, which resolves eight children by id in a fixed order. If any is
 * missing, bind throws a NullPointerException carrying the resource name of the first absent id.
 * Otherwise each public field is set once and stays fixed, and getRoot returns the layout's root.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.DelayAutoCompleteTextView;

public final class StateOnboardingFlowActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox defaultStateCheckBox;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final TextView skipText;

  @NonNull
  public final Button stateContinueButton;

  @NonNull
  public final DelayAutoCompleteTextView stateNameTv;

  @NonNull
  public final LinearLayout stateNameTvContainer;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Private and reachable only through bind, which has checked all eight views for null first.
   */
  private StateOnboardingFlowActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox defaultStateCheckBox, @NonNull ImageView mainImage,
      @NonNull TextView skipText, @NonNull Button stateContinueButton,
      @NonNull DelayAutoCompleteTextView stateNameTv, @NonNull LinearLayout stateNameTvContainer,
      @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.defaultStateCheckBox = defaultStateCheckBox;
    this.mainImage = mainImage;
    this.skipText = skipText;
    this.stateContinueButton = stateContinueButton;
    this.stateNameTv = stateNameTv;
    this.stateNameTvContainer = stateNameTvContainer;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateOnboardingFlowActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so layout params on the root are not applied and the caller
    // decides where getRoot goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateOnboardingFlowActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call so that it returns this layout's root, not the
    // parent. The flag is then applied by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.state_onboarding_flow_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateOnboardingFlowActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null. For example, with defaultStateCheckBox and mainImage present
    // but skipText absent, id is left as R.id.skipText, and the message names that entry even if
    // later ids are missing too.
    missingId: {
      id = R.id.defaultStateCheckBox;
      AppCompatCheckBox defaultStateCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (defaultStateCheckBox == null) {
        break missingId;
      }

      id = R.id.mainImage;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.skipText;
      TextView skipText = ViewBindings.findChildViewById(rootView, id);
      if (skipText == null) {
        break missingId;
      }

      id = R.id.stateContinueButton;
      Button stateContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (stateContinueButton == null) {
        break missingId;
      }

      id = R.id.stateNameTv;
      DelayAutoCompleteTextView stateNameTv = ViewBindings.findChildViewById(rootView, id);
      if (stateNameTv == null) {
        break missingId;
      }

      id = R.id.stateNameTvContainer;
      LinearLayout stateNameTvContainer = ViewBindings.findChildViewById(rootView, id);
      if (stateNameTvContainer == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This cast throws ClassCastException if bind was given a view that is not a LinearLayout.
      return new StateOnboardingFlowActivityBinding((LinearLayout) rootView, defaultStateCheckBox,
          mainImage, skipText, stateContinueButton, stateNameTv, stateNameTvContainer, subTitle,
          title);
    }
    // Converts the numeric id into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
