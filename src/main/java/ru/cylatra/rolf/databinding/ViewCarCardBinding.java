/*
 * Wraps the R.layout.view_car_card views, whose root is a MaterialCardView, and exposes its name,
 * dealer, description and price text views and its image. inflate creates a root that stands on
 * its own: parent only supplies layout parameters, and the root is added to it manually when
 * requested. bind then looks up the five children in order, casts the root to MaterialCardView,
 * and throws on the first missing ID.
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

public final class ViewCarCardBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView, so getRoot gives card-specific methods without a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView carName;

  @NonNull
  public final TextView dealer;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView price;

  private ViewCarCardBinding(@NonNull MaterialCardView rootView, @NonNull TextView carName,
      @NonNull TextView dealer, @NonNull TextView description, @NonNull ImageView image,
      @NonNull TextView price) {
    this.rootView = rootView;
    this.carName = carName;
    this.dealer = dealer;
    this.description = description;
    this.image = image;
    this.price = price;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCarCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the card is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCarCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated card rather than parent, which bind's cast to
    // MaterialCardView requires.
    View root = inflater.inflate(R.layout.view_car_card, parent, false);
    // Adding the card by hand gives the same tree as letting the inflater attach, while the card
    // stays the value that is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCarCardBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks to the throw below, with id naming the view that is absent.
    missingId: {
      id = R.id.car_name;
      TextView carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.dealer;
      TextView dealer = ViewBindings.findChildViewById(rootView, id);
      if (dealer == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a missing ID is reported before a
      // wrong root type. A root that is not a MaterialCardView throws ClassCastException here.
      return new ViewCarCardBinding((MaterialCardView) rootView, carName, dealer, description,
          image, price);
    }
    // Builds the message from the resource name of the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
