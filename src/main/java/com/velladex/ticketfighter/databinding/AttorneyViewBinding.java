/*
 * Binds the attorney_view layout to public final fields. Its RelativeLayout root holds four
 * WinItTextViews, a VideoView, a WinItButton and a LinearLayout. inflate creates the tree and
 * hands its root to bind. bind resolves the seven ids in order and either returns a fully filled
 * binding or throws a NullPointerException for the first id it cannot find. The constructor is
 * private, so bind is the only path that creates an instance.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.VideoView;
import com.velladex.ticketfighter.views.WinItButton;
import com.velladex.ticketfighter.views.WinItTextView;

public final class AttorneyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WinItTextView attorneyPrice;

  /**
   * This is the VideoView type from the app's own views package, not android.widget.VideoView; a
   * child of another class at this id would fail the lookup's cast.
   */
  @NonNull
  public final VideoView attorneyVideo;

  @NonNull
  public final WinItTextView attornyCompanyName;

  @NonNull
  public final WinItTextView attornyName;

  @NonNull
  public final WinItTextView attornySummary;

  @NonNull
  public final WinItButton proceedButton;

  @NonNull
  public final LinearLayout section1;

  /**
   * Takes every view already checked for null by bind, so each field is set exactly once and never
   * null.
   */
  private AttorneyViewBinding(@NonNull RelativeLayout rootView,
      @NonNull WinItTextView attorneyPrice, @NonNull VideoView attorneyVideo,
      @NonNull WinItTextView attornyCompanyName, @NonNull WinItTextView attornyName,
      @NonNull WinItTextView attornySummary, @NonNull WinItButton proceedButton,
      @NonNull LinearLayout section1) {
    this.rootView = rootView;
    this.attorneyPrice = attorneyPrice;
    this.attorneyVideo = attorneyVideo;
    this.attornyCompanyName = attornyCompanyName;
    this.attornyName = attornyName;
    this.attornySummary = attornySummary;
    this.proceedButton = proceedButton;
    this.section1 = section1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttorneyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttorneyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout root that bind expects. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.attorney_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttorneyViewBinding bind(@NonNull View rootView) {
    // Always holds the id just tried, so after a break it identifies the missing view for the
    // message.
    int id;
    // Any null lookup breaks out of this block to the throw after it; only a full pass reaches the
    // return.
    missingId: {
      id = R.id.attorneyPrice;
      WinItTextView attorneyPrice = ViewBindings.findChildViewById(rootView, id);
      if (attorneyPrice == null) {
        break missingId;
      }

      id = R.id.attorneyVideo;
      // Checked right after attorneyPrice. When both are missing, only attorneyPrice is reported,
      // because that break happens first.
      VideoView attorneyVideo = ViewBindings.findChildViewById(rootView, id);
      if (attorneyVideo == null) {
        break missingId;
      }

      id = R.id.attornyCompanyName;
      WinItTextView attornyCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (attornyCompanyName == null) {
        break missingId;
      }

      id = R.id.attornyName;
      WinItTextView attornyName = ViewBindings.findChildViewById(rootView, id);
      if (attornyName == null) {
        break missingId;
      }

      id = R.id.attornySummary;
      WinItTextView attornySummary = ViewBindings.findChildViewById(rootView, id);
      if (attornySummary == null) {
        break missingId;
      }

      id = R.id.proceedButton;
      WinItButton proceedButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedButton == null) {
        break missingId;
      }

      id = R.id.section1;
      LinearLayout section1 = ViewBindings.findChildViewById(rootView, id);
      if (section1 == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws a ClassCastException otherwise, after
      // all seven lookups have passed.
      return new AttorneyViewBinding((RelativeLayout) rootView, attorneyPrice, attorneyVideo,
          attornyCompanyName, attornyName, attornySummary, proceedButton, section1);
    }
    // Example: if section1 alone is missing, six lookups succeed, id ends at R.id.section1, and
    // its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
