/*
 * Binds the item_catalogue_tire layout, a LinearLayout root with five text views and one
 * RecyclerView. inflate passes its result to bind. bind finds the six children in a set order,
 * then casts the root and calls the private constructor. If any child is missing, bind throws a
 * NullPointerException naming that child's id, so every public field of a returned instance is
 * non-null.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ItemCatalogueTireBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dealer;

  /**
   * The binding only holds this reference and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView images;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView seasonName;

  @NonNull
  public final TextView tireDiameter;

  private ItemCatalogueTireBinding(@NonNull LinearLayout rootView, @NonNull TextView dealer,
      @NonNull RecyclerView images, @NonNull TextView name, @NonNull TextView price,
      @NonNull TextView seasonName, @NonNull TextView tireDiameter) {
    this.rootView = rootView;
    this.dealer = dealer;
    this.images = images;
    this.name = name;
    this.price = price;
    this.seasonName = seasonName;
    this.tireDiameter = tireDiameter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogueTireBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false, so the row stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogueTireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; when attachToParent is true it must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.item_catalogue_tire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogueTireBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup overwrites id before searching, so a break leaves the id of the failing view.
    // For example, if dealer, images and name are found but price is not, the message names
    // R.id.price.
    missingId: {
      id = R.id.dealer;
      TextView dealer = ViewBindings.findChildViewById(rootView, id);
      if (dealer == null) {
        break missingId;
      }

      id = R.id.images;
      RecyclerView images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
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

      // season_name and tire_diameter are underscored layout ids stored in camel-case fields.
      id = R.id.season_name;
      TextView seasonName = ViewBindings.findChildViewById(rootView, id);
      if (seasonName == null) {
        break missingId;
      }

      id = R.id.tire_diameter;
      TextView tireDiameter = ViewBindings.findChildViewById(rootView, id);
      if (tireDiameter == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all children are found and throws
      // ClassCastException for any other root type.
      return new ItemCatalogueTireBinding((LinearLayout) rootView, dealer, images, name, price,
          seasonName, tireDiameter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
