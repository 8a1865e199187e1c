/*
 * Holds typed references to the views of the parking_ticket_page layout so callers can use them
 * without their own id lookups. An instance comes from inflate, which builds the layout and passes
 * its root to bind, or from bind on a root that already exists. bind either finds every required
 * child and fills all fields through the private constructor, or throws naming the first id it
 * could not find, so a returned object never holds a null view.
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
import com.velladex.ticketfighter.views.WinItTextView;

public final class ParkingTicketPageBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and reached through getRoot; the child views below
   * are public final fields set once in the constructor.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WinItTextView firstSubtitle;

  @NonNull
  public final LinearLayout sec1;

  @NonNull
  public final WinItTextView secondSubtitle;

  @NonNull
  public final View seperator1;

  @NonNull
  public final View seperator2;

  @NonNull
  public final WinItTextView thirdSubtitle;

  @NonNull
  public final WinItTextView title;

  private ParkingTicketPageBinding(@NonNull RelativeLayout rootView,
      @NonNull WinItTextView firstSubtitle, @NonNull LinearLayout sec1,
      @NonNull WinItTextView secondSubtitle, @NonNull View seperator1, @NonNull View seperator2,
      @NonNull WinItTextView thirdSubtitle, @NonNull WinItTextView title) {
    this.rootView = rootView;
    this.firstSubtitle = firstSubtitle;
    this.sec1 = sec1;
    this.secondSubtitle = secondSubtitle;
    this.seperator1 = seperator1;
    this.seperator2 = seperator2;
    this.thirdSubtitle = thirdSubtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParkingTicketPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the new root is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingTicketPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that attaching happens only through the explicit addView
    // below. When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.parking_ticket_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingTicketPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so after a break, id names the missing view.
    // Lookups stop at the first miss: if first_subtitle is found but sec1 is not, the exception
    // names sec1 even if later views are also absent.
    missingId: {
      id = R.id.first_subtitle;
      WinItTextView firstSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (firstSubtitle == null) {
        break missingId;
      }

      id = R.id.sec1;
      LinearLayout sec1 = ViewBindings.findChildViewById(rootView, id);
      if (sec1 == null) {
        break missingId;
      }

      id = R.id.second_subtitle;
      WinItTextView secondSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (secondSubtitle == null) {
        break missingId;
      }

      id = R.id.seperator1;
      View seperator1 = ViewBindings.findChildViewById(rootView, id);
      if (seperator1 == null) {
        break missingId;
      }

      id = R.id.seperator2;
      View seperator2 = ViewBindings.findChildViewById(rootView, id);
      if (seperator2 == null) {
        break missingId;
      }

      id = R.id.third_subtitle;
      WinItTextView thirdSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (thirdSubtitle == null) {
        break missingId;
      }

      id = R.id.title;
      WinItTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the layout's root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ParkingTicketPageBinding((RelativeLayout) rootView, firstSubtitle, sec1,
          secondSubtitle, seperator1, seperator2, thirdSubtitle, title);
    }
    // getResourceName turns the numeric id into a name of the form package:id/sec1, so the message
    // shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
