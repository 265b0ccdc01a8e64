/*
 * Binds the item_maintenance_brand layout, a ConstraintLayout holding a brand name TextView and an
 * icon ImageView. Both inflate overloads end in bind, which resolves the two children by id and
 * throws with the missing view's resource name, so a returned binding never carries a null view.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ItemMaintenanceBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final ImageView icon;

  private ItemMaintenanceBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView brandName, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.brandName = brandName;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaintenanceBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaintenanceBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so a parent only lends layout params; a true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_maintenance_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaintenanceBrandBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id kept in id.
    int id;
    missingId: {
      id = R.id.brandName;
      // brandName is checked before icon, so if both are missing the exception names brandName.
      TextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemMaintenanceBrandBinding((ConstraintLayout) rootView, brandName, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
