/*
 * Exposes the views of R.layout.activity_traffic_ticket_submit_success as final fields of one
 * object. Both inflate overloads build the tree and then defer to bind. bind locates nine required
 * children by id, wraps the navbar child in a NavbarViewBinding, and passes everything to the
 * private constructor. If any child is absent, bind throws at the first one in lookup order,
 * naming its resource.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.Screens.Login.PageIndicator;
import com.velladex.ticketfighter.Screens.Login.Pager;
import com.velladex.ticketfighter.views.WinItButton;
import com.velladex.ticketfighter.views.WinItTextView;

public final class ActivityTrafficTicketSubmitSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton chatButton;

  @NonNull
  public final WinItButton doneButton;

  @NonNull
  public final PageIndicator indicator;

  @NonNull
  public final NavbarViewBinding navbar;

  /**
   * Typed as the app's Pager class, so a view of any other class under this id fails the lookup
   * with a ClassCastException rather than a null.
   */
  @NonNull
  public final Pager onboardingScrollView;

  /**
   * A plain View, so the lookup accepts any widget class under this id.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final WinItButton submitAnotherButton;

  @NonNull
  public final WinItTextView textView1;

  @NonNull
  public final WinItTextView textView2;

  private ActivityTrafficTicketSubmitSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton chatButton, @NonNull WinItButton doneButton,
      @NonNull PageIndicator indicator, @NonNull NavbarViewBinding navbar,
      @NonNull Pager onboardingScrollView, @NonNull View separator,
      @NonNull WinItButton submitAnotherButton, @NonNull WinItTextView textView1,
      @NonNull WinItTextView textView2) {
    this.rootView = rootView;
    this.chatButton = chatButton;
    this.doneButton = doneButton;
    this.indicator = indicator;
    this.navbar = navbar;
    this.onboardingScrollView = onboardingScrollView;
    this.separator = separator;
    this.submitAnotherButton = submitAnotherButton;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrafficTicketSubmitSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching; the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrafficTicketSubmitSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams for the root. attachToRoot stays false so the
    // inflater returns the layout root for bind, and addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_traffic_ticket_submit_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrafficTicketSubmitSuccessBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // id changes before every lookup, and the lookups follow alphabetical order of id name. When
      // separator and textView2 are both absent, the message therefore names separator.
      id = R.id.chatButton;
      ImageButton chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.doneButton;
      WinItButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.indicator;
      PageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.navbar;
      // Found as a plain View because the field keeps only the nested binding built from it.
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      NavbarViewBinding binding_navbar = NavbarViewBinding.bind(navbar);

      id = R.id.onboardingScrollView;
      Pager onboardingScrollView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingScrollView == null) {
        break missingId;
      }

      id = R.id.separator;
      // Any View subclass passes here, since the variable is typed View.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.submitAnotherButton;
      WinItButton submitAnotherButton = ViewBindings.findChildViewById(rootView, id);
      if (submitAnotherButton == null) {
        break missingId;
      }

      id = R.id.textView1;
      WinItTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      WinItTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast is reached only once all nine children were
      // found.
      return new ActivityTrafficTicketSubmitSuccessBinding((LinearLayout) rootView, chatButton,
          doneButton, indicator, binding_navbar, onboardingScrollView, separator,
          submitAnotherButton, textView1, textView2);
    }
    // getResourceName gives the full name of the first missing view for the message, and throws
    // Resources.NotFoundException for an id it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Ends bind without returning a partly built binding, so every field of a returned instance is
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
