/*
 * Gives typed references to the barcode_capture layout under a RelativeLayout root. That layout
 * holds a GraphicOverlay and a CameraSourcePreview from the BarcodeScanning package, a
 * WinItTextView, a Button and an included navbar. inflate builds the tree and hands its root to
 * bind. bind finds the five ids in order, wraps the navbar in its own NavbarViewBinding, and
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.BarcodeScanning.CameraSourcePreview;
import com.velladex.ticketfighter.BarcodeScanning.GraphicOverlay;
import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.WinItTextView;

public final class BarcodeCaptureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GraphicOverlay graphicOverlay;

  @NonNull
  public final WinItTextView h1;

  /**
   * Binding for the included navbar rather than its root view; the navbar's inner views are
   * reached through it.
   */
  @NonNull
  public final NavbarViewBinding navbar;

  @NonNull
  public final CameraSourcePreview preview;

  @NonNull
  public final Button submitButton;

  /**
   * Private, so instances come only from bind after all lookups succeed.
   */
  private BarcodeCaptureBinding(@NonNull RelativeLayout rootView,
      @NonNull GraphicOverlay graphicOverlay, @NonNull WinItTextView h1,
      @NonNull NavbarViewBinding navbar, @NonNull CameraSourcePreview preview,
      @NonNull Button submitButton) {
    this.rootView = rootView;
    this.graphicOverlay = graphicOverlay;
    this.h1 = h1;
    this.navbar = navbar;
    this.preview = preview;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodeCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarcodeCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false, so bind gets the layout
    // root. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.barcode_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarcodeCaptureBinding bind(@NonNull View rootView) {
    // Holds the id just tried, so after a break the message names the missing view.
    int id;
    // Labeled block: each null lookup breaks to the single throw below instead of reaching the
    // return.
    missingId: {
      id = R.id.graphicOverlay;
      GraphicOverlay graphicOverlay = ViewBindings.findChildViewById(rootView, id);
      if (graphicOverlay == null) {
        break missingId;
      }

      id = R.id.h1;
      WinItTextView h1 = ViewBindings.findChildViewById(rootView, id);
      if (h1 == null) {
        break missingId;
      }

      id = R.id.navbar;
      // Found as a plain View, then wrapped in a binding on the next line.
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      // The navbar's binding is built before preview and submitButton are checked, so it runs even
      // if one of them turns out missing.
      NavbarViewBinding binding_navbar = NavbarViewBinding.bind(navbar);

      id = R.id.preview;
      CameraSourcePreview preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws a ClassCastException otherwise, after
      // all lookups pass.
      return new BarcodeCaptureBinding((RelativeLayout) rootView, graphicOverlay, h1, binding_navbar,
          preview, submitButton);
    }
    // Example: with preview missing, graphicOverlay, h1 and navbar succeed, id is left at
    // R.id.preview, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
