/*
 * Connects the referral fragment's layout to its fields and click handlers. The constructor finds
 * each required view by id under the given root, stores it on the fragment, and attaches a
 * debounced click listener that calls the matching fragment method. The four share icons all call
 * shareClicked and pass the clicked view, so the fragment can tell which one was tapped. unbind
 * undoes this by clearing the fragment's fields and detaching every listener, and it may run only
 * once per binding.
 */
package com.velladex.ticketfighter.Screens.referral;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.WinItButton;
import com.velladex.ticketfighter.views.WinItTextView;

public class ReferralFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the fragment's fields; set to null by unbind, which is how a second
   * unbind call is detected.
   */
  private ReferralFragment target;

  /**
   * Each view that has a listener is also kept here, so unbind can detach the listener after the
   * fragment field is nulled.
   */
  private View codeButtonView;

  private View inviteButtonView;

  private View shareSmsIconView;

  private View shareFbIconView;

  private View shareEmailIconView;

  private View shareTwitterIconView;

  /**
   * The only reference to this view, because the fragment has no field for it; it is bound only
   * for its click.
   */
  private View creditInfoIbView;

  /**
   * Every lookup is required, so a missing id or a view of the wrong class fails the constructor,
   * and the quoted description names the field or method in the error.
   */
  public ReferralFragment_ViewBinding(final ReferralFragment target, View source) {
    this.target = target;

    View view;
    target.availableCredits = Utils.findRequiredViewAsType(source, R.id.availableCredits, "field 'availableCredits'", TextView.class);
    view = Utils.findRequiredView(source, R.id.codeButton, "field 'codeButton' and method 'codeTapped'");
    target.codeButton = Utils.castView(view, R.id.codeButton, "field 'codeButton'", WinItButton.class);
    codeButtonView = view;
    // The debouncing listener drops repeat taps that arrive in quick succession, so codeTapped
    // runs once for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.codeTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.inviteButton, "field 'inviteButton' and method 'inviteTapped'");
    target.inviteButton = Utils.castView(view, R.id.inviteButton, "field 'inviteButton'", Button.class);
    inviteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inviteTapped();
      }
    });
    target.codeTitle = Utils.findRequiredViewAsType(source, R.id.codeTitle, "field 'codeTitle'", WinItTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", WinItTextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", WinItTextView.class);
    target.topSpace = Utils.findRequiredView(source, R.id.topSpace, "field 'topSpace'");
    // The same id is first looked up as a plain View for the listener, then cast to ImageButton
    // for the field; both refer to one view object.
    view = Utils.findRequiredView(source, R.id.shareSmsIcon, "field 'shareSmsIcon' and method 'shareClicked'");
    target.shareSmsIcon = Utils.castView(view, R.id.shareSmsIcon, "field 'shareSmsIcon'", ImageButton.class);
    shareSmsIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view through, because the four share icons share one handler and only
        // the view shows which was tapped.
        target.shareClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareFbIcon, "field 'shareFbIcon' and method 'shareClicked'");
    target.shareFbIcon = Utils.castView(view, R.id.shareFbIcon, "field 'shareFbIcon'", ImageButton.class);
    shareFbIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareEmailIcon, "field 'shareEmailIcon' and method 'shareClicked'");
    target.shareEmailIcon = Utils.castView(view, R.id.shareEmailIcon, "field 'shareEmailIcon'", ImageButton.class);
    shareEmailIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareTwitterIcon, "field 'shareTwitterIcon' and method 'shareClicked'");
    target.shareTwitterIcon = Utils.castView(view, R.id.shareTwitterIcon, "field 'shareTwitterIcon'", ImageButton.class);
    shareTwitterIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClicked(p0);
      }
    });
    target.fastShareSection = Utils.findRequiredViewAsType(source, R.id.fastShareSection, "field 'fastShareSection'", LinearLayout.class);
    // Only a click handler is bound here; no fragment field is set.
    view = Utils.findRequiredView(source, R.id.creditInfoIb, "method 'onClick'");
    creditInfoIbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ReferralFragment target = this.target;
    // A second unbind fails at once instead of dereferencing the already nulled state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.availableCredits = null;
    target.codeButton = null;
    target.inviteButton = null;
    target.codeTitle = null;
    target.title = null;
    target.subtitle = null;
    target.topSpace = null;
    target.shareSmsIcon = null;
    target.shareFbIcon = null;
    target.shareEmailIcon = null;
    target.shareTwitterIcon = null;
    target.fastShareSection = null;

    // Detaching listeners stops later taps on still-attached views from calling into a fragment
    // whose view fields are now null.
    codeButtonView.setOnClickListener(null);
    codeButtonView = null;
    inviteButtonView.setOnClickListener(null);
    inviteButtonView = null;
    shareSmsIconView.setOnClickListener(null);
    shareSmsIconView = null;
    shareFbIconView.setOnClickListener(null);
    shareFbIconView = null;
    shareEmailIconView.setOnClickListener(null);
    shareEmailIconView = null;
    shareTwitterIconView.setOnClickListener(null);
    shareTwitterIconView = null;
    creditInfoIbView.setOnClickListener(null);
    creditInfoIbView = null;
  }
}
