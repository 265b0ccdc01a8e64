/*
 * Wraps an item_brand_reason row: two image views (arrow and icon) and a brand name label under a
 * ConstraintLayout root. Inflating and binding follow one path: either inflate overload inflates
 * the layout without attaching it, optionally adds it to the parent, then calls bind. bind
 * resolves every child before it constructs the binding, so a returned instance never holds a null
 * view.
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

public final class ItemBrandReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final ImageView icon;

  private ItemBrandReasonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView brandName, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.brandName = brandName;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes get no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding by hand below keeps root pointing at the item itself, which
    // bind needs as its rootView.
    View root = inflater.inflate(R.layout.item_brand_reason, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent would fail on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandReasonBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the exception.
    int id;
    // Order of lookups is arrow, brand_name, icon; only the first absent one is reported, even if
    // later ones are also missing.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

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

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException.
      return new ItemBrandReasonBinding((ConstraintLayout) rootView, arrow, brandName, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
