/*
 * Gives typed access to the views of the traffic-ticket creation layout, including two evidence
 * image views, a ticket id field and the included navbar. inflate inflates the layout and hands
 * its root to bind. bind finds eight child views in a fixed order and returns a binding only when
 * all of them are present. The first missing one stops the search and is reported by its resource
 * name.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.AddEvidenceImageView;
import com.velladex.ticketfighter.views.DrawableEditText;
import com.velladex.ticketfighter.views.WinItButton;
import com.velladex.ticketfighter.views.WinItTextView;

import me.grantland.widget.AutofitTextView;

/**
 * All references are final and come from bind through the private constructor, so a binding always
 * reflects the view tree it was built from.
 */
public final class ActivityTrafficTicketCreateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WinItTextView addImageTextView;

  @NonNull
  public final AddEvidenceImageView addTrafficTicketPhoto;

  @NonNull
  public final ImageView chatButton;

  /**
   * The included navbar is stored as its own binding, built from the navbar root found under this
   * layout.
   */
  @NonNull
  public final NavbarViewBinding navbar;

  @NonNull
  public final WinItButton proceedButton;

  @NonNull
  public final AddEvidenceImageView submitMoreTrafficEvidence;

  @NonNull
  public final AutofitTextView textView1;

  @NonNull
  public final DrawableEditText ticketId;

  private ActivityTrafficTicketCreateBinding(@NonNull RelativeLayout rootView,
      @NonNull WinItTextView addImageTextView,
      @NonNull AddEvidenceImageView addTrafficTicketPhoto, @NonNull ImageView chatButton,
      @NonNull NavbarViewBinding navbar, @NonNull WinItButton proceedButton,
      @NonNull AddEvidenceImageView submitMoreTrafficEvidence, @NonNull AutofitTextView textView1,
      @NonNull DrawableEditText ticketId) {
    this.rootView = rootView;
    this.addImageTextView = addImageTextView;
    this.addTrafficTicketPhoto = addTrafficTicketPhoto;
    this.chatButton = chatButton;
    this.navbar = navbar;
    this.proceedButton = proceedButton;
    this.submitMoreTrafficEvidence = submitMoreTrafficEvidence;
    this.textView1 = textView1;
    this.ticketId = ticketId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrafficTicketCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrafficTicketCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root itself, which
    // bind needs; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_traffic_ticket_create, parent, false);
    // A true flag with a null parent throws NullPointerException here, so callers that attach must
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrafficTicketCreateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each search, so when a lookup returns null and the block is left, id
      // names exactly that view. Lookups after it are skipped.
      id = R.id.addImageTextView;
      WinItTextView addImageTextView = ViewBindings.findChildViewById(rootView, id);
      if (addImageTextView == null) {
        break missingId;
      }

      id = R.id.addTrafficTicketPhoto;
      AddEvidenceImageView addTrafficTicketPhoto = ViewBindings.findChildViewById(rootView, id);
      if (addTrafficTicketPhoto == null) {
        break missingId;
      }

      id = R.id.chatButton;
      ImageView chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.navbar;
      // navbar is null-checked as a plain View first, so NavbarViewBinding.bind only ever receives
      // a found view.
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      NavbarViewBinding binding_navbar = NavbarViewBinding.bind(navbar);

      id = R.id.proceedButton;
      WinItButton proceedButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedButton == null) {
        break missingId;
      }

      id = R.id.submitMoreTrafficEvidence;
      AddEvidenceImageView submitMoreTrafficEvidence = ViewBindings.findChildViewById(rootView, id);
      if (submitMoreTrafficEvidence == null) {
        break missingId;
      }

      id = R.id.textView1;
      AutofitTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.ticketId;
      DrawableEditText ticketId = ViewBindings.findChildViewById(rootView, id);
      if (ticketId == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed. Argument order matches the
      // constructor's parameters one to one.
      return new ActivityTrafficTicketCreateBinding((RelativeLayout) rootView, addImageTextView,
          addTrafficTicketPhoto, chatButton, binding_navbar, proceedButton,
          submitMoreTrafficEvidence, textView1, ticketId);
    }
    // The numeric id is resolved to its full resource name, in the form package:type/entry, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
