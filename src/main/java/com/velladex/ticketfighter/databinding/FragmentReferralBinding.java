/*
 * Gives typed references to the views of the fragment_referral layout so callers need no lookups
 * of their own. Each inflate overload builds a fresh view tree and passes it to bind. bind can
 * also be called on a tree inflated elsewhere. It finds seventeen named children under the
 * LinearLayout root in a fixed order and hands them to the private constructor. The first child
 * that cannot be found stops the lookups and ends in an exception naming its resource, so a
 * returned binding always holds every view.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.WinItButton;
import com.velladex.ticketfighter.views.WinItTextView;

/**
 * Only bind creates instances, since the constructor is private, and every public field is final
 * and set once. An instance therefore points at the views of the one tree it was bound to and does
 * not follow a later re-inflation.
 */
public final class FragmentReferralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WinItTextView availableCredits;

  @NonNull
  public final WinItButton codeButton;

  @NonNull
  public final WinItTextView codeTitle;

  @NonNull
  public final ImageButton creditInfoIb;

  @NonNull
  public final LinearLayout fastShareSection;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button inviteButton;

  @NonNull
  public final LinearLayout orSeparator;

  @NonNull
  public final LinearLayout section1;

  @NonNull
  public final ImageButton shareEmailIcon;

  @NonNull
  public final ImageButton shareFbIcon;

  @NonNull
  public final ImageButton shareSmsIcon;

  @NonNull
  public final ImageButton shareTwitterIcon;

  @NonNull
  public final WinItTextView subtitle;

  @NonNull
  public final WinItTextView textView3;

  @NonNull
  public final WinItTextView title;

  @NonNull
  public final View topSpace;

  /**
   * Stores the views exactly as given, with no lookups or null checks of its own, relying on bind
   * to have rejected any missing view first.
   */
  private FragmentReferralBinding(@NonNull LinearLayout rootView,
      @NonNull WinItTextView availableCredits, @NonNull WinItButton codeButton,
      @NonNull WinItTextView codeTitle, @NonNull ImageButton creditInfoIb,
      @NonNull LinearLayout fastShareSection, @NonNull ImageView imageView,
      @NonNull Button inviteButton, @NonNull LinearLayout orSeparator,
      @NonNull LinearLayout section1, @NonNull ImageButton shareEmailIcon,
      @NonNull ImageButton shareFbIcon, @NonNull ImageButton shareSmsIcon,
      @NonNull ImageButton shareTwitterIcon, @NonNull WinItTextView subtitle,
      @NonNull WinItTextView textView3, @NonNull WinItTextView title, @NonNull View topSpace) {
    this.rootView = rootView;
    this.availableCredits = availableCredits;
    this.codeButton = codeButton;
    this.codeTitle = codeTitle;
    this.creditInfoIb = creditInfoIb;
    this.fastShareSection = fastShareSection;
    this.imageView = imageView;
    this.inviteButton = inviteButton;
    this.orSeparator = orSeparator;
    this.section1 = section1;
    this.shareEmailIcon = shareEmailIcon;
    this.shareFbIcon = shareFbIcon;
    this.shareSmsIcon = shareSmsIcon;
    this.shareTwitterIcon = shareTwitterIcon;
    this.subtitle = subtitle;
    this.textView3 = textView3;
    this.title = title;
    this.topSpace = topSpace;
  }

  /**
   * Returns the same root object on every call; it is the top of the tree that all seventeen child
   * fields belong to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, exactly as inflate(inflater, null, false), so
   * the root gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is passed to the inflater only so the root's layout parameters are built for
   * that parent; attaching is done separately below. When attachToParent is true, parent must be
   * non-null because addView is called on it.
   */
  @NonNull
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so it returns the layout's own root rather
    // than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_referral, parent, false);
    // Adding the view after inflation gives the same tree as letting the inflater attach, while
    // root still refers to the new layout's root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in field order and stops at the first absent one. For example, if
   * availableCredits is found but codeButton is not, id is left as R.id.codeButton and the message
   * names that resource, in the form package:id/codeButton. Views found before the failure are
   * discarded.
   */
  @NonNull
  public static FragmentReferralBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id reported in the exception.
    int id;
    // Every failed check jumps out of this labeled block to the single throw after it. A full
    // success leaves through the return inside it, so the throw runs only when a view is missing.
    missingId: {
      id = R.id.availableCredits;
      WinItTextView availableCredits = ViewBindings.findChildViewById(rootView, id);
      if (availableCredits == null) {
        break missingId;
      }

      id = R.id.codeButton;
      WinItButton codeButton = ViewBindings.findChildViewById(rootView, id);
      if (codeButton == null) {
        break missingId;
      }

      id = R.id.codeTitle;
      WinItTextView codeTitle = ViewBindings.findChildViewById(rootView, id);
      if (codeTitle == null) {
        break missingId;
      }

      id = R.id.creditInfoIb;
      ImageButton creditInfoIb = ViewBindings.findChildViewById(rootView, id);
      if (creditInfoIb == null) {
        break missingId;
      }

      id = R.id.fastShareSection;
      LinearLayout fastShareSection = ViewBindings.findChildViewById(rootView, id);
      if (fastShareSection == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.inviteButton;
      Button inviteButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteButton == null) {
        break missingId;
      }

      id = R.id.orSeparator;
      LinearLayout orSeparator = ViewBindings.findChildViewById(rootView, id);
      if (orSeparator == null) {
        break missingId;
      }

      id = R.id.section1;
      LinearLayout section1 = ViewBindings.findChildViewById(rootView, id);
      if (section1 == null) {
        break missingId;
      }

      id = R.id.shareEmailIcon;
      ImageButton shareEmailIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareEmailIcon == null) {
        break missingId;
      }

      id = R.id.shareFbIcon;
      ImageButton shareFbIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareFbIcon == null) {
        break missingId;
      }

      id = R.id.shareSmsIcon;
      ImageButton shareSmsIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareSmsIcon == null) {
        break missingId;
      }

      id = R.id.shareTwitterIcon;
      ImageButton shareTwitterIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareTwitterIcon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      WinItTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.textView3;
      WinItTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.title;
      WinItTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topSpace;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The cast needs the passed view to be a
      // LinearLayout and throws ClassCastException otherwise, but only after the child lookups
      // have already run.
      return new FragmentReferralBinding((LinearLayout) rootView, availableCredits, codeButton,
          codeTitle, creditInfoIb, fastShareSection, imageView, inviteButton, orSeparator, section1,
          shareEmailIcon, shareFbIcon, shareSmsIcon, shareTwitterIcon, subtitle, textView3, title,
          topSpace);
    }
    // getResourceName turns the numeric id into a readable name for the message. It throws
    // Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used for any missing view whatever its type, so code that wants to
    // catch a lookup failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
