/*
 * Gives typed access to a tariff row whose root is a ConstraintLayout. The root contains an info
 * icon, two LinearLayout containers, name and price TextViews and a divider. bind checks six
 * children by id in declaration order and builds the holder only when all are present; otherwise
 * it throws with the resource name of the first missing one. The container field is never looked
 * up: it is the root itself, so it and getRoot return the same object.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ItemTowTruckTarifBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, set from the cast in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutContainer;

  @NonNull
  public final ImageView imageViewTariffInfo;

  @NonNull
  public final LinearLayout linearLayoutContainerInfo;

  @NonNull
  public final LinearLayout linearLayoutContainerTariff;

  @NonNull
  public final TextView textViewTariffName;

  @NonNull
  public final TextView textViewTariffPrice;

  @NonNull
  public final View viewDivider;

  private ItemTowTruckTarifBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutContainer, @NonNull ImageView imageViewTariffInfo,
      @NonNull LinearLayout linearLayoutContainerInfo,
      @NonNull LinearLayout linearLayoutContainerTariff, @NonNull TextView textViewTariffName,
      @NonNull TextView textViewTariffPrice, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.constraintLayoutContainer = constraintLayoutContainer;
    this.imageViewTariffInfo = imageViewTariffInfo;
    this.linearLayoutContainerInfo = linearLayoutContainerInfo;
    this.linearLayoutContainerTariff = linearLayoutContainerTariff;
    this.textViewTariffName = textViewTariffName;
    this.textViewTariffPrice = textViewTariffPrice;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTowTruckTarifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTowTruckTarifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the flag below, not the inflater, decides whether the row joins
    // parent. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tow_truck_tarif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts rootView to ConstraintLayout before any lookup, so a root of another type throws
   * ClassCastException even when every child is present.
   */
  @NonNull
  public static ItemTowTruckTarifBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    ConstraintLayout constraintLayoutContainer = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = R.id.imageViewTariffInfo;
      ImageView imageViewTariffInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTariffInfo == null) {
        break missingId;
      }

      id = R.id.linearLayoutContainerInfo;
      LinearLayout linearLayoutContainerInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutContainerInfo == null) {
        break missingId;
      }

      id = R.id.linearLayoutContainerTariff;
      LinearLayout linearLayoutContainerTariff = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutContainerTariff == null) {
        break missingId;
      }

      id = R.id.textViewTariffName;
      TextView textViewTariffName = ViewBindings.findChildViewById(rootView, id);
      if (textViewTariffName == null) {
        break missingId;
      }

      id = R.id.textViewTariffPrice;
      TextView textViewTariffPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewTariffPrice == null) {
        break missingId;
      }

      // Checked last: if viewDivider and an earlier child such as textViewTariffName are both
      // missing, the message names textViewTariffName, because the earlier break wins.
      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // rootView is passed twice, once cast again as the root and once as the already-cast
      // container, so both fields point at the same view.
      return new ItemTowTruckTarifBinding((ConstraintLayout) rootView, constraintLayoutContainer,
          imageViewTariffInfo, linearLayoutContainerInfo, linearLayoutContainerTariff,
          textViewTariffName, textViewTariffPrice, viewDivider);
    }
    // getResourceName maps the int id back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
