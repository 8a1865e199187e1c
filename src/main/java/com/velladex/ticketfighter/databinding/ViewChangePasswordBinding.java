/*
 * Exposes the view_change_password layout's two EditText fields, the bottomSection container and
 * two WinItButton controls as final typed fields. Callers can create it through inflate, which
 * inflates the layout and passes its root to bind, or call bind on a view that already exists.
 * bind finds each child by id in field order and throws if any is missing, so every field is
 * non-null once a binding is built.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.WinItButton;

public final class ViewChangePasswordBinding implements ViewBinding {
  /**
   * The LinearLayout root, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSection;

  @NonNull
  public final WinItButton cancelButton;

  @NonNull
  public final EditText password1;

  @NonNull
  public final EditText password2;

  @NonNull
  public final WinItButton updateButton;

  /**
   * Private; bind is the only caller and passes the checked views in field order.
   */
  private ViewChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSection, @NonNull WinItButton cancelButton,
      @NonNull EditText password1, @NonNull EditText password2,
      @NonNull WinItButton updateButton) {
    this.rootView = rootView;
    this.bottomSection = bottomSection;
    this.cancelButton = cancelButton;
    this.password1 = password1;
    this.password2 = password2;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout root instead of parent; attaching is
    // then done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChangePasswordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: if password2 is missing, bottomSection, cancelButton and password1 are found first,
    // id ends at R.id.password2, and updateButton is never searched.
    missingId: {
      id = R.id.bottomSection;
      LinearLayout bottomSection = ViewBindings.findChildViewById(rootView, id);
      if (bottomSection == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      WinItButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.password1;
      EditText password1 = ViewBindings.findChildViewById(rootView, id);
      if (password1 == null) {
        break missingId;
      }

      id = R.id.password2;
      EditText password2 = ViewBindings.findChildViewById(rootView, id);
      if (password2 == null) {
        break missingId;
      }

      id = R.id.updateButton;
      WinItButton updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout.
      return new ViewChangePasswordBinding((LinearLayout) rootView, bottomSection, cancelButton,
          password1, password2, updateButton);
    }
    // Reports the missing view by resource name rather than by numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
