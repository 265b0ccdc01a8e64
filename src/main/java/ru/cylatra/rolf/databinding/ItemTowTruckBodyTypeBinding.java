/*
 * Holds typed references to a row layout with a LinearLayout root, a name TextView and a plain
 * View. Both inflate overloads build the tree and hand its root to bind. bind finds each required
 * child by id in a fixed order and, if one is absent, throws and names it before any holder is
 * built.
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

public final class ItemTowTruckBodyTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewBodyName;

  @NonNull
  public final View view;

  private ItemTowTruckBodyTypeBinding(@NonNull LinearLayout rootView,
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
  public static ItemTowTruckBodyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTowTruckBodyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false: the parent only lets the inflater build matching layout params,
    // and attaching happens below.
    View root = inflater.inflate(R.layout.item_tow_truck_body_type, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTowTruckBodyTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.textViewBodyName;
      TextView textViewBodyName = ViewBindings.findChildViewById(rootView, id);
      if (textViewBodyName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind gets a root that is not a LinearLayout.
      return new ItemTowTruckBodyTypeBinding((LinearLayout) rootView, textViewBodyName, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
