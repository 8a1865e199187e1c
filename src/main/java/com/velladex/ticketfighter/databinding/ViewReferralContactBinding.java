/*
 * Binds the view_referral_contact layout: a RelativeLayout root holding an avatar ImageView, a
 * CheckBox and a name WinItTextView. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each child by id and only then builds the binding with the root cast to
 * RelativeLayout. Callers reach the three children through the public final fields and the root
 * through getRoot.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.WinItTextView;

public final class ViewReferralContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final WinItTextView nameTv;

  private ViewReferralContactBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatarIv,
      @NonNull CheckBox checkBox, @NonNull WinItTextView nameTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.checkBox = checkBox;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReferralContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReferralContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the layout params derived from the
    // parent while leaving attachment to the flag. Passing attachToParent as true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.view_referral_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReferralContactBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a child is missing, the break leaves id naming
    // the first missing view. For example, with no checkBox the lookups stop there and nameTv is
    // never searched.
    missingId: {
      id = R.id.avatarIv;
      ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.nameTv;
      WinItTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      return new ViewReferralContactBinding((RelativeLayout) rootView, avatarIv, checkBox, nameTv);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message ends
    // in something like id/checkBox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
