/*
 * Fills TrafficAttorneyDetails' package-private view fields from the activity's decor view and
 * wires the proceed button to onViewClicked. Each lookup goes through findRequiredView, which
 * throws when the id is missing, and then castView, which throws when the view is not of the
 * field's type. A layout change that drops or retypes one of these views therefore fails at bind
 * time, not later on first use. unbind sets every field to null, detaches the click listener, and
 * may be called only once.
 */
package com.velladex.ticketfighter.Screens.TrafficTicket.HireAttorney;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.WinItButton;
import com.velladex.ticketfighter.views.WinItTextView;

public class TrafficAttorneyDetails_ViewBinding implements Unbinder {
  private TrafficAttorneyDetails target;

  /**
   * The proceed button's view, kept only so that unbind can remove its click listener.
   */
  private View view2131362661;

  /**
   * Uses the window's decor view as the root of the search, so setContentView must already have
   * run on the activity.
   */
  public TrafficAttorneyDetails_ViewBinding(TrafficAttorneyDetails target) {
    this(target, target.getWindow().getDecorView());
  }

  public TrafficAttorneyDetails_ViewBinding(final TrafficAttorneyDetails target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.backButton, "field 'backButton'");
    target.backButton = Utils.castView(view, R.id.backButton, "field 'backButton'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.navbarTitle, "field 'navbarTitle'");
    target.navbarTitle = Utils.castView(view, R.id.navbarTitle, "field 'navbarTitle'", WinItTextView.class);
    view = Utils.findRequiredView(source, R.id.attornyName, "field 'attornyName'");
    target.attornyName = Utils.castView(view, R.id.attornyName, "field 'attornyName'", WinItTextView.class);
    view = Utils.findRequiredView(source, R.id.attornyCompanyName, "field 'attornyCompanyName'");
    target.attornyCompanyName = Utils.castView(view, R.id.attornyCompanyName, "field 'attornyCompanyName'", WinItTextView.class);
    view = Utils.findRequiredView(source, R.id.attornyDetails, "field 'attornyDetails'");
    target.attornyDetails = Utils.castView(view, R.id.attornyDetails, "field 'attornyDetails'", WinItTextView.class);
    view = Utils.findRequiredView(source, R.id.attorneyPrice, "field 'attorneyPrice'");
    target.attorneyPrice = Utils.castView(view, R.id.attorneyPrice, "field 'attorneyPrice'", WinItTextView.class);
    // The description names both the field and the method, so the exception message for a missing
    // view shows both uses of this id.
    view = Utils.findRequiredView(source, R.id.proceedButton, "field 'proceedButton' and method 'onViewClicked'");
    target.proceedButton = Utils.castView(view, R.id.proceedButton, "field 'proceedButton'", WinItButton.class);
    view2131362661 = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one's frame has
    // passed, so a fast double tap on proceed usually reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = Utils.castView(view, R.id.banner, "field 'banner'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bannerProgressBar, "field 'bannerProgressBar'");
    target.bannerProgressBar = Utils.castView(view, R.id.bannerProgressBar, "field 'bannerProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.attornyAvatar, "field 'attornyAvatar'");
    target.attornyAvatar = Utils.castView(view, R.id.attornyAvatar, "field 'attornyAvatar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.attornyAvatarProgressBar, "field 'attornyAvatarProgressBar'");
    target.attornyAvatarProgressBar = Utils.castView(view, R.id.attornyAvatarProgressBar, "field 'attornyAvatarProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.faqRecyclerView, "field 'faqRecyclerView'");
    target.faqRecyclerView = Utils.castView(view, R.id.faqRecyclerView, "field 'faqRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // A local copy lets the fields be cleared after this.target has been set to null.
    TrafficAttorneyDetails target = this.target;
    // A null target means unbind has already run; a second call throws instead of clearing
    // anything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backButton = null;
    target.navbarTitle = null;
    target.attornyName = null;
    target.attornyCompanyName = null;
    target.attornyDetails = null;
    target.attorneyPrice = null;
    target.proceedButton = null;
    target.banner = null;
    target.bannerProgressBar = null;
    target.attornyAvatar = null;
    target.attornyAvatarProgressBar = null;
    target.faqRecyclerView = null;

    // Removing the listener drops the anonymous listener's reference to the activity, so the view
    // no longer keeps the activity alive through it.
    view2131362661.setOnClickListener(null);
    view2131362661 = null;
  }
}
