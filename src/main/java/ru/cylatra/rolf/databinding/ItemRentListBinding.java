/*
 * Binds the item_rent_list layout: a Material card containing car, dealer, description and cost
 * texts, a cost label, an icon, a rent button and a center guideline. Either inflate overload
 * produces the view and passes it to bind. Bind resolves all eight children in declaration order
 * and constructs the binding only when every one is found. Otherwise it throws a
 * NullPointerException carrying the resource name of the first absent view.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.cylatra.rolf.R;

public final class ItemRentListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView car;

  /**
   * A Guideline only anchors constraints and is invisible, but bind still requires it to exist in
   * the layout.
   */
  @NonNull
  public final Guideline center;

  @NonNull
  public final TextView cost;

  @NonNull
  public final TextView costLabel;

  @NonNull
  public final TextView dealer;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  /**
   * Typed as MaterialButton, so the view with ID rent in the layout must be that class or a
   * subclass. Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MaterialButton rent;

  private ItemRentListBinding(@NonNull MaterialCardView rootView, @NonNull TextView car,
      @NonNull Guideline center, @NonNull TextView cost, @NonNull TextView costLabel,
      @NonNull TextView dealer, @NonNull TextView description, @NonNull ImageView icon,
      @NonNull MaterialButton rent) {
    this.rootView = rootView;
    this.car = car;
    this.center = center;
    this.cost = cost;
    this.costLabel = costLabel;
    this.dealer = dealer;
    this.description = description;
    this.icon = icon;
    this.rent = rent;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that layout parameters come from parent, then adds the view if
    // asked. Setting attachToParent to true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.item_rent_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child that is missing.
    int id;
    // Order matters only for the error. With both cost and icon missing, id is R.id.cost when the
    // block exits, because cost is checked first.
    missingId: {
      id = R.id.car;
      TextView car = ViewBindings.findChildViewById(rootView, id);
      if (car == null) {
        break missingId;
      }

      id = R.id.center;
      Guideline center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.cost;
      TextView cost = ViewBindings.findChildViewById(rootView, id);
      if (cost == null) {
        break missingId;
      }

      id = R.id.cost_label;
      TextView costLabel = ViewBindings.findChildViewById(rootView, id);
      if (costLabel == null) {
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

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.rent;
      MaterialButton rent = ViewBindings.findChildViewById(rootView, id);
      if (rent == null) {
        break missingId;
      }

      return new ItemRentListBinding((MaterialCardView) rootView, car, center, cost, costLabel,
          dealer, description, icon, rent);
    }
    // Turns the numeric ID into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
