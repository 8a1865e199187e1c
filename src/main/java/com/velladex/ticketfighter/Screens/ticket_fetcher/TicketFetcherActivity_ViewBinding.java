/*
 * Binds the ticket-fetcher screen's views from a root view into the activity's fields and routes
 * their clicks and checkbox changes to the activity's handler methods. The constructor looks up
 * each view and assigns it in turn, and keeps the raw views that got listeners in private fields.
 * unbind() uses those fields to detach the listeners and clears every bound field on the activity.
 * It may run only once per binding; a second call throws.
 */
package com.velladex.ticketfighter.Screens.ticket_fetcher;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.WinItButton;
import com.velladex.ticketfighter.views.WinItTextView;

public class TicketFetcherActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind() to mark the binding as cleared.
   */
  private TicketFetcherActivity target;

  /**
   * Raw reference kept only so unbind() can remove the click listener attached in the constructor.
   */
  private View fightTicketView;

  private View globalCheckboxView;

  private View manualSubmitView;

  private View tab1View;

  private View tab2View;

  private View infoButtonView;

  public TicketFetcherActivity_ViewBinding(TicketFetcherActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public TicketFetcherActivity_ViewBinding(final TicketFetcherActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException, naming the field in the quoted text, if the id is missing or
    // the view is not a ListView.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    View view;
    // One lookup serves both the field and the click handler; the quoted text only feeds the error
    // message.
    view = Utils.findRequiredView(source, R.id.fightTicket, "field 'fightTicket' and method 'fightTicketTapped'");
    target.fightTicket = Utils.castView(view, R.id.fightTicket, "field 'fightTicket'", Button.class);
    fightTicketView = view;
    // Butter Knife's debouncing listener drops repeat clicks that arrive before the main thread's
    // next frame, so a double tap does not call fightTicketTapped twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fightTicketTapped();
      }
    });
    target.ticketsView = Utils.findRequiredViewAsType(source, R.id.ticketsView, "field 'ticketsView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.globalCheckbox, "field 'globalCheckbox' and method 'globalCheckTapped'");
    target.globalCheckbox = Utils.castView(view, R.id.globalCheckbox, "field 'globalCheckbox'", CheckBox.class);
    globalCheckboxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.globalCheckTapped(p1);
      }
    });
    target.navbarTitle = Utils.findRequiredViewAsType(source, R.id.navbarTitle, "field 'navbarTitle'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.manualSubmit, "field 'manualSubmit' and method 'onViewClicked'");
    target.manualSubmit = Utils.castView(view, R.id.manualSubmit, "field 'manualSubmit'", Button.class);
    manualSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // manualSubmit and infoButton share onViewClicked, so the activity must tell them apart by
        // the view passed in.
        target.onViewClicked(p0);
      }
    });
    target.searchingView = Utils.findRequiredViewAsType(source, R.id.searchingView, "field 'searchingView'", ImageView.class);
    target.ticketsContainerView = Utils.findRequiredViewAsType(source, R.id.ticketsContainerView, "field 'ticketsContainerView'", RelativeLayout.class);
    target.navbar = Utils.findRequiredViewAsType(source, R.id.navbar, "field 'navbar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tab1, "field 'tab1' and method 'tabButtonTapped'");
    target.tab1 = Utils.castView(view, R.id.tab1, "field 'tab1'", WinItButton.class);
    tab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // tab1 and tab2 share tabButtonTapped; the tapped view is forwarded so the handler can see
        // which tab was chosen.
        target.tabButtonTapped(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab2, "field 'tab2' and method 'tabButtonTapped'");
    target.tab2 = Utils.castView(view, R.id.tab2, "field 'tab2'", WinItButton.class);
    tab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabButtonTapped(p0);
      }
    });
    target.typeSection = Utils.findRequiredViewAsType(source, R.id.typeSection, "field 'typeSection'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.infoButton, "field 'infoButton' and method 'onViewClicked'");
    target.infoButton = Utils.castView(view, R.id.infoButton, "field 'infoButton'", ImageButton.class);
    infoButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.infoFetcherText = Utils.findRequiredViewAsType(source, R.id.infoFetcherText, "field 'infoFetcherText'", WinItTextView.class);
    target.infoFetcherTextView = Utils.findRequiredViewAsType(source, R.id.infoFetcherTextView, "field 'infoFetcherTextView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling the field first makes any later unbind() call hit
    // the exception.
    TicketFetcherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.fightTicket = null;
    target.ticketsView = null;
    target.globalCheckbox = null;
    target.navbarTitle = null;
    target.titleTv = null;
    target.manualSubmit = null;
    target.searchingView = null;
    target.ticketsContainerView = null;
    target.navbar = null;
    target.tab1 = null;
    target.tab2 = null;
    target.typeSection = null;
    target.infoButton = null;
    target.infoFetcherText = null;
    target.infoFetcherTextView = null;

    // The anonymous listeners capture the activity, so each is removed before its view reference
    // is dropped.
    fightTicketView.setOnClickListener(null);
    fightTicketView = null;
    ((CompoundButton) globalCheckboxView).setOnCheckedChangeListener(null);
    globalCheckboxView = null;
    manualSubmitView.setOnClickListener(null);
    manualSubmitView = null;
    tab1View.setOnClickListener(null);
    tab1View = null;
    tab2View.setOnClickListener(null);
    tab2View = null;
    infoButtonView.setOnClickListener(null);
    infoButtonView = null;
  }
}
