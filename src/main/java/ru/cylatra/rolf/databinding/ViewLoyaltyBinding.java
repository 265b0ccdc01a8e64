/*
 * Binds the six views of the view_loyalty layout, whose root is a ConstraintLayout, and unlike the
 * parent-bound bindings it builds its own root view from the layout. The one-argument inflate
 * creates a detached view; the three-argument form can also attach it to a parent. Both pass the
 * new root to bind, which looks up the back and front containers with their images, the label and
 * the more icon in that order and casts the root once every lookup has succeeded.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ViewLoyaltyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout loyaltyBack;

  @NonNull
  public final ImageView loyaltyBackImage;

  @NonNull
  public final LinearLayout loyaltyFront;

  @NonNull
  public final ImageView loyaltyFrontImage;

  @NonNull
  public final TextView loyaltyLabel;

  @NonNull
  public final ImageView loyaltyMore;

  private ViewLoyaltyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout loyaltyBack, @NonNull ImageView loyaltyBackImage,
      @NonNull LinearLayout loyaltyFront, @NonNull ImageView loyaltyFrontImage,
      @NonNull TextView loyaltyLabel, @NonNull ImageView loyaltyMore) {
    this.rootView = rootView;
    this.loyaltyBack = loyaltyBack;
    this.loyaltyBackImage = loyaltyBackImage;
    this.loyaltyFront = loyaltyFront;
    this.loyaltyFrontImage = loyaltyFrontImage;
    this.loyaltyLabel = loyaltyLabel;
    this.loyaltyMore = loyaltyMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is narrowed to ConstraintLayout, so callers get the root without casting.
    return rootView;
  }

  @NonNull
  public static ViewLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root has no layout params from a container and
    // must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root; passing true
    // would make it return parent, and bind would then search and cast the wrong view. parent,
    // when given, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.view_loyalty, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoyaltyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.loyalty_back;
      // findChildViewById looks only below rootView, so these six ids must belong to descendants
      // of the ConstraintLayout root.
      LinearLayout loyaltyBack = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyBack == null) {
        break missingId;
      }

      id = R.id.loyalty_back_image;
      ImageView loyaltyBackImage = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyBackImage == null) {
        break missingId;
      }

      id = R.id.loyalty_front;
      LinearLayout loyaltyFront = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyFront == null) {
        break missingId;
      }

      id = R.id.loyalty_front_image;
      ImageView loyaltyFrontImage = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyFrontImage == null) {
        break missingId;
      }

      id = R.id.loyalty_label;
      TextView loyaltyLabel = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyLabel == null) {
        break missingId;
      }

      id = R.id.loyalty_more;
      ImageView loyaltyMore = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyMore == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other view that holds all six ids
      // passes the lookups and then throws ClassCastException here.
      return new ViewLoyaltyBinding((ConstraintLayout) rootView, loyaltyBack, loyaltyBackImage,
          loyaltyFront, loyaltyFrontImage, loyaltyLabel, loyaltyMore);
    }
    // Example: with loyalty_front missing, the two back views are found, id holds
    // R.id.loyalty_front, the last three lookups are skipped, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
