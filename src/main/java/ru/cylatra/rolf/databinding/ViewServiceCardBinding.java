/*
 * Holds typed references to the six views of the service card layout, so callers need not look
 * each one up by id. Either inflate attaches the layout to a given parent and binds that parent,
 * or bind checks a view tree that already exists. Both return a binding only when every required
 * view is found, and otherwise throw a NullPointerException that names the missing id resource.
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

public final class ViewServiceCardBinding implements ViewBinding {
  /**
   * The view passed to bind; on the inflate path this is the parent itself, not a view created
   * from the layout.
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

  private ViewServiceCardBinding(@NonNull View rootView, @NonNull AppCompatImageView carImage,
      @NonNull ImageView cardArrow, @NonNull TextView cardTitle, @NonNull CardView cardView,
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

  /**
   * The two-argument LayoutInflater.inflate attaches the layout's views to parent, so the lookups
   * in bind find them among parent's descendants and parent becomes the root.
   */
  @NonNull
  public static ViewServiceCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_service_card, parent);
    return bind(parent);
  }

  /**
   * Tries the six ids in a fixed order with ViewBindings.findChildViewById, which searches beneath
   * rootView rather than rootView itself, and assigns id before each lookup so the failure message
   * can name it.
   */
  @NonNull
  public static ViewServiceCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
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

      // Reached only when all six lookups returned a view.
      return new ViewServiceCardBinding(rootView, carImage, cardArrow, cardTitle, cardView,
          departureServiceImage, tireImage);
    }
    // getResourceName turns the int id into a readable package:type/name string; a missing
    // tireImage, for example, gives a message ending in id/tireImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
