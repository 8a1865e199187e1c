/*
 * Gives typed access to the views of the fragment_ticket_fetcher layout, whose root is a
 * RelativeLayout. The inflate overloads create the tree and hand it to bind. bind looks up twenty
 * children in a fixed order and passes them to the private constructor. One child, navbar, is not
 * kept as a raw view: bind wraps it in a NavbarViewBinding, so its inner views are reached through
 * that nested binding. A missing child ends the lookups with an exception naming its resource.
 */
package com.velladex.ticketfighter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velladex.ticketfighter.R;
import com.velladex.ticketfighter.views.WinItButton;
import com.velladex.ticketfighter.views.WinItTextView;

/**
 * Only bind builds instances and every public field is final, so an instance stays tied to the
 * tree it was bound from. A re-inflated layout needs a new call to bind.
 */
public final class FragmentTicketFetcherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WinItTextView date;

  @NonNull
  public final WinItButton fightTicket;

  @NonNull
  public final WinItTextView fineHeader;

  @NonNull
  public final CheckBox globalCheckbox;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageButton infoButton;

  @NonNull
  public final WinItTextView infoFetcherText;

  @NonNull
  public final LinearLayout infoFetcherTextView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final WinItButton manualSubmit;

  /**
   * Holds the nested binding built from the navbar child rather than the view itself, so the
   * navbar's own views are reached through this field.
   */
  @NonNull
  public final NavbarViewBinding navbar;

  @NonNull
  public final WinItTextView plate;

  @NonNull
  public final ImageView searchingView;

  @NonNull
  public final WinItButton tab1;

  @NonNull
  public final WinItButton tab2;

  @NonNull
  public final RelativeLayout ticketsContainerView;

  @NonNull
  public final RelativeLayout ticketsView;

  @NonNull
  public final WinItTextView titleTv;

  @NonNull
  public final LinearLayout typeSection;

  @NonNull
  public final WinItTextView violationHeader;

  /**
   * Receives the navbar as its already built binding. Like every other argument, it is stored
   * without checks.
   */
  private FragmentTicketFetcherBinding(@NonNull RelativeLayout rootView,
      @NonNull WinItTextView date, @NonNull WinItButton fightTicket,
      @NonNull WinItTextView fineHeader, @NonNull CheckBox globalCheckbox,
      @NonNull LinearLayout header, @NonNull ImageButton infoButton,
      @NonNull WinItTextView infoFetcherText, @NonNull LinearLayout infoFetcherTextView,
      @NonNull ListView listView, @NonNull WinItButton manualSubmit,
      @NonNull NavbarViewBinding navbar, @NonNull WinItTextView plate,
      @NonNull ImageView searchingView, @NonNull WinItButton tab1, @NonNull WinItButton tab2,
      @NonNull RelativeLayout ticketsContainerView, @NonNull RelativeLayout ticketsView,
      @NonNull WinItTextView titleTv, @NonNull LinearLayout typeSection,
      @NonNull WinItTextView violationHeader) {
    this.rootView = rootView;
    this.date = date;
    this.fightTicket = fightTicket;
    this.fineHeader = fineHeader;
    this.globalCheckbox = globalCheckbox;
    this.header = header;
    this.infoButton = infoButton;
    this.infoFetcherText = infoFetcherText;
    this.infoFetcherTextView = infoFetcherTextView;
    this.listView = listView;
    this.manualSubmit = manualSubmit;
    this.navbar = navbar;
    this.plate = plate;
    this.searchingView = searchingView;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.ticketsContainerView = ticketsContainerView;
    this.ticketsView = ticketsView;
    this.titleTv = titleTv;
    this.typeSection = typeSection;
    this.violationHeader = violationHeader;
  }

  /**
   * Returns the RelativeLayout passed to bind, the tree holding every bound child.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): there is no parent, so the root is built without a
   * container's layout parameters and stays detached.
   */
  @NonNull
  public static FragmentTicketFetcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only shapes the root's layout parameters during inflation; it receives the
   * root only when attachToParent is true. In that case parent must not be null, since addView is
   * called on it.
   */
  @NonNull
  public static FragmentTicketFetcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and returning the parent, so root is the layout's
    // own RelativeLayout, which bind casts.
    View root = inflater.inflate(R.layout.fragment_ticket_fetcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if the first ten views are found but navbar is absent, id stays at R.id.navbar. No
   * nested binding is built, the exception names that id, and the lookups from plate onward never
   * run.
   */
  @NonNull
  public static FragmentTicketFetcherBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id reported in the exception.
    int id;
    // Leaving this labeled block early is the only way to reach the throw below; a complete set of
    // views leaves through the return inside it.
    missingId: {
      id = R.id.date;
      WinItTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.fightTicket;
      WinItButton fightTicket = ViewBindings.findChildViewById(rootView, id);
      if (fightTicket == null) {
        break missingId;
      }

      id = R.id.fineHeader;
      WinItTextView fineHeader = ViewBindings.findChildViewById(rootView, id);
      if (fineHeader == null) {
        break missingId;
      }

      id = R.id.globalCheckbox;
      CheckBox globalCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (globalCheckbox == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.infoButton;
      ImageButton infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.infoFetcherText;
      WinItTextView infoFetcherText = ViewBindings.findChildViewById(rootView, id);
      if (infoFetcherText == null) {
        break missingId;
      }

      id = R.id.infoFetcherTextView;
      LinearLayout infoFetcherTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoFetcherTextView == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.manualSubmit;
      WinItButton manualSubmit = ViewBindings.findChildViewById(rootView, id);
      if (manualSubmit == null) {
        break missingId;
      }

      // The navbar is first found as a plain View, so its absence is reported with this id like
      // any other child.
      id = R.id.navbar;
      View navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }
      // Binding happens as soon as the navbar is found and before the plate lookup, so anything
      // NavbarViewBinding.bind throws surfaces ahead of a missing later view.
      NavbarViewBinding binding_navbar = NavbarViewBinding.bind(navbar);

      id = R.id.plate;
      WinItTextView plate = ViewBindings.findChildViewById(rootView, id);
      if (plate == null) {
        break missingId;
      }

      id = R.id.searchingView;
      ImageView searchingView = ViewBindings.findChildViewById(rootView, id);
      if (searchingView == null) {
        break missingId;
      }

      id = R.id.tab1;
      WinItButton tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      WinItButton tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.ticketsContainerView;
      RelativeLayout ticketsContainerView = ViewBindings.findChildViewById(rootView, id);
      if (ticketsContainerView == null) {
        break missingId;
      }

      id = R.id.ticketsView;
      RelativeLayout ticketsView = ViewBindings.findChildViewById(rootView, id);
      if (ticketsView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      WinItTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.typeSection;
      LinearLayout typeSection = ViewBindings.findChildViewById(rootView, id);
      if (typeSection == null) {
        break missingId;
      }

      id = R.id.violationHeader;
      WinItTextView violationHeader = ViewBindings.findChildViewById(rootView, id);
      if (violationHeader == null) {
        break missingId;
      }

      // Runs only after all twenty lookups pass. The cast fails with ClassCastException if bind
      // was given a root that is not a RelativeLayout.
      return new FragmentTicketFetcherBinding((RelativeLayout) rootView, date, fightTicket,
          fineHeader, globalCheckbox, header, infoButton, infoFetcherText, infoFetcherTextView,
          listView, manualSubmit, binding_navbar, plate, searchingView, tab1, tab2,
          ticketsContainerView, ticketsView, titleTv, typeSection, violationHeader);
    }
    // getResourceName yields a readable name, for example one ending in id/navbar. An id unknown
    // to the view's resources raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view, whatever its type, produces this same NullPointerException message
    // pattern.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
