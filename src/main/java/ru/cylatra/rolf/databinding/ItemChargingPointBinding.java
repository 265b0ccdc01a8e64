/*
 * Binds the item_charging_point layout, a ConstraintLayout root with one AppCompatImageView and
 * one TextView. inflate passes the root to bind, which resolves both children by id in order, then
 * casts the root and calls the private constructor. If either child is missing, bind throws a
 * NullPointerException naming that id instead of returning a partly filled binding.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ItemChargingPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatImageView, so its AppCompat-specific methods are available without a cast.
   */
  @NonNull
  public final AppCompatImageView imageViewConnector;

  @NonNull
  public final TextView textViewConnectorName;

  private ItemChargingPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewConnector, @NonNull TextView textViewConnectorName) {
    this.rootView = rootView;
    this.imageViewConnector = imageViewConnector;
    this.textViewConnectorName = textViewConnectorName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargingPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: returned detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargingPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches; parent lends layout params and must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_charging_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargingPointBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // With two lookups, the id at the throw is R.id.imageViewConnector if the image is missing,
    // and R.id.textViewConnectorName if only the text view is.
    missingId: {
      id = R.id.imageViewConnector;
      AppCompatImageView imageViewConnector = ViewBindings.findChildViewById(rootView, id);
      if (imageViewConnector == null) {
        break missingId;
      }

      id = R.id.textViewConnectorName;
      TextView textViewConnectorName = ViewBindings.findChildViewById(rootView, id);
      if (textViewConnectorName == null) {
        break missingId;
      }

      // Runs only when both children were found; a root of any type other than ConstraintLayout
      // throws ClassCastException at this cast.
      return new ItemChargingPointBinding((ConstraintLayout) rootView, imageViewConnector,
          textViewConnectorName);
    }
    // The stored int id becomes a resource name, so the exception text names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
