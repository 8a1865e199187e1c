/*
 * Binds the fragment_notifications layout: a loading indicator, a placeholder, a RecyclerView and
 * a text view, plus an included navbar that is wrapped in its own NavbarViewBinding rather than
 * held as a raw view. bind looks up each id in turn, builds the nested navbar binding as soon as
 * its view is found, and constructs this binding only after all five lookups succeed.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wang.avi.AVLoadingIndicatorView;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.WinItTextView;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView loadingSpinner;

  /**
   * Exposes the included navbar through its binding, so callers reach the navbar's children
   * through that binding's fields rather than by id.
   */
  @NonNull
  public final NavbarViewBinding navbar;

  @NonNull
  public final RelativeLayout placeholder;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final WinItTextView textView4;

  private FragmentNotificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView loadingSpinner, @NonNull NavbarViewBinding navbar,
      @NonNull RelativeLayout placeholder, @NonNull RecyclerView recyclerView,
      @NonNull WinItTextView textView4) {
    this.rootView = rootView;
    this.loadingSpinner = loadingSpinner;
    this.navbar = navbar;
    this.placeholder = placeholder;
    this.recyclerView = recyclerView;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the RelativeLayout root; the caller's choice to
    // attach is carried out afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.loadingSpinner;
      AVLoadingIndicatorView loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.navbar;
      // Held as a plain View because only its presence is checked here; its own children are
      // resolved by NavbarViewBinding.bind on the next line.
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      // Runs before the placeholder, recyclerView and textView4 lookups, so the navbar's contents
      // are resolved even when a later view turns out to be missing.
      NavbarViewBinding binding_navbar = NavbarViewBinding.bind(navbar);

      id = R.id.placeholder;
      RelativeLayout placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView4;
      WinItTextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only now, after every lookup, including the nested
      // navbar binding.
      return new FragmentNotificationsBinding((RelativeLayout) rootView, loadingSpinner,
          binding_navbar, placeholder, recyclerView, textView4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
