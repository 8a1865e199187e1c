/*
 * Holds typed references to the views of the activity_promo_code layout, whose root is a
 * LinearLayout, with the included navbar wrapped as a NavbarViewBinding. inflate builds the tree
 * and hands the root to bind. bind finds each view by id and builds the binding only when all of
 * them are present; otherwise it throws a NullPointerException that names the first missing id.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.PromoCodeView;
import com.velladex.ticketfighter.views.WinItTextView;

public final class ActivityPromoCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WinItTextView description1;

  @NonNull
  public final ListView listView;

  @NonNull
  public final NavbarViewBinding navbar;

  @NonNull
  public final PromoCodeView promoCodeView;

  private ActivityPromoCodeBinding(@NonNull LinearLayout rootView,
      @NonNull WinItTextView description1, @NonNull ListView listView,
      @NonNull NavbarViewBinding navbar, @NonNull PromoCodeView promoCodeView) {
    this.rootView = rootView;
    this.description1 = description1;
    this.listView = listView;
    this.navbar = navbar;
    this.promoCodeView = promoCodeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so bind always gets the root itself; with
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_promo_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromoCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error below.
    int id;
    // Lookups run in field-name order, and the first null one breaks here; id still holds its
    // resource id, so the throw below can name it.
    missingId: {
      // The resource entry is description_1 while the field is description1, so a missing view
      // reads "...:id/description_1" in the error.
      id = R.id.description_1;
      WinItTextView description1 = ViewBindings.findChildViewById(rootView, id);
      if (description1 == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.navbar;
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      // The navbar is wrapped in its own binding before promoCodeView is looked up, so
      // NavbarViewBinding.bind runs before that lookup.
      NavbarViewBinding binding_navbar = NavbarViewBinding.bind(navbar);

      id = R.id.promoCodeView;
      PromoCodeView promoCodeView = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeView == null) {
        break missingId;
      }

      // This cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityPromoCodeBinding((LinearLayout) rootView, description1, listView,
          binding_navbar, promoCodeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
