/*
 * Holds direct references to the views of the account_fragment layout, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods or passes an already inflated root to bind. Both paths end in bind, which looks up each
 * required child by ID and fails fast with the name of the first one absent. The included navbar
 * is kept as its own NavbarViewBinding rather than as a raw view. All references are final once
 * built, and getRoot returns the same RelativeLayout that bind received.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.PromoCodeView;
import com.velladex.ticketfighter.views.TicketGuardianRowView;
import com.velladex.ticketfighter.views.WinItTextView;

/**
 * The constructor is private, so every instance comes from bind and has passed all of its ID
 * checks.
 */
public final class AccountFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field shares its name with its view type. Java tells them apart by context: the type name
   * still works in declarations, while a bare use in an expression means this field.
   */
  @NonNull
  public final TicketGuardianRowView TicketGuardianRowView;

  @NonNull
  public final EditText accountEmail;

  @NonNull
  public final EditText accountLast4SSN;

  @NonNull
  public final EditText accountMailingAddress;

  @NonNull
  public final LinearLayout accountMailingAddressSection;

  @NonNull
  public final EditText accountName;

  @NonNull
  public final EditText accountPaymentInfo;

  @NonNull
  public final EditText accountPhoneNumber;

  @NonNull
  public final RelativeLayout changePasswordSection;

  @NonNull
  public final WinItTextView changePasswordTv;

  @NonNull
  public final RelativeLayout deleteAccountSection;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final RelativeLayout editLicenseSection;

  @NonNull
  public final Button logout;

  @NonNull
  public final RelativeLayout managePlatesSection;

  /**
   * Holds the binding for the included navbar layout, not the navbar view itself, so the navbar's
   * views are reached through this binding rather than through a View.
   */
  @NonNull
  public final NavbarViewBinding navbar;

  @NonNull
  public final PromoCodeView promoCodeView;

  @NonNull
  public final RelativeLayout topSection;

  /**
   * Only stores references that bind has already checked for null; nothing here validates them
   * again.
   */
  private AccountFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TicketGuardianRowView TicketGuardianRowView, @NonNull EditText accountEmail,
      @NonNull EditText accountLast4SSN, @NonNull EditText accountMailingAddress,
      @NonNull LinearLayout accountMailingAddressSection, @NonNull EditText accountName,
      @NonNull EditText accountPaymentInfo, @NonNull EditText accountPhoneNumber,
      @NonNull RelativeLayout changePasswordSection, @NonNull WinItTextView changePasswordTv,
      @NonNull RelativeLayout deleteAccountSection, @NonNull Button doneButton,
      @NonNull RelativeLayout editLicenseSection, @NonNull Button logout,
      @NonNull RelativeLayout managePlatesSection, @NonNull NavbarViewBinding navbar,
      @NonNull PromoCodeView promoCodeView, @NonNull RelativeLayout topSection) {
    this.rootView = rootView;
    this.TicketGuardianRowView = TicketGuardianRowView;
    this.accountEmail = accountEmail;
    this.accountLast4SSN = accountLast4SSN;
    this.accountMailingAddress = accountMailingAddress;
    this.accountMailingAddressSection = accountMailingAddressSection;
    this.accountName = accountName;
    this.accountPaymentInfo = accountPaymentInfo;
    this.accountPhoneNumber = accountPhoneNumber;
    this.changePasswordSection = changePasswordSection;
    this.changePasswordTv = changePasswordTv;
    this.deleteAccountSection = deleteAccountSection;
    this.doneButton = doneButton;
    this.editLicenseSection = editLicenseSection;
    this.logout = logout;
    this.managePlatesSection = managePlatesSection;
    this.navbar = navbar;
    this.promoCodeView = promoCodeView;
    this.topSection = topSection;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-supplied layout params and must be
    // attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself rather than the
    // parent; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.account_fragment, parent, false);
    // Attaches only when asked; parent must then be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths finish here, so a layout missing any required ID fails the same way as a
    // direct bind call.
    return bind(root);
  }

  @NonNull
  public static AccountFragmentBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it still names the view that was absent.
    int id;
    // Each failed lookup breaks out to the throw below, while success returns from inside, so the
    // code after this block runs only on failure. Lookups stop at the first miss: if accountEmail
    // and topSection were both absent, id would hold R.id.accountEmail and only that name would be
    // reported.
    missingId: {
      id = R.id.TicketGuardianRowView;
      // findChildViewById returns null when no view under rootView carries the ID. This local
      // variable shares its name with the type, which is why no later line uses that type by name.
      TicketGuardianRowView TicketGuardianRowView = ViewBindings.findChildViewById(rootView, id);
      if (TicketGuardianRowView == null) {
        break missingId;
      }

      id = R.id.accountEmail;
      EditText accountEmail = ViewBindings.findChildViewById(rootView, id);
      if (accountEmail == null) {
        break missingId;
      }

      id = R.id.accountLast4SSN;
      EditText accountLast4SSN = ViewBindings.findChildViewById(rootView, id);
      if (accountLast4SSN == null) {
        break missingId;
      }

      id = R.id.accountMailingAddress;
      EditText accountMailingAddress = ViewBindings.findChildViewById(rootView, id);
      if (accountMailingAddress == null) {
        break missingId;
      }

      id = R.id.accountMailingAddressSection;
      LinearLayout accountMailingAddressSection = ViewBindings.findChildViewById(rootView, id);
      if (accountMailingAddressSection == null) {
        break missingId;
      }

      id = R.id.accountName;
      EditText accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.accountPaymentInfo;
      EditText accountPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (accountPaymentInfo == null) {
        break missingId;
      }

      id = R.id.accountPhoneNumber;
      EditText accountPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountPhoneNumber == null) {
        break missingId;
      }

      id = R.id.changePasswordSection;
      RelativeLayout changePasswordSection = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordSection == null) {
        break missingId;
      }

      id = R.id.changePasswordTv;
      WinItTextView changePasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordTv == null) {
        break missingId;
      }

      id = R.id.deleteAccountSection;
      RelativeLayout deleteAccountSection = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountSection == null) {
        break missingId;
      }

      id = R.id.doneButton;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.editLicenseSection;
      RelativeLayout editLicenseSection = ViewBindings.findChildViewById(rootView, id);
      if (editLicenseSection == null) {
        break missingId;
      }

      id = R.id.logout;
      Button logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.managePlatesSection;
      RelativeLayout managePlatesSection = ViewBindings.findChildViewById(rootView, id);
      if (managePlatesSection == null) {
        break missingId;
      }

      id = R.id.navbar;
      // Looked up as a plain View because it is wrapped by NavbarViewBinding.bind on the next line
      // rather than cast to a widget type.
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any failure inside this call surfaces before
      // promoCodeView and topSection are checked.
      NavbarViewBinding binding_navbar = NavbarViewBinding.bind(navbar);

      id = R.id.promoCodeView;
      PromoCodeView promoCodeView = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeView == null) {
        break missingId;
      }

      id = R.id.topSection;
      RelativeLayout topSection = ViewBindings.findChildViewById(rootView, id);
      if (topSection == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a root of another type throws ClassCastException here
      // even after every child was found.
      return new AccountFragmentBinding((RelativeLayout) rootView, TicketGuardianRowView,
          accountEmail, accountLast4SSN, accountMailingAddress, accountMailingAddressSection,
          accountName, accountPaymentInfo, accountPhoneNumber, changePasswordSection,
          changePasswordTv, deleteAccountSection, doneButton, editLicenseSection, logout,
          managePlatesSection, binding_navbar, promoCodeView, topSection);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. The String
    // reuses the label's name, which Java allows because labels and variables live in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at bind time instead of surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
