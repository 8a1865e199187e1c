/*
 * Connects the activity's annotated fields and click handlers to views in its layout, and undoes
 * this on unbind. Each lookup is required, so a missing view fails at bind time with a message
 * naming the field or method. Click handlers are wrapped in debouncing listeners, and the clicked
 * views are kept in fields only so that unbind can detach their listeners. unbind may be called
 * once; a second call throws.
 */
package com.velladex.ticketfighter.Screens.TrafficTicket.PickTrafficViolation;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.WinItButton;
import com.velladex.ticketfighter.views.WinItTextView;

public class TrafficViolationSuggestionActivity_ViewBinding implements Unbinder {
  private TrafficViolationSuggestionActivity target;

  private View view2131362661;

  private View view2131362731;

  private View view2131362458;

  private View view2131362057;

  public TrafficViolationSuggestionActivity_ViewBinding(TrafficViolationSuggestionActivity target) {
    // Without an explicit root view, views are looked up under the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TrafficViolationSuggestionActivity_ViewBinding(final TrafficViolationSuggestionActivity target,
      View source) {
    this.target = target;

    View view;
    target.navbarTitle = Utils.findRequiredViewAsType(source, R.id.navbarTitle, "field 'navbarTitle'", WinItTextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    // The proceed button is both a field and a click target, so a single lookup serves both the
    // cast and the listener.
    view = Utils.findRequiredView(source, R.id.proceedButton, "field 'proceedButton' and method 'onProceedButtonClicked'");
    target.proceedButton = Utils.castView(view, R.id.proceedButton, "field 'proceedButton'", WinItButton.class);
    view2131362661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProceedButtonClicked();
      }
    });
    target.shadowTop = Utils.findRequiredView(source, R.id.shadowTop, "field 'shadowTop'");
    target.shadowBottom = Utils.findRequiredView(source, R.id.shadowBottom, "field 'shadowBottom'");
    view = Utils.findRequiredView(source, R.id.searchButton, "method 'onSearchButtonClicked'");
    view2131362731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.manualSubmit, "method 'onManualSubmitClicked'");
    view2131362458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onManualSubmitClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.chatButton, "method 'onChatButtonClicked'");
    view2131362057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChatButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TrafficViolationSuggestionActivity target = this.target;
    // Clearing target marks the binding as released, which is what makes a repeated unbind fail
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navbarTitle = null;
    target.listView = null;
    target.proceedButton = null;
    target.shadowTop = null;
    target.shadowBottom = null;

    // Removing the listeners drops their captured references to the activity along with the view
    // references.
    view2131362661.setOnClickListener(null);
    view2131362661 = null;
    view2131362731.setOnClickListener(null);
    view2131362731 = null;
    view2131362458.setOnClickListener(null);
    view2131362458 = null;
    view2131362057.setOnClickListener(null);
    view2131362057 = null;
  }
}
