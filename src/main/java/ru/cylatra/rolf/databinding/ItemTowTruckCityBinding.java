/*
 * Wraps a row layout whose LinearLayout root holds one TextView for a city name. The inflate
 * overloads create the row and pass it to bind, which needs only that single child. If the child
 * is absent, bind throws a NullPointerException whose message carries the child's full resource
 * name.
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

public final class ItemTowTruckCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewCityName;

  private ItemTowTruckCityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewCityName) {
    this.rootView = rootView;
    this.textViewCityName = textViewCityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTowTruckCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTowTruckCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the layout params. The row joins it only through the
    // explicit addView when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tow_truck_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTowTruckCityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.textViewCityName;
      TextView textViewCityName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCityName == null) {
        break missingId;
      }

      return new ItemTowTruckCityBinding((LinearLayout) rootView, textViewCityName);
    }
    // This is reached only on a break, so id always holds R.id.textViewCityName here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
