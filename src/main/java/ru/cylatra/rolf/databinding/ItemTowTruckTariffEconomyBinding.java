/*
 * Wraps a LinearLayout-rooted layout with a single TextView and gives callers a typed field for
 * it. Both inflate overloads produce the view tree and delegate to bind. bind looks up textViewTop
 * by id and throws if it is missing, so a returned holder always has a non-null field.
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

public final class ItemTowTruckTariffEconomyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewTop;

  private ItemTowTruckTariffEconomyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewTop) {
    this.rootView = rootView;
    this.textViewTop = textViewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTowTruckTariffEconomyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the result has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTowTruckTariffEconomyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tow_truck_tariff_economy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTowTruckTariffEconomyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.textViewTop;
      TextView textViewTop = ViewBindings.findChildViewById(rootView, id);
      if (textViewTop == null) {
        break missingId;
      }

      // The cast relies on the layout root being a LinearLayout; calling bind on any other root
      // type throws ClassCastException.
      return new ItemTowTruckTariffEconomyBinding((LinearLayout) rootView, textViewTop);
    }
    // With only one lookup, id can only be R.id.textViewTop when this runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
