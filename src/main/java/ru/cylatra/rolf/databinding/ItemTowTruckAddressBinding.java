/*
 * Binds a linear layout item with a top and a bottom text view and one plain view. Each inflate
 * overload passes its root to bind, which checks textViewBottom, textViewTop and view in that
 * order and throws on the first absent, so the constructor receives only non-null views.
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

public final class ItemTowTruckAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewBottom;

  @NonNull
  public final TextView textViewTop;

  /**
   * Typed as plain View, so any view class under this id passes the lookup.
   */
  @NonNull
  public final View view;

  private ItemTowTruckAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewBottom, @NonNull TextView textViewTop, @NonNull View view) {
    this.rootView = rootView;
    this.textViewBottom = textViewBottom;
    this.textViewTop = textViewTop;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTowTruckAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTowTruckAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the later addView attaches, keeping bind's
    // argument the LinearLayout root rather than the parent.
    View root = inflater.inflate(R.layout.item_tow_truck_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTowTruckAddressBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // textViewBottom is checked before textViewTop, so when both are absent the exception names
      // textViewBottom.
      id = R.id.textViewBottom;
      TextView textViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (textViewBottom == null) {
        break missingId;
      }

      id = R.id.textViewTop;
      TextView textViewTop = ViewBindings.findChildViewById(rootView, id);
      if (textViewTop == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Casting the root assumes it is a LinearLayout; otherwise ClassCastException is thrown
      // after all three lookups succeeded.
      return new ItemTowTruckAddressBinding((LinearLayout) rootView, textViewBottom, textViewTop,
          view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
