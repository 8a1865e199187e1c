/*
 * Gives typed, final references to an ImageButton, a ConstraintLayout bar, a TextView and a
 * WebView in the activity_webview layout, whose root is a ConstraintLayout. inflate builds the
 * tree and passes its root to bind. bind looks up the four ids in a fixed order and throws a
 * NullPointerException naming the first one it cannot find, so a returned binding has every field
 * set.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final ConstraintLayout topBarView;

  @NonNull
  public final TextView tvWebView;

  @NonNull
  public final WebView webView;

  /**
   * Private, so instances exist only through bind, after all four views have been found.
   */
  private ActivityWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backBtn, @NonNull ConstraintLayout topBarView,
      @NonNull TextView tvWebView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.topBarView = topBarView;
    this.tvWebView = tvWebView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's own root. Attaching is done by hand below,
    // and that needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Left holding the id that failed; the throw after the block turns it into a resource name.
    int id;
    // A failed lookup breaks out of this block, skipping the return and reaching the shared throw.
    missingId: {
      id = R.id.backBtn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.topBarView;
      ConstraintLayout topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      id = R.id.tvWebView;
      TextView tvWebView = ViewBindings.findChildViewById(rootView, id);
      if (tvWebView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityWebviewBinding((ConstraintLayout) rootView, backBtn, topBarView, tvWebView,
          webView);
    }
    // Reached only by a break. For example, with webView absent, the first three lookups pass and
    // the message names webView's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
