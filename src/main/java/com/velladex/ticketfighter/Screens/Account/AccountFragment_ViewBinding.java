/*
 * Connects an AccountFragment to the views of its layout. The constructor looks up each required
 * view by id under the source view, casts it to the expected type and stores it in the fragment's
 * field. Tappable views also get a debouncing click listener that forwards to a fragment method.
 * Views bound only for a click are kept in this object's private fields so their listeners can be
 * removed later. unbind runs once after construction: it clears the fragment's view fields and all
 * eight listeners, and a second call throws.
 */
package com.velladex.ticketfighter.Screens.Account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.PromoCodeView;
import com.velladex.ticketfighter.views.TicketGuardianRowView;

public class AccountFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private AccountFragment target;

  /**
   * These View fields hold the views whose click listeners this binding installed, so unbind can
   * detach them; the logout, managePlatesSection, deleteAccountSection and editLicenseSection
   * views have no matching field on the fragment.
   */
  private View accountPaymentInfoView;

  private View changePasswordSectionView;

  private View backButtonView;

  private View doneButtonView;

  private View logoutView;

  private View managePlatesSectionView;

  private View deleteAccountSectionView;

  private View editLicenseSectionView;

  /**
   * A missing id makes findRequiredView throw, and a view of the wrong class makes castView throw,
   * with the quoted description naming the field or method in the message, so the source layout
   * must contain every id used here.
   */
  public AccountFragment_ViewBinding(final AccountFragment target, View source) {
    this.target = target;

    View view;
    target.accountName = Utils.findRequiredViewAsType(source, R.id.accountName, "field 'accountName'", EditText.class);
    target.accountPhoneNumber = Utils.findRequiredViewAsType(source, R.id.accountPhoneNumber, "field 'accountPhoneNumber'", EditText.class);
    target.accountEmail = Utils.findRequiredViewAsType(source, R.id.accountEmail, "field 'accountEmail'", EditText.class);
    // A view that is both a field and a click target is found once untyped, cast for the
    // fragment's field, and the untyped reference is kept for listener removal.
    view = Utils.findRequiredView(source, R.id.accountPaymentInfo, "field 'accountPaymentInfo' and method 'paymentInfo'");
    target.accountPaymentInfo = Utils.castView(view, R.id.accountPaymentInfo, "field 'accountPaymentInfo'", EditText.class);
    accountPaymentInfoView = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // runs the re-enable it posts after an accepted click, so a quick double tap calls paymentInfo
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.paymentInfo();
      }
    });
    target.accountMailingAddress = Utils.findRequiredViewAsType(source, R.id.accountMailingAddress, "field 'accountMailingAddress'", EditText.class);
    target.accountLast4SSN = Utils.findRequiredViewAsType(source, R.id.accountLast4SSN, "field 'accountLast4SSN'", EditText.class);
    target.ticketGuardianSection = Utils.findRequiredViewAsType(source, R.id.ticketGuardianSection, "field 'ticketGuardianSection'", RelativeLayout.class);
    target.ticketGuardianRowView = Utils.findRequiredViewAsType(source, R.id.TicketGuardianRowView, "field 'ticketGuardianRowView'", TicketGuardianRowView.class);
    view = Utils.findRequiredView(source, R.id.changePasswordSection, "field 'changePasswordSection' and method 'onClick'");
    target.changePasswordSection = Utils.castView(view, R.id.changePasswordSection, "field 'changePasswordSection'", RelativeLayout.class);
    changePasswordSectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.accountMailingAddressSection = Utils.findRequiredViewAsType(source, R.id.accountMailingAddressSection, "field 'accountMailingAddressSection'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.backButton, "field 'backButton' and method 'backTapped'");
    target.backButton = Utils.castView(view, R.id.backButton, "field 'backButton'", ImageButton.class);
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backTapped();
      }
    });
    target.navbarTitle = Utils.findRequiredViewAsType(source, R.id.navbarTitle, "field 'navbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.doneButton, "field 'doneButton' and method 'doneTapped'");
    target.doneButton = Utils.castView(view, R.id.doneButton, "field 'doneButton'", Button.class);
    doneButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doneTapped();
      }
    });
    // navbar is stored as a plain View, so no type check is made.
    target.navbar = Utils.findRequiredView(source, R.id.navbar, "field 'navbar'");
    target.promoCodeView = Utils.findRequiredViewAsType(source, R.id.promoCodeView, "field 'promoCodeView'", PromoCodeView.class);
    // logout is bound only for its click, so no fragment field is set.
    view = Utils.findRequiredView(source, R.id.logout, "method 'logout'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to Button for logout's parameter and throws if the view
        // at R.id.logout is not a Button.
        target.logout(Utils.castParam(p0, "doClick", 0, "logout", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.managePlatesSection, "method 'managePlatesSectionTapped'");
    managePlatesSectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.managePlatesSectionTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.deleteAccountSection, "method 'deleteAccountSectionTapped'");
    deleteAccountSectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteAccountSectionTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.editLicenseSection, "method 'editLicenseSectionClick'");
    editLicenseSectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editLicenseSectionClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second unbind fail with
    // IllegalStateException.
    AccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment no longer holds references into the old view hierarchy.
    target.accountName = null;
    target.accountPhoneNumber = null;
    target.accountEmail = null;
    target.accountPaymentInfo = null;
    target.accountMailingAddress = null;
    target.accountLast4SSN = null;
    target.ticketGuardianSection = null;
    target.ticketGuardianRowView = null;
    target.changePasswordSection = null;
    target.accountMailingAddressSection = null;
    target.backButton = null;
    target.navbarTitle = null;
    target.doneButton = null;
    target.navbar = null;
    target.promoCodeView = null;

    // Removing each listener drops the anonymous object that captured target, so the views stop
    // referencing the fragment.
    accountPaymentInfoView.setOnClickListener(null);
    accountPaymentInfoView = null;
    changePasswordSectionView.setOnClickListener(null);
    changePasswordSectionView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    doneButtonView.setOnClickListener(null);
    doneButtonView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    managePlatesSectionView.setOnClickListener(null);
    managePlatesSectionView = null;
    deleteAccountSectionView.setOnClickListener(null);
    deleteAccountSectionView = null;
    editLicenseSectionView.setOnClickListener(null);
    editLicenseSectionView = null;
  }
}
