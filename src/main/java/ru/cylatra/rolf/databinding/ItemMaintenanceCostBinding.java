/*
 * Binds the item_maintenance_cost layout: a ConstraintLayout root with an image, a divider view,
 * and two TextViews for price and title. Inflating produces the tree and hands its root to bind.
 * bind checks the four children in field order and stops at the first one that is absent, so the
 * exception names exactly one id.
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

public final class ItemMaintenanceCostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCost;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View noMoreThanTwoOwnerDivider;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  private ItemMaintenanceCostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageCost, @NonNull View noMoreThanTwoOwnerDivider,
      @NonNull TextView price, @NonNull TextView title) {
    this.rootView = rootView;
    this.imageCost = imageCost;
    this.noMoreThanTwoOwnerDivider = noMoreThanTwoOwnerDivider;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaintenanceCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaintenanceCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Left unattached at inflate time, so the parent only gives layout params. When attachToParent
    // is true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_maintenance_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaintenanceCostBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it below.
    int id;
    missingId: {
      // Lookups run in the order image_cost, noMoreThanTwoOwnerDivider, price, title. A layout
      // that lacks both price and title fails on price alone.
      id = R.id.image_cost;
      ImageView imageCost = ViewBindings.findChildViewById(rootView, id);
      if (imageCost == null) {
        break missingId;
      }

      id = R.id.noMoreThanTwoOwnerDivider;
      View noMoreThanTwoOwnerDivider = ViewBindings.findChildViewById(rootView, id);
      if (noMoreThanTwoOwnerDivider == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemMaintenanceCostBinding((ConstraintLayout) rootView, imageCost,
          noMoreThanTwoOwnerDivider, price, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
