/*
 * Binds the call-or-chat layout. inflate builds R.layout.activity_traffic_call_or_chat and passes
 * its root to bind. bind looks up the call, chat and FAQ buttons, the separator, the title and
 * subtitle labels and a nested navbar binding, and keeps them in final fields of one instance. A
 * missing ID ends binding with a NullPointerException naming it.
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
import com.velladex.ticketfighter.views.WinItButton;
import com.velladex.ticketfighter.views.WinItTextView;

public final class ActivityTrafficCallOrChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WinItButton callButton;

  @NonNull
  public final WinItButton chatButton;

  @NonNull
  public final WinItButton faqButton;

  /**
   * Stores the result of NavbarViewBinding.bind on the view with ID navbar, not the raw view.
   */
  @NonNull
  public final NavbarViewBinding navbar;

  @NonNull
  public final LinearLayout orSeparator;

  @NonNull
  public final WinItTextView subtitleLabel;

  @NonNull
  public final WinItTextView titleLabel;

  private ActivityTrafficCallOrChatBinding(@NonNull RelativeLayout rootView,
      @NonNull WinItButton callButton, @NonNull WinItButton chatButton,
      @NonNull WinItButton faqButton, @NonNull NavbarViewBinding navbar,
      @NonNull LinearLayout orSeparator, @NonNull WinItTextView subtitleLabel,
      @NonNull WinItTextView titleLabel) {
    this.rootView = rootView;
    this.callButton = callButton;
    this.chatButton = chatButton;
    this.faqButton = faqButton;
    this.navbar = navbar;
    this.orSeparator = orSeparator;
    this.subtitleLabel = subtitleLabel;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrafficCallOrChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() in a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrafficCallOrChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root; attaching
    // separately keeps the inflated root, not the parent, as the view bind receives.
    View root = inflater.inflate(R.layout.activity_traffic_call_or_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrafficCallOrChatBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each lookup sets id before searching, so a break carries that ID to the throw. For example,
    // if chatButton is the only absent view, callButton is found first, then id is set to
    // chatButton's ID and the break delivers it.
    missingId: {
      id = R.id.callButton;
      WinItButton callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.chatButton;
      WinItButton chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.faqButton;
      WinItButton faqButton = ViewBindings.findChildViewById(rootView, id);
      if (faqButton == null) {
        break missingId;
      }

      id = R.id.navbar;
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      // The navbar is wrapped only after its null check, so NavbarViewBinding.bind is never called
      // with null.
      NavbarViewBinding binding_navbar = NavbarViewBinding.bind(navbar);

      id = R.id.orSeparator;
      LinearLayout orSeparator = ViewBindings.findChildViewById(rootView, id);
      if (orSeparator == null) {
        break missingId;
      }

      id = R.id.subtitleLabel;
      WinItTextView subtitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLabel == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      WinItTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires the layout root to be a
      // RelativeLayout.
      return new ActivityTrafficCallOrChatBinding((RelativeLayout) rootView, callButton, chatButton,
          faqButton, binding_navbar, orSeparator, subtitleLabel, titleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
