/*
 * Gives typed access to the tow-truck screen's layout for the case with no active card, whose top
 * view is a NestedScrollView. inflate builds R.layout.fragment_tow_truck_no_active_card, may
 * attach it, and hands the root to bind. bind resolves the four TowTruckCardView cards, the cost
 * icon, the "or" text and the paid-call card with its title and description, and stops at the
 * first absent ID. All fields are final and set once by the private constructor.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.help_on_road.ui.TowTruckCardView;

public final class FragmentTowTruckNoActiveCardBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TowTruckCardView cardEva;

  @NonNull
  public final TowTruckCardView cardOpti;

  @NonNull
  public final TowTruckCardView cardTech;

  @NonNull
  public final TowTruckCardView cardUlt;

  @NonNull
  public final ImageView costIcon;

  @NonNull
  public final TextView orTv;

  @NonNull
  public final CardView paidCallTowTruck;

  @NonNull
  public final TextView paidDesc;

  @NonNull
  public final TextView paidTitle;

  /**
   * Only bind calls this, after checking all nine children.
   */
  private FragmentTowTruckNoActiveCardBinding(@NonNull NestedScrollView rootView,
      @NonNull TowTruckCardView cardEva, @NonNull TowTruckCardView cardOpti,
      @NonNull TowTruckCardView cardTech, @NonNull TowTruckCardView cardUlt,
      @NonNull ImageView costIcon, @NonNull TextView orTv, @NonNull CardView paidCallTowTruck,
      @NonNull TextView paidDesc, @NonNull TextView paidTitle) {
    this.rootView = rootView;
    this.cardEva = cardEva;
    this.cardOpti = cardOpti;
    this.cardTech = cardTech;
    this.cardUlt = cardUlt;
    this.costIcon = costIcon;
    this.orTv = orTv;
    this.paidCallTowTruck = paidCallTowTruck;
    this.paidDesc = paidDesc;
    this.paidTitle = paidTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTowTruckNoActiveCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTowTruckNoActiveCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout's root and the parent serves
    // only for layout params.
    View root = inflater.inflate(R.layout.fragment_tow_truck_no_active_card, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTowTruckNoActiveCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Each ID is stored before its lookup so that a break leaves the failing ID in id.
      id = R.id.cardEva;
      TowTruckCardView cardEva = ViewBindings.findChildViewById(rootView, id);
      if (cardEva == null) {
        break missingId;
      }

      id = R.id.cardOpti;
      TowTruckCardView cardOpti = ViewBindings.findChildViewById(rootView, id);
      if (cardOpti == null) {
        break missingId;
      }

      id = R.id.cardTech;
      TowTruckCardView cardTech = ViewBindings.findChildViewById(rootView, id);
      if (cardTech == null) {
        break missingId;
      }

      id = R.id.cardUlt;
      TowTruckCardView cardUlt = ViewBindings.findChildViewById(rootView, id);
      if (cardUlt == null) {
        break missingId;
      }

      id = R.id.costIcon;
      ImageView costIcon = ViewBindings.findChildViewById(rootView, id);
      if (costIcon == null) {
        break missingId;
      }

      id = R.id.orTv;
      TextView orTv = ViewBindings.findChildViewById(rootView, id);
      if (orTv == null) {
        break missingId;
      }

      id = R.id.paidCallTowTruck;
      CardView paidCallTowTruck = ViewBindings.findChildViewById(rootView, id);
      if (paidCallTowTruck == null) {
        break missingId;
      }

      id = R.id.paidDesc;
      TextView paidDesc = ViewBindings.findChildViewById(rootView, id);
      if (paidDesc == null) {
        break missingId;
      }

      id = R.id.paidTitle;
      TextView paidTitle = ViewBindings.findChildViewById(rootView, id);
      if (paidTitle == null) {
        break missingId;
      }

      // The cast to NestedScrollView comes only after all nine lookups; a different top view type
      // throws ClassCastException.
      return new FragmentTowTruckNoActiveCardBinding((NestedScrollView) rootView, cardEva, cardOpti,
          cardTech, cardUlt, costIcon, orTv, paidCallTowTruck, paidDesc, paidTitle);
    }
    // Turns the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked, so a layout that lost one of these IDs fails at the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
