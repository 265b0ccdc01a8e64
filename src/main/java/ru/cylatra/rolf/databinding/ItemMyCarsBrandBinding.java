/*
 * Binds the item_my_cars_brand layout, a ConstraintLayout root holding a brand-name TextView and
 * an icon ImageView. Inflating builds the tree and passes its root to bind. bind finds both
 * children in order and returns a binding, or throws naming the first one that is absent.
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

public final class ItemMyCarsBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final ImageView icon;

  private ItemMyCarsBrandBinding(@NonNull ConstraintLayout rootView, @NonNull TextView brandName,
      @NonNull ImageView icon) {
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
  public static ItemMyCarsBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCarsBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives this root. When attachToParent is true, the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_my_cars_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCarsBrandBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it below.
    int id;
    missingId: {
      // brand_name is checked first, so a layout missing both children reports brand_name.
      id = R.id.brand_name;
      TextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast throws if the root is not a
      // ConstraintLayout.
      return new ItemMyCarsBrandBinding((ConstraintLayout) rootView, brandName, icon);
    }
    // id holds whichever lookup broke out, for example R.id.icon when brandName was found but icon
    // was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
