/*
 * Binds the fourteen views of the view_garage layout, covering a data area with a RecyclerView, an
 * empty-garage banner, an error area with an ErrorCard and a GarageBlockSkeleton, so callers can
 * reach each one by a typed field. inflate puts the layout's views straight into the caller's
 * parent and binds that parent, so getRoot returns the caller's container. bind checks the ids one
 * at a time in declared order and either returns a fully populated binding or throws a
 * NullPointerException naming the first id it could not find. Callers choose which of these areas
 * to show; nothing here changes visibility.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.main.ui.components.common.error.ErrorCard;
import ru.cylatra.rolf.main.ui.components.garage.GarageBlockSkeleton;

public final class ViewGarageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton addBannerText;

  @NonNull
  public final ImageView addIv;

  @NonNull
  public final RecyclerView carsRv;

  @NonNull
  public final ConstraintLayout dataLayout;

  @NonNull
  public final TextView emptyBannerSubTitle;

  @NonNull
  public final TextView emptyBannerTitle;

  @NonNull
  public final LinearLayout emptyGarageCard;

  @NonNull
  public final ImageView emptyGarageForMain;

  @NonNull
  public final CardView emptyGarageForMainCardView;

  @NonNull
  public final ErrorCard error;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView label;

  @NonNull
  public final MaterialButton open;

  @NonNull
  public final GarageBlockSkeleton skeletonLayout;

  /**
   * Parameters come in the same order as bind finds them; the fields are public and final, so
   * callers read the views directly but cannot swap them after binding.
   */
  private ViewGarageBinding(@NonNull View rootView, @NonNull MaterialButton addBannerText,
      @NonNull ImageView addIv, @NonNull RecyclerView carsRv, @NonNull ConstraintLayout dataLayout,
      @NonNull TextView emptyBannerSubTitle, @NonNull TextView emptyBannerTitle,
      @NonNull LinearLayout emptyGarageCard, @NonNull ImageView emptyGarageForMain,
      @NonNull CardView emptyGarageForMainCardView, @NonNull ErrorCard error,
      @NonNull LinearLayout errorLayout, @NonNull TextView label, @NonNull MaterialButton open,
      @NonNull GarageBlockSkeleton skeletonLayout) {
    this.rootView = rootView;
    this.addBannerText = addBannerText;
    this.addIv = addIv;
    this.carsRv = carsRv;
    this.dataLayout = dataLayout;
    this.emptyBannerSubTitle = emptyBannerSubTitle;
    this.emptyBannerTitle = emptyBannerTitle;
    this.emptyGarageCard = emptyGarageCard;
    this.emptyGarageForMain = emptyGarageForMain;
    this.emptyGarageForMainCardView = emptyGarageForMainCardView;
    this.error = error;
    this.errorLayout = errorLayout;
    this.label = label;
    this.open = open;
    this.skeletonLayout = skeletonLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGarageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected up front because the annotation is not enforced and inflate would otherwise
    // receive a null root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching through this overload returns parent itself, so the returned value is not needed
    // and parent is bound.
    inflater.inflate(R.layout.view_garage, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewGarageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.addBannerText;
      MaterialButton addBannerText = ViewBindings.findChildViewById(rootView, id);
      if (addBannerText == null) {
        break missingId;
      }

      // The id add_iv maps to the field addIv; lookups go by id only, so the layout must keep
      // add_iv exactly.
      id = R.id.add_iv;
      ImageView addIv = ViewBindings.findChildViewById(rootView, id);
      if (addIv == null) {
        break missingId;
      }

      id = R.id.carsRv;
      // Each lookup result is cast to the declared type on assignment, so a view with this id of
      // another class throws ClassCastException instead of leading to the missing-view path.
      RecyclerView carsRv = ViewBindings.findChildViewById(rootView, id);
      if (carsRv == null) {
        break missingId;
      }

      id = R.id.dataLayout;
      ConstraintLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.emptyBannerSubTitle;
      TextView emptyBannerSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyBannerSubTitle == null) {
        break missingId;
      }

      id = R.id.emptyBannerTitle;
      TextView emptyBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyBannerTitle == null) {
        break missingId;
      }

      id = R.id.emptyGarageCard;
      LinearLayout emptyGarageCard = ViewBindings.findChildViewById(rootView, id);
      if (emptyGarageCard == null) {
        break missingId;
      }

      id = R.id.emptyGarageForMain;
      ImageView emptyGarageForMain = ViewBindings.findChildViewById(rootView, id);
      if (emptyGarageForMain == null) {
        break missingId;
      }

      id = R.id.emptyGarageForMainCardView;
      CardView emptyGarageForMainCardView = ViewBindings.findChildViewById(rootView, id);
      if (emptyGarageForMainCardView == null) {
        break missingId;
      }

      id = R.id.error;
      // ErrorCard and, below, GarageBlockSkeleton are cast on assignment too, so the layout must
      // use those exact classes, or subclasses of them, for these ids.
      ErrorCard error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.open;
      MaterialButton open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      id = R.id.skeletonLayout;
      GarageBlockSkeleton skeletonLayout = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayout == null) {
        break missingId;
      }

      return new ViewGarageBinding(rootView, addBannerText, addIv, carsRv, dataLayout,
          emptyBannerSubTitle, emptyBannerTitle, emptyGarageCard, emptyGarageForMain,
          emptyGarageForMainCardView, error, errorLayout, label, open, skeletonLayout);
    }
    // Example: if only skeletonLayout is absent, all thirteen earlier lookups run and succeed, the
    // fourteenth fails, id holds R.id.skeletonLayout and the message names that resource; if
    // addBannerText is absent, no further lookups run at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
