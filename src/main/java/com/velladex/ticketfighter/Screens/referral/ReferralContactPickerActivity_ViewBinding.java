/*
 * Looks up each required view of the contact picker screen in a root view, stores it in the
 * activity's fields, and attaches debounced click listeners that call four of the activity's
 * handler methods. The four clicked views are also kept in this object's own fields, so unbind can
 * detach their listeners after it clears the activity's fields. unbind may run only once per
 * binding, because a second call throws.
 */
package com.velladex.ticketfighter.Screens.referral;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velladex.ticketfighter.R;

public class ReferralContactPickerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ReferralContactPickerActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view; the same holds for the
   * three fields below.
   */
  private View sendInvitesBtView;

  private View enableAccessButtonView;

  private View selectAllSectionRlView;

  private View shareButtonView;

  /**
   * Uses the activity window's decor view as the root, so the lookups search the whole window
   * content.
   */
  public ReferralContactPickerActivity_ViewBinding(ReferralContactPickerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReferralContactPickerActivity_ViewBinding(final ReferralContactPickerActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field if the id is absent from the
    // layout or the view has another type; the description strings only feed that message.
    target.contactsLv = Utils.findRequiredViewAsType(source, R.id.contactsLv, "field 'contactsLv'", ListView.class);
    // Looked up once as a plain View and then cast for the field, so the same instance both fills
    // sendInvitesBt and receives the click listener.
    view = Utils.findRequiredView(source, R.id.sendInvitesBt, "field 'sendInvitesBt' and method 'sendInvitesTapped'");
    target.sendInvitesBt = Utils.castView(view, R.id.sendInvitesBt, "field 'sendInvitesBt'", Button.class);
    sendInvitesBtView = view;
    // A DebouncingOnClickListener ignores a second click that arrives before the first one has
    // finished being handled, so a quick double tap runs sendInvitesTapped once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendInvitesTapped();
      }
    });
    target.bottomContainerRl = Utils.findRequiredViewAsType(source, R.id.bottomContainerRl, "field 'bottomContainerRl'", RelativeLayout.class);
    target.selectAllCheckBox = Utils.findRequiredViewAsType(source, R.id.selectAllCheckBox, "field 'selectAllCheckBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.enableAccessButton, "field 'enableAccessButton' and method 'askForConnectAccess'");
    target.enableAccessButton = Utils.castView(view, R.id.enableAccessButton, "field 'enableAccessButton'", Button.class);
    enableAccessButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.askForConnectAccess();
      }
    });
    target.enableAccessView = Utils.findRequiredViewAsType(source, R.id.enableAccessView, "field 'enableAccessView'", LinearLayout.class);
    target.enableAccessTextView = Utils.findRequiredViewAsType(source, R.id.enableAccessTextView, "field 'enableAccessTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.selectAllSectionRl, "field 'selectAllSectionRl' and method 'selectAllTapped'");
    target.selectAllSectionRl = Utils.castView(view, R.id.selectAllSectionRl, "field 'selectAllSectionRl'", RelativeLayout.class);
    selectAllSectionRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAllTapped();
      }
    });
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    target.navbarTitle = Utils.findRequiredViewAsType(source, R.id.navbarTitle, "field 'navbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shareButton, "field 'shareButton' and method 'onShareClicked'");
    target.shareButton = Utils.castView(view, R.id.shareButton, "field 'shareButton'", ImageButton.class);
    shareButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClicked();
      }
    });
    target.textView8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'textView8'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the activity's fields can still be reset
    // after this binding forgets its target.
    ReferralContactPickerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contactsLv = null;
    target.sendInvitesBt = null;
    target.bottomContainerRl = null;
    target.selectAllCheckBox = null;
    target.enableAccessButton = null;
    target.enableAccessView = null;
    target.enableAccessTextView = null;
    target.selectAllSectionRl = null;
    target.searchView = null;
    target.navbarTitle = null;
    target.shareButton = null;
    target.textView8 = null;

    // Listeners are removed as well as references dropped, because each anonymous listener holds
    // the activity and would keep it reachable through the view.
    sendInvitesBtView.setOnClickListener(null);
    sendInvitesBtView = null;
    enableAccessButtonView.setOnClickListener(null);
    enableAccessButtonView = null;
    selectAllSectionRlView.setOnClickListener(null);
    selectAllSectionRlView = null;
    shareButtonView.setOnClickListener(null);
    shareButtonView = null;
  }
}
