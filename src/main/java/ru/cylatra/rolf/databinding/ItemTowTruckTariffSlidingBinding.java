/*
 * Exposes a LinearLayout-rooted layout with two TextViews as typed fields. Either inflate overload
 * builds the view tree and passes it to bind. bind resolves textViewMiddle and then textViewTop by
 * id, and it builds the holder only after both succeed; otherwise it throws with the missing
 * view's resource name.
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

public final class ItemTowTruckTariffSlidingBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewMiddle;

  @NonNull
  public final TextView textViewTop;

  private ItemTowTruckTariffSlidingBinding(@NonNull LinearLayout rootView,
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
  public static ItemTowTruckTariffSlidingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTowTruckTariffSlidingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the row for that container, while
    // only the explicit addView attaches it.
    View root = inflater.inflate(R.layout.item_tow_truck_tariff_sliding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTowTruckTariffSlidingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.textViewMiddle;
      TextView textViewMiddle = ViewBindings.findChildViewById(rootView, id);
      if (textViewMiddle == null) {
        break missingId;
      }

      // Set before the lookup so that a failure here reports textViewTop, not the earlier
      // textViewMiddle.
      id = R.id.textViewTop;
      TextView textViewTop = ViewBindings.findChildViewById(rootView, id);
      if (textViewTop == null) {
        break missingId;
      }

      return new ItemTowTruckTariffSlidingBinding((LinearLayout) rootView, textViewMiddle,
          textViewTop);
    }
    // getResourceName turns the int id into a package:type/entry string for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
