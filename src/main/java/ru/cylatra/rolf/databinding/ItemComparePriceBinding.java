/*
 * Binds a price comparison row: a ConstraintLayout root with a divider, a label, and left and
 * right price texts. inflate builds item_compare_price and passes the root to bind. bind looks up
 * the four views in the order divider, price_label, price_left, price_right and throws naming the
 * first one missing. It has the same shape as ItemCompareTextBinding but uses its own layout and
 * its own ids for the texts.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ItemComparePriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is typed as a plain View, so a view of any class with the divider id satisfies the
   * lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView priceLeft;

  @NonNull
  public final TextView priceRight;

  private ItemComparePriceBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView priceLabel, @NonNull TextView priceLeft, @NonNull TextView priceRight) {
    this.rootView = rootView;
    this.divider = divider;
    this.priceLabel = priceLabel;
    this.priceLeft = priceLeft;
    this.priceRight = priceRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComparePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComparePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_compare_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComparePriceBinding bind(@NonNull View rootView) {
    int id;
    // On any null, control leaves the block with id still set to that lookup's id. For example, id
    // is price_left when divider and price_label were found but price_left was not.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.price_label;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.price_left;
      TextView priceLeft = ViewBindings.findChildViewById(rootView, id);
      if (priceLeft == null) {
        break missingId;
      }

      id = R.id.price_right;
      TextView priceRight = ViewBindings.findChildViewById(rootView, id);
      if (priceRight == null) {
        break missingId;
      }

      // The binding is built only after all four lookups succeed.
      return new ItemComparePriceBinding((ConstraintLayout) rootView, divider, priceLabel,
          priceLeft, priceRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
