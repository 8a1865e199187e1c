/*
 * Binds the view_ticket_status_header layout: a RelativeLayout root holding three WinItTextView
 * fields (upload date, its header, status) and a SquareImageButton. inflate inflates the layout
 * and hands the root to bind. bind resolves the four children by id in the order dateUploaded,
 * dateUploadedHeader, status, statusImage, and only then casts the root and builds the binding. A
 * missing child ends binding with a NullPointerException that names it.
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
import com.velladex.ticketfighter.views.SquareImageButton;
import com.velladex.ticketfighter.views.WinItTextView;

public final class ViewTicketStatusHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WinItTextView dateUploaded;

  @NonNull
  public final WinItTextView dateUploadedHeader;

  @NonNull
  public final WinItTextView status;

  @NonNull
  public final SquareImageButton statusImage;

  private ViewTicketStatusHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull WinItTextView dateUploaded, @NonNull WinItTextView dateUploadedHeader,
      @NonNull WinItTextView status, @NonNull SquareImageButton statusImage) {
    this.rootView = rootView;
    this.dateUploaded = dateUploaded;
    this.dateUploadedHeader = dateUploadedHeader;
    this.status = status;
    this.statusImage = statusImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTicketStatusHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTicketStatusHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent only supplies layout params. It is attached
    // below when the flag is true, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_ticket_status_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTicketStatusHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup exit through one break. Since id is set before
    // each search, it holds the first missing child's id: for example R.id.status if both date
    // views are found but status is not.
    missingId: {
      id = R.id.dateUploaded;
      WinItTextView dateUploaded = ViewBindings.findChildViewById(rootView, id);
      if (dateUploaded == null) {
        break missingId;
      }

      id = R.id.dateUploadedHeader;
      WinItTextView dateUploadedHeader = ViewBindings.findChildViewById(rootView, id);
      if (dateUploadedHeader == null) {
        break missingId;
      }

      id = R.id.status;
      WinItTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.statusImage;
      SquareImageButton statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a root of the wrong type fails
      // here with a ClassCastException.
      return new ViewTicketStatusHeaderBinding((RelativeLayout) rootView, dateUploaded,
          dateUploadedHeader, status, statusImage);
    }
    // getResourceName resolves the stored id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
