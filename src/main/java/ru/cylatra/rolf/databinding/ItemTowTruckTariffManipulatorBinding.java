/*
 * Gives typed access to a LinearLayout-rooted layout with three TextViews: bottom, middle and top.
 * The inflate overloads inflate the layout resource and route its root through bind. bind checks
 * the children in bottom, middle, top order and stops at the first one that is absent, throwing
 * with its resource name. Callers therefore get either all three views or an exception.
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

public final class ItemTowTruckTariffManipulatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewBottom;

  @NonNull
  public final TextView textViewMiddle;

  @NonNull
  public final TextView textViewTop;

  private ItemTowTruckTariffManipulatorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewBottom, @NonNull TextView textViewMiddle,
      @NonNull TextView textViewTop) {
    this.rootView = rootView;
    this.textViewBottom = textViewBottom;
    this.textViewMiddle = textViewMiddle;
    this.textViewTop = textViewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTowTruckTariffManipulatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row, with no parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTowTruckTariffManipulatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Joining it is left to the flag check below,
    // which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_tow_truck_tariff_manipulator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTowTruckTariffManipulatorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.textViewBottom;
      TextView textViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (textViewBottom == null) {
        break missingId;
      }

      id = R.id.textViewMiddle;
      TextView textViewMiddle = ViewBindings.findChildViewById(rootView, id);
      if (textViewMiddle == null) {
        break missingId;
      }

      // If textViewMiddle and textViewTop are both absent, the break at textViewMiddle fires first
      // and this lookup never runs.
      id = R.id.textViewTop;
      TextView textViewTop = ViewBindings.findChildViewById(rootView, id);
      if (textViewTop == null) {
        break missingId;
      }

      // The cast fails with ClassCastException for any root that is not a LinearLayout.
      return new ItemTowTruckTariffManipulatorBinding((LinearLayout) rootView, textViewBottom,
          textViewMiddle, textViewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
