/*
 * Gives typed access to the thanks_page layout, a RelativeLayout root with a title and a subtitle
 * text view. Both inflate overloads end in bind, which finds the subtitle and then the title by
 * id. bind throws a NullPointerException naming the first missing one, so a returned binding has
 * both fields non-null.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.WinItTextView;

public final class ThanksPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WinItTextView thanksSubtitle;

  @NonNull
  public final WinItTextView thanksTitle;

  private ThanksPageBinding(@NonNull RelativeLayout rootView,
      @NonNull WinItTextView thanksSubtitle, @NonNull WinItTextView thanksTitle) {
    this.rootView = rootView;
    this.thanksSubtitle = thanksSubtitle;
    this.thanksTitle = thanksTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThanksPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThanksPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only. Attaching happens next under
    // attachToParent, which needs a non-null parent.
    View root = inflater.inflate(R.layout.thanks_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThanksPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The subtitle is checked first, so with both ids absent the message names thanks_subtitle.
      id = R.id.thanks_subtitle;
      WinItTextView thanksSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (thanksSubtitle == null) {
        break missingId;
      }

      id = R.id.thanks_title;
      WinItTextView thanksTitle = ViewBindings.findChildViewById(rootView, id);
      if (thanksTitle == null) {
        break missingId;
      }

      // ClassCastException results unless rootView is a RelativeLayout.
      return new ThanksPageBinding((RelativeLayout) rootView, thanksSubtitle, thanksTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
