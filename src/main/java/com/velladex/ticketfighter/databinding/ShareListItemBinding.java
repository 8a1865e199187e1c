/*
 * Gives typed access to the share_list_item layout, a LinearLayout holding a logo image and a
 * title text view. The inflate overloads build the tree and pass it to bind. bind finds both
 * children by id and throws a NullPointerException naming the first one missing, so a returned
 * binding always has both fields set.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.WinItTextView;

public final class ShareListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView shareAppLogo;

  @NonNull
  public final WinItTextView shareAppTitle;

  private ShareListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView shareAppLogo,
      @NonNull WinItTextView shareAppTitle) {
    this.rootView = rootView;
    this.shareAppLogo = shareAppLogo;
    this.shareAppTitle = shareAppTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params suited to that parent,
    // while adding it is left to the attachToParent flag. parent must be non-null when that flag
    // is true.
    View root = inflater.inflate(R.layout.share_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The logo is looked up before the title, so if both ids are absent the error names
      // share_app_logo.
      id = R.id.share_app_logo;
      ImageView shareAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (shareAppLogo == null) {
        break missingId;
      }

      id = R.id.share_app_title;
      WinItTextView shareAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareAppTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ShareListItemBinding((LinearLayout) rootView, shareAppLogo, shareAppTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
