/*
 * Wraps item_similar_auto, a MaterialCardView root with six required children: three TextViews
 * (carName, description, price), two ImageViews and a ConstraintLayout, clCarTypeNew. Callers
 * inflate through either overload or bind an existing view. Both routes go through bind, which
 * finds each child in field order and only then calls the private constructor.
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

import com.google.android.material.card.MaterialCardView;

import ru.cylatra.rolf.R;

public final class ItemSimilarAutoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView carName;

  /**
   * Holds the container view itself. Bind looks up ivCarTypeNew separately by its own ID,
   * searching the whole tree under the root.
   */
  @NonNull
  public final ConstraintLayout clCarTypeNew;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivCarTypeNew;

  @NonNull
  public final TextView price;

  private ItemSimilarAutoBinding(@NonNull MaterialCardView rootView, @NonNull TextView carName,
      @NonNull ConstraintLayout clCarTypeNew, @NonNull TextView description, @NonNull ImageView icon,
      @NonNull ImageView ivCarTypeNew, @NonNull TextView price) {
    this.rootView = rootView;
    this.carName = carName;
    this.clCarTypeNew = clCarTypeNew;
    this.description = description;
    this.icon = icon;
    this.ivCarTypeNew = ivCarTypeNew;
    this.price = price;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimilarAutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimilarAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and attaching by hand afterwards lets the parent shape
    // the root's layout params; attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_similar_auto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimilarAutoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // If clCarTypeNew and price are both absent, clCarTypeNew is tried second and price sixth, so
    // the message names clCarTypeNew. The second missing view shows up only on a later call once
    // the first is present.
    missingId: {
      id = R.id.carName;
      TextView carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.clCarTypeNew;
      ConstraintLayout clCarTypeNew = ViewBindings.findChildViewById(rootView, id);
      if (clCarTypeNew == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivCarTypeNew;
      ImageView ivCarTypeNew = ViewBindings.findChildViewById(rootView, id);
      if (ivCarTypeNew == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView without a check, so any other root type throws
      // ClassCastException.
      return new ItemSimilarAutoBinding((MaterialCardView) rootView, carName, clCarTypeNew,
          description, icon, ivCarTypeNew, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
