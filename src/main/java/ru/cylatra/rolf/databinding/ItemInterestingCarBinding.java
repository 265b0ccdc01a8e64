/*
 * Binds the item_interesting_car layout, whose root is a MaterialCardView holding four required
 * children: beforePrice, icon, name and price. inflate builds the tree and hands it to bind. bind
 * finds each child by id and returns the binding, or throws naming the first child it could not
 * find.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.cylatra.rolf.R;

/**
 * A view binding for {@link com.google.android.material.card.MaterialCardView} layouts.
 * <pre>
 * R.layout.item_interesting_car
 * </pre>
 */
public final class ItemInterestingCarBinding implements ViewBinding {
  /**
   * Card root returned by getRoot; it is the same object that was passed to bind.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView beforePrice;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  private ItemInterestingCarBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView beforePrice, @NonNull ImageView icon, @NonNull TextView name,
      @NonNull TextView price) {
    this.rootView = rootView;
    this.beforePrice = beforePrice;
    this.icon = icon;
    this.name = name;
    this.price = price;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterestingCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterestingCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. The add is done separately and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_interesting_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterestingCarBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so breaking out leaves it on the missing one. The
    // order is before_price, icon, name, price, and only the first gap is reported.
    missingId: {
      id = R.id.before_price;
      TextView beforePrice = ViewBindings.findChildViewById(rootView, id);
      if (beforePrice == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // All four children were found. The root must be a MaterialCardView, or this cast throws
      // ClassCastException.
      return new ItemInterestingCarBinding((MaterialCardView) rootView, beforePrice, icon, name,
          price);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
