/*
 * Holds direct references to the thirteen child views of the pick_attorney_view layout plus its
 * RelativeLayout root, so callers reach them without repeated lookups. Either inflate overload
 * creates the layout and hands the new root to bind, and bind can also be called on a root that
 * already exists. bind looks up each required ID in a fixed order and builds the instance only if
 * every one is found. Otherwise it throws a NullPointerException naming the first missing ID. All
 * fields are final once built, and getRoot returns the same root view that bind received.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.WinItTextView;

public final class PickAttorneyViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and reached only through getRoot, unlike the
   * public child fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WinItTextView attorneyPrice;

  @NonNull
  public final CircularImageView attornyAvatar;

  @NonNull
  public final ProgressBar attornyAvatarProgressBar;

  @NonNull
  public final WinItTextView attornyCompanyName;

  @NonNull
  public final WinItTextView attornyName;

  @NonNull
  public final WinItTextView attornySummary;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final ProgressBar bannerProgressBar;

  @NonNull
  public final CardView cardViewAttorneyDetailsSection;

  @NonNull
  public final CardView cardViewSectionBanner;

  @NonNull
  public final RelativeLayout mainSection;

  @NonNull
  public final LinearLayout section1;

  @NonNull
  public final LinearLayout section2;

  /**
   * Private so that instances come only from bind, which has already confirmed that every argument
   * was found in the root's hierarchy. The constructor only stores references and checks nothing
   * itself.
   */
  private PickAttorneyViewBinding(@NonNull RelativeLayout rootView,
      @NonNull WinItTextView attorneyPrice, @NonNull CircularImageView attornyAvatar,
      @NonNull ProgressBar attornyAvatarProgressBar, @NonNull WinItTextView attornyCompanyName,
      @NonNull WinItTextView attornyName, @NonNull WinItTextView attornySummary,
      @NonNull ImageView banner, @NonNull ProgressBar bannerProgressBar,
      @NonNull CardView cardViewAttorneyDetailsSection, @NonNull CardView cardViewSectionBanner,
      @NonNull RelativeLayout mainSection, @NonNull LinearLayout section1,
      @NonNull LinearLayout section2) {
    this.rootView = rootView;
    this.attorneyPrice = attorneyPrice;
    this.attornyAvatar = attornyAvatar;
    this.attornyAvatarProgressBar = attornyAvatarProgressBar;
    this.attornyCompanyName = attornyCompanyName;
    this.attornyName = attornyName;
    this.attornySummary = attornySummary;
    this.banner = banner;
    this.bannerProgressBar = bannerProgressBar;
    this.cardViewAttorneyDetailsSection = cardViewAttorneyDetailsSection;
    this.cardViewSectionBanner = cardViewSectionBanner;
    this.mainSection = mainSection;
    this.section1 = section1;
    this.section2 = section2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container and the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static PickAttorneyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickAttorneyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, while a non-null parent still
    // supplies layout parameters for it. Attachment is done explicitly below.
    View root = inflater.inflate(R.layout.pick_attorney_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a RelativeLayout whose hierarchy contains all thirteen IDs. Calling it
   * twice on the same root yields two bindings that hold the same view objects.
   */
  @NonNull
  public static PickAttorneyViewBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so that after a break it still names the view that
    // was not found.
    int id;
    // Each lookup breaks out of this labeled block on null, skipping the constructor and falling
    // through to the error path. For example, if banner is absent, the first six lookups succeed,
    // id holds R.id.banner, and the exception reports that resource's name.
    missingId: {
      id = R.id.attorneyPrice;
      // findChildViewById searches the root's children for the ID and returns null when none
      // matches, so these null checks are the only guard against an incomplete layout.
      WinItTextView attorneyPrice = ViewBindings.findChildViewById(rootView, id);
      if (attorneyPrice == null) {
        break missingId;
      }

      id = R.id.attornyAvatar;
      CircularImageView attornyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (attornyAvatar == null) {
        break missingId;
      }

      id = R.id.attornyAvatarProgressBar;
      ProgressBar attornyAvatarProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (attornyAvatarProgressBar == null) {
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

      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerProgressBar;
      ProgressBar bannerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (bannerProgressBar == null) {
        break missingId;
      }

      id = R.id.cardViewAttorneyDetailsSection;
      CardView cardViewAttorneyDetailsSection = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAttorneyDetailsSection == null) {
        break missingId;
      }

      id = R.id.cardViewSectionBanner;
      CardView cardViewSectionBanner = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSectionBanner == null) {
        break missingId;
      }

      id = R.id.mainSection;
      RelativeLayout mainSection = ViewBindings.findChildViewById(rootView, id);
      if (mainSection == null) {
        break missingId;
      }

      id = R.id.section1;
      LinearLayout section1 = ViewBindings.findChildViewById(rootView, id);
      if (section1 == null) {
        break missingId;
      }

      id = R.id.section2;
      LinearLayout section2 = ViewBindings.findChildViewById(rootView, id);
      if (section2 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new PickAttorneyViewBinding((RelativeLayout) rootView, attorneyPrice, attornyAvatar,
          attornyAvatarProgressBar, attornyCompanyName, attornyName, attornySummary, banner,
          bannerProgressBar, cardViewAttorneyDetailsSection, cardViewSectionBanner, mainSection,
          section1, section2);
    }
    // getResourceName turns the numeric ID into its full resource name so the message is readable.
    // It can itself throw if the ID does not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
