/*
 * Binds a row layout with a LinearLayout root and a TextView and a plain View beneath it. inflate
 * creates the view tree from its layout resource and defers to bind. bind resolves the two
 * children by id and either returns a holder with both of them or throws, so no partly filled
 * holder can exist.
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

public final class ItemTowTruckBodyTypeNewServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewBodyName;

  @NonNull
  public final View view;

  private ItemTowTruckBodyTypeNewServiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewBodyName, @NonNull View view) {
    this.rootView = rootView;
    this.textViewBodyName = textViewBodyName;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTowTruckBodyTypeNewServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form leaves the row detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTowTruckBodyTypeNewServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then attaching by hand keeps addView under the flag's
    // control while still using parent for layout params.
    View root = inflater.inflate(R.layout.item_tow_truck_body_type_new_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTowTruckBodyTypeNewServiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.textViewBodyName;
      TextView textViewBodyName = ViewBindings.findChildViewById(rootView, id);
      if (textViewBodyName == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so the value at a break is the view that was missing.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemTowTruckBodyTypeNewServiceBinding((LinearLayout) rootView, textViewBodyName,
          view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
