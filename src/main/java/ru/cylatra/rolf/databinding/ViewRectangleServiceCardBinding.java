/*
 * Binds a service card layout that is inflated directly into a given parent, which then serves as
 * the binding's root. inflate attaches the layout to the parent and passes the parent to bind.
 * bind finds the card, its title, its arrow and three image views by id in a fixed order. If any
 * of them is missing, no binding is built and a NullPointerException names the first missing id.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ViewRectangleServiceCardBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was passed to bind; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView carImage;

  @NonNull
  public final ImageView cardArrow;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView departureServiceImage;

  @NonNull
  public final AppCompatImageView tireImage;

  private ViewRectangleServiceCardBinding(@NonNull View rootView,
      @NonNull AppCompatImageView carImage, @NonNull ImageView cardArrow,
      @NonNull TextView cardTitle, @NonNull CardView cardView,
      @NonNull AppCompatImageView departureServiceImage, @NonNull AppCompatImageView tireImage) {
    this.rootView = rootView;
    this.carImage = carImage;
    this.cardArrow = cardArrow;
    this.cardTitle = cardTitle;
    this.cardView = cardView;
    this.departureServiceImage = departureServiceImage;
    this.tireImage = tireImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRectangleServiceCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws at once, since without a parent there is nowhere to put the inflated
    // views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent and discards the returned view, which with a parent supplied is just
    // parent again.
    inflater.inflate(R.layout.view_rectangle_service_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRectangleServiceCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break leaves id at the failing lookup; for example, with carImage present but cardArrow
    // absent, the message names cardArrow.
    missingId: {
      id = R.id.carImage;
      AppCompatImageView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.cardArrow;
      ImageView cardArrow = ViewBindings.findChildViewById(rootView, id);
      if (cardArrow == null) {
        break missingId;
      }

      id = R.id.cardTitle;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.departureServiceImage;
      AppCompatImageView departureServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (departureServiceImage == null) {
        break missingId;
      }

      id = R.id.tireImage;
      AppCompatImageView tireImage = ViewBindings.findChildViewById(rootView, id);
      if (tireImage == null) {
        break missingId;
      }

      // Reached only when all six views are found; rootView is passed in uncast, so the root may
      // be any View type.
      return new ViewRectangleServiceCardBinding(rootView, carImage, cardArrow, cardTitle, cardView,
          departureServiceImage, tireImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
