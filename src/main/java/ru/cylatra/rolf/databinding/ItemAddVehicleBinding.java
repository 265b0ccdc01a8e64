/*
 * Binds R.layout.item_add_vehicle, a layout whose only bound view is its LinearLayout root, so
 * bind does no child lookups and only wraps the root.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.cylatra.rolf.R;

public final class ItemAddVehicleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemAddVehicleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below when requested.
    View root = inflater.inflate(R.layout.item_add_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddVehicleBinding bind(@NonNull View rootView) {
    // Explicit null check, as there are no lookups here that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A top view that is not a LinearLayout throws ClassCastException.
    return new ItemAddVehicleBinding((LinearLayout) rootView);
  }
}
