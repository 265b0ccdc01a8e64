/*
 * Gives typed access to a ConstraintLayout container and five icon and text views in a layout
 * merged into a parent the caller supplies. inflate attaches the layout's views to the parent and
 * passes the parent to bind. bind looks up the six ids in a fixed order and builds the binding
 * only when every one is found. Otherwise it throws with the resource name of the first id that is
 * absent.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ViewTowTruckCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final ImageView freeCostIcon;

  @NonNull
  public final ImageView freeIcon;

  @NonNull
  public final TextView freeTitleInfo;

  @NonNull
  public final ImageView infoTechIcon;

  @NonNull
  public final TextView infoTechText;

  private ViewTowTruckCardBinding(@NonNull View rootView,
      @NonNull ConstraintLayout cardContainer, @NonNull ImageView freeCostIcon,
      @NonNull ImageView freeIcon, @NonNull TextView freeTitleInfo,
      @NonNull ImageView infoTechIcon, @NonNull TextView infoTechText) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.freeCostIcon = freeCostIcon;
    this.freeIcon = freeIcon;
    this.freeTitleInfo = freeTitleInfo;
    this.infoTechIcon = infoTechIcon;
    this.infoTechText = infoTechText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTowTruckCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The views are inflated directly into parent, so a null parent is refused before the inflater
    // runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching here makes parent the root, so bind searches parent's descendants, and getRoot
    // returns parent, not cardContainer.
    inflater.inflate(R.layout.view_tow_truck_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTowTruckCardBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one to report.
    int id;
    missingId: {
      // The order is cardContainer, freeCostIcon, freeIcon, freeTitleInfo, infoTechIcon,
      // infoTechText. If freeIcon and infoTechText are both absent, the exception names freeIcon,
      // because id still holds it when the block is left.
      id = R.id.cardContainer;
      ConstraintLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.freeCostIcon;
      ImageView freeCostIcon = ViewBindings.findChildViewById(rootView, id);
      if (freeCostIcon == null) {
        break missingId;
      }

      id = R.id.freeIcon;
      ImageView freeIcon = ViewBindings.findChildViewById(rootView, id);
      if (freeIcon == null) {
        break missingId;
      }

      id = R.id.freeTitleInfo;
      TextView freeTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (freeTitleInfo == null) {
        break missingId;
      }

      id = R.id.infoTechIcon;
      ImageView infoTechIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoTechIcon == null) {
        break missingId;
      }

      id = R.id.infoTechText;
      TextView infoTechText = ViewBindings.findChildViewById(rootView, id);
      if (infoTechText == null) {
        break missingId;
      }

      // This point is reached only after all six lookups return non-null, so every field of the
      // binding refers to a real view under rootView.
      return new ViewTowTruckCardBinding(rootView, cardContainer, freeCostIcon, freeIcon,
          freeTitleInfo, infoTechIcon, infoTechText);
    }
    // getResourceName gives the full name of the id that failed, in the form package:id/entry, and
    // this name is added to the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
