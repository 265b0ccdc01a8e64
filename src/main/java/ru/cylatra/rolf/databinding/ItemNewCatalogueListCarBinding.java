/*
 * Gives typed access to the item_new_catalogue_list_car layout, a MaterialCardView root over
 * eighteen child views: text fields, two CheckBoxes, image views, a TabLayout, a RecyclerView and
 * several containers. A caller inflates through either overload or passes an existing root to
 * bind. bind looks up the eighteen ids one after another and, only when all are present, passes
 * them to the private constructor in that same order. If any is absent, the labeled block is left
 * early and a NullPointerException names the first missing id, so no partly filled binding is
 * returned.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import ru.cylatra.rolf.R;

/**
 * Fields are public final and set once in the constructor, so a holder can read them directly and
 * never sees null.
 */
public final class ItemNewCatalogueListCarBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView carName;

  @NonNull
  public final ConstraintLayout carSelled;

  @NonNull
  public final ConstraintLayout clCarTypeNew;

  @NonNull
  public final TextView dealership;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final TabLayout dots;

  /**
   * iconCompare and iconFavorite are CheckBoxes, so they keep a checked state that callers can
   * read or set.
   */
  @NonNull
  public final CheckBox iconCompare;

  @NonNull
  public final CheckBox iconFavorite;

  @NonNull
  public final ImageView iconMore;

  @NonNull
  public final RecyclerView images;

  @NonNull
  public final FrameLayout imagesHost;

  @NonNull
  public final ImageView ivCarType;

  @NonNull
  public final ImageView ivCarTypeNew;

  @NonNull
  public final ImageView ivPlaceholder;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView soonInSale;

  /**
   * Takes the root plus eighteen views in the order bind finds them; swapping two arguments of the
   * same type, such as the two CheckBoxes, would still compile and mis-assign fields.
   */
  private ItemNewCatalogueListCarBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView carName, @NonNull ConstraintLayout carSelled,
      @NonNull ConstraintLayout clCarTypeNew, @NonNull TextView dealership,
      @NonNull TextView description, @NonNull TextView discountPrice, @NonNull TabLayout dots,
      @NonNull CheckBox iconCompare, @NonNull CheckBox iconFavorite, @NonNull ImageView iconMore,
      @NonNull RecyclerView images, @NonNull FrameLayout imagesHost, @NonNull ImageView ivCarType,
      @NonNull ImageView ivCarTypeNew, @NonNull ImageView ivPlaceholder,
      @NonNull FrameLayout loading, @NonNull TextView price, @NonNull TextView soonInSale) {
    this.rootView = rootView;
    this.carName = carName;
    this.carSelled = carSelled;
    this.clCarTypeNew = clCarTypeNew;
    this.dealership = dealership;
    this.description = description;
    this.discountPrice = discountPrice;
    this.dots = dots;
    this.iconCompare = iconCompare;
    this.iconFavorite = iconFavorite;
    this.iconMore = iconMore;
    this.images = images;
    this.imagesHost = imagesHost;
    this.ivCarType = ivCarType;
    this.ivCarTypeNew = ivCarTypeNew;
    this.ivPlaceholder = ivPlaceholder;
    this.loading = loading;
    this.price = price;
    this.soonInSale = soonInSale;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewCatalogueListCarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root card's layout_ attributes are not resolved against a container,
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewCatalogueListCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so a non-null parent only supplies layout params; attaching is
    // done by addView below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_new_catalogue_list_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewCatalogueListCarBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several views are missing: with carName
      // present and both dots and price absent, the error names dots.
      id = R.id.carName;
      TextView carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      // Field and local names are the camelCase form of the ids, so car_selled becomes carSelled
      // and images_host becomes imagesHost.
      id = R.id.car_selled;
      ConstraintLayout carSelled = ViewBindings.findChildViewById(rootView, id);
      if (carSelled == null) {
        break missingId;
      }

      id = R.id.clCarTypeNew;
      ConstraintLayout clCarTypeNew = ViewBindings.findChildViewById(rootView, id);
      if (clCarTypeNew == null) {
        break missingId;
      }

      id = R.id.dealership;
      TextView dealership = ViewBindings.findChildViewById(rootView, id);
      if (dealership == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.discountPrice;
      TextView discountPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.dots;
      // The generic lookup result is cast to the declared type on assignment, so a view under
      // R.id.dots that is not a TabLayout throws ClassCastException rather than breaking out.
      TabLayout dots = ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.iconCompare;
      CheckBox iconCompare = ViewBindings.findChildViewById(rootView, id);
      if (iconCompare == null) {
        break missingId;
      }

      id = R.id.iconFavorite;
      CheckBox iconFavorite = ViewBindings.findChildViewById(rootView, id);
      if (iconFavorite == null) {
        break missingId;
      }

      id = R.id.iconMore;
      ImageView iconMore = ViewBindings.findChildViewById(rootView, id);
      if (iconMore == null) {
        break missingId;
      }

      id = R.id.images;
      RecyclerView images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }

      id = R.id.images_host;
      FrameLayout imagesHost = ViewBindings.findChildViewById(rootView, id);
      if (imagesHost == null) {
        break missingId;
      }

      id = R.id.ivCarType;
      ImageView ivCarType = ViewBindings.findChildViewById(rootView, id);
      if (ivCarType == null) {
        break missingId;
      }

      id = R.id.ivCarTypeNew;
      ImageView ivCarTypeNew = ViewBindings.findChildViewById(rootView, id);
      if (ivCarTypeNew == null) {
        break missingId;
      }

      id = R.id.ivPlaceholder;
      ImageView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.soon_in_sale;
      TextView soonInSale = ViewBindings.findChildViewById(rootView, id);
      if (soonInSale == null) {
        break missingId;
      }

      // Casting the root requires item_new_catalogue_list_car to have a MaterialCardView at its
      // top; any other root class throws ClassCastException.
      return new ItemNewCatalogueListCarBinding((MaterialCardView) rootView, carName, carSelled,
          clCarTypeNew, dealership, description, discountPrice, dots, iconCompare, iconFavorite,
          iconMore, images, imagesHost, ivCarType, ivCarTypeNew, ivPlaceholder, loading, price,
          soonInSale);
    }
    // id still holds the last id assigned before the break, which is the missing one, and
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
