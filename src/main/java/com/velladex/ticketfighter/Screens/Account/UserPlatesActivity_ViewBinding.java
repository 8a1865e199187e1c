/*
 * Connects UserPlatesActivity's annotated fields and click handler to the views in its layout. The
 * constructor looks up each required view by id, casts it to the field's type and stores it on the
 * activity. It also gives the add and save views debouncing click listeners that both call
 * onViewClicked. unbind reverses this by setting the fields to null and removing the listeners,
 * and it may run only once.
 */
package com.velladex.ticketfighter.Screens.Account;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wang.avi.AVLoadingIndicatorView;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.WinItButton;

public class UserPlatesActivity_ViewBinding implements Unbinder {
  private UserPlatesActivity target;

  private View addPlateClickView;
  private View saveClickView;

  @androidx.annotation.UiThread
  public UserPlatesActivity_ViewBinding(UserPlatesActivity target) {
    // Uses the window's decor view as the search root, so it must run after setContentView, as
    // ButterKnife.bind(this) in onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @androidx.annotation.UiThread
  public UserPlatesActivity_ViewBinding(final UserPlatesActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the description string names the
    // field in that error.
    target.description1 = Utils.findRequiredViewAsType(source, R.id.description_1, "field 'description1'", TextView.class);
    target.loadingSpinner = Utils.findRequiredViewAsType(source, R.id.loadingSpinner, "field 'loadingSpinner'", AVLoadingIndicatorView.class);
    target.navbarTitle = Utils.findRequiredViewAsType(source, R.id.navbarTitle, "field 'navbarTitle'", TextView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    // The view is found and cast in two steps because the same view is also kept as the click
    // source that unbind clears.
    view = Utils.findRequiredView(source, R.id.addPlate, "field 'addPlate' and method 'onViewClicked'");
    target.addPlate = Utils.castView(view, R.id.addPlate, "field 'addPlate'", WinItButton.class);
    addPlateClickView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so one tap can't open two screens or save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "field 'saveButton' and method 'onViewClicked'");
    target.saveButton = Utils.castView(view, R.id.save, "field 'saveButton'", WinItButton.class);
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.navbarSection = Utils.findRequiredViewAsType(source, R.id.navbarSection, "field 'navbarSection'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserPlatesActivity target = this.target;
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.description1 = null;
    target.loadingSpinner = null;
    target.navbarTitle = null;
    target.tabs = null;
    target.listView = null;
    target.addPlate = null;
    target.saveButton = null;
    target.navbarSection = null;

    // Removing the listeners drops the references the click handlers hold to the activity.
    addPlateClickView.setOnClickListener(null);
    addPlateClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
  }
}
