/*
 * Gives typed access to the views of the item_rent_car layout, whose root is a CardView. The
 * required children include a nested CardView, a plain View, a RolfButton and several TextViews.
 * inflate turns the layout into views and hands the root to bind. bind looks up each child by id
 * in a fixed order and either builds the binding or throws naming the first id not found. The
 * public final fields are set once by the private constructor and getRoot returns the outer card.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.RolfButton;

public final class ItemRentCarBinding implements ViewBinding {
  /**
   * The outer card. bind casts to CardView only after every child lookup has succeeded.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView car;

  /**
   * This CardView is a child found by id, a separate object from rootView even though both share a
   * type.
   */
  @NonNull
  public final CardView color;

  @NonNull
  public final TextView dcLabel;

  @NonNull
  public final TextView dealer;

  /**
   * Declared as View, so any view class under this id is accepted.
   */
  @NonNull
  public final View delimiter;

  @NonNull
  public final TextView description;

  @NonNull
  public final RolfButton order;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceLabel;

  /**
   * Only bind calls this, after all nine lookups returned non-null views.
   */
  private ItemRentCarBinding(@NonNull CardView rootView, @NonNull TextView car,
      @NonNull CardView color, @NonNull TextView dcLabel, @NonNull TextView dealer,
      @NonNull View delimiter, @NonNull TextView description, @NonNull RolfButton order,
      @NonNull TextView price, @NonNull TextView priceLabel) {
    this.rootView = rootView;
    this.car = car;
    this.color = color;
    this.dcLabel = dcLabel;
    this.dealer = dealer;
    this.delimiter = delimiter;
    this.description = description;
    this.order = order;
    this.price = price;
    this.priceLabel = priceLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRentCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. The addView below attaches it
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rent_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentCarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each null lookup breaks to the exception after this block, so the first absent id in the
    // order car through price_label is the one reported.
    missingId: {
      id = R.id.car;
      TextView car = ViewBindings.findChildViewById(rootView, id);
      if (car == null) {
        break missingId;
      }

      id = R.id.color;
      CardView color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.dc_label;
      TextView dcLabel = ViewBindings.findChildViewById(rootView, id);
      if (dcLabel == null) {
        break missingId;
      }

      id = R.id.dealer;
      TextView dealer = ViewBindings.findChildViewById(rootView, id);
      if (dealer == null) {
        break missingId;
      }

      id = R.id.delimiter;
      View delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.order;
      // The generic lookup result is cast to RolfButton on assignment. A view with this id of
      // another class fails with a ClassCastException, not the missing-view exception.
      RolfButton order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_label;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      // Reached only when every child was found. A root that is not a CardView fails here with a
      // ClassCastException.
      return new ItemRentCarBinding((CardView) rootView, car, color, dcLabel, dealer, delimiter,
          description, order, price, priceLabel);
    }
    // id still holds the failed lookup. getResourceName gives its package:id/entry name, for
    // example ending in id/order if only the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
