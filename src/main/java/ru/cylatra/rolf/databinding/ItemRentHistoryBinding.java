/*
 * Wraps the item_rent_history layout and holds typed references to its six TextViews, so callers
 * can fill them without repeated id lookups. Either inflate overload builds the view tree and
 * hands it to bind. bind finds each child by id, casts the root to ConstraintLayout and stores
 * everything in final fields. A binding can also be made from an already inflated view by calling
 * bind directly. If any required child is absent, bind throws instead of returning a partly filled
 * binding, so every public field is non-null once construction succeeds.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ItemRentHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemCar;

  @NonNull
  public final TextView itemCarLabel;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final TextView itemDc;

  @NonNull
  public final TextView itemDcLabel;

  @NonNull
  public final TextView itemEntryNumber;

  /**
   * Private so that every instance passes through bind, where each view has already been checked
   * for null.
   */
  private ItemRentHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemCar,
      @NonNull TextView itemCarLabel, @NonNull TextView itemDate, @NonNull TextView itemDc,
      @NonNull TextView itemDcLabel, @NonNull TextView itemEntryNumber) {
    this.rootView = rootView;
    this.itemCar = itemCar;
    this.itemCarLabel = itemCarLabel;
    this.itemDate = itemDate;
    this.itemDc = itemDc;
    this.itemDcLabel = itemDcLabel;
    this.itemEntryNumber = itemEntryNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for that container, but false
    // stops the inflater from attaching it; attaching happens below, and only on request.
    View root = inflater.inflate(R.layout.item_rent_history, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since this call is made on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its id so that the error names it.
    int id;
    missingId: {
      id = R.id.item_car;
      TextView itemCar = ViewBindings.findChildViewById(rootView, id);
      if (itemCar == null) {
        break missingId;
      }

      id = R.id.item_car_label;
      TextView itemCarLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemCarLabel == null) {
        break missingId;
      }

      id = R.id.item_date;
      TextView itemDate = ViewBindings.findChildViewById(rootView, id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.item_dc;
      TextView itemDc = ViewBindings.findChildViewById(rootView, id);
      if (itemDc == null) {
        break missingId;
      }

      id = R.id.item_dc_label;
      TextView itemDcLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemDcLabel == null) {
        break missingId;
      }

      id = R.id.item_entry_number;
      TextView itemEntryNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemEntryNumber == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; a root of any other type
      // throws ClassCastException here.
      return new ItemRentHistoryBinding((ConstraintLayout) rootView, itemCar, itemCarLabel,
          itemDate, itemDc, itemDcLabel, itemEntryNumber);
    }
    // Reached only through a break, with id still holding the failed lookup; it becomes a full
    // resource name such as package:id/item_date for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
