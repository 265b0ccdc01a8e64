/*
 * Holds typed references for a LinearLayout-rooted layout with two TextViews, a middle one and a
 * top one. inflate builds the tree and calls bind, which looks up textViewMiddle first and
 * textViewTop second. A holder is returned only when both exist.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ItemTowTruckTariffFastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewMiddle;

  @NonNull
  public final TextView textViewTop;

  private ItemTowTruckTariffFastBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewMiddle, @NonNull TextView textViewTop) {
    this.rootView = rootView;
    this.textViewMiddle = textViewMiddle;
    this.textViewTop = textViewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTowTruckTariffFastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTowTruckTariffFastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false on purpose: parent supplies the layout params, while the addView below adds
    // the row only when attachToParent is true. A null parent with a true flag throws.
    View root = inflater.inflate(R.layout.item_tow_truck_tariff_fast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTowTruckTariffFastBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.textViewMiddle;
      TextView textViewMiddle = ViewBindings.findChildViewById(rootView, id);
      if (textViewMiddle == null) {
        break missingId;
      }

      // Reached only after textViewMiddle was found. If both are missing, the message names
      // textViewMiddle, since its break comes first.
      id = R.id.textViewTop;
      TextView textViewTop = ViewBindings.findChildViewById(rootView, id);
      if (textViewTop == null) {
        break missingId;
      }

      return new ItemTowTruckTariffFastBinding((LinearLayout) rootView, textViewMiddle, textViewTop);
    }
    // id holds the lookup that failed, so the resource name here identifies the one view at fault.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
