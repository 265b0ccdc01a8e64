/*
 * Gives typed access to the item_new_catalogue_list_car_for_recents layout, a MaterialCardView
 * root over eighteen child views; compared with the catalogue list card it has carSelledIcon and
 * carType in place of clCarTypeNew and ivCarTypeNew. Callers inflate through either overload or
 * hand an existing root to bind. bind resolves the eighteen ids in a fixed order and constructs
 * the binding only once every one is found, so the first absent id ends the lookups with a
 * NullPointerException that names it.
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
 * Only bind calls the private constructor, and only after every lookup succeeded, so all public
 * fields are non-null and never change.
 */
public final class ItemNewCatalogueListCarForRecentsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView carName;

  @NonNull
  public final ConstraintLayout carSelled;

  @NonNull
  public final ImageView carSelledIcon;

  @NonNull
  public final ConstraintLayout carType;

  @NonNull
  public final TextView dealership;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final TabLayout dots;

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
  public final ImageView ivPlaceholder;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView soonInSale;

  /**
   * Arguments follow the lookup order in bind; several share a type, so a reordered call would
   * still compile and set the wrong fields.
   */
  private ItemNewCatalogueListCarForRecentsBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView carName, @NonNull ConstraintLayout carSelled,
      @NonNull ImageView carSelledIcon, @NonNull ConstraintLayout carType,
      @NonNull TextView dealership, @NonNull TextView description, @NonNull TextView discountPrice,
      @NonNull TabLayout dots, @NonNull CheckBox iconCompare, @NonNull CheckBox iconFavorite,
      @NonNull ImageView iconMore, @NonNull RecyclerView images, @NonNull FrameLayout imagesHost,
      @NonNull ImageView ivCarType, @NonNull ImageView ivPlaceholder,
      @NonNull FrameLayout loading, @NonNull TextView price, @NonNull TextView soonInSale) {
    this.rootView = rootView;
    this.carName = carName;
    this.carSelled = carSelled;
    this.carSelledIcon = carSelledIcon;
    this.carType = carType;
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
  public static ItemNewCatalogueListCarForRecentsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root card's layout_ attributes unresolved and the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewCatalogueListCarForRecentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so a non-null parent only supplies layout params; addView attaches
    // the view below and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_new_catalogue_list_car_for_recents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewCatalogueListCarForRecentsBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The order of these lookups decides which id the error reports: if carType and price are
      // both missing, carType, checked earlier, is named.
      id = R.id.carName;
      TextView carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      // Resource ids in snake case map to camelCase locals and fields, so car_selled_icon becomes
      // carSelledIcon and soon_in_sale becomes soonInSale.
      id = R.id.car_selled;
      ConstraintLayout carSelled = ViewBindings.findChildViewById(rootView, id);
      if (carSelled == null) {
        break missingId;
      }

      id = R.id.car_selled_icon;
      ImageView carSelledIcon = ViewBindings.findChildViewById(rootView, id);
      if (carSelledIcon == null) {
        break missingId;
      }

      id = R.id.carType;
      ConstraintLayout carType = ViewBindings.findChildViewById(rootView, id);
      if (carType == null) {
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
      TabLayout dots = ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.iconCompare;
      // Each lookup result is cast to the declared type on assignment, so a view under
      // R.id.iconCompare that is not a CheckBox throws ClassCastException instead of reaching the
      // break.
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
      // images must be a RecyclerView and dots a TabLayout; bind sets no adapter or tabs on them
      // and only stores the references.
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

      // The root cast requires a MaterialCardView at the top of the layout; any other class throws
      // ClassCastException before a binding exists.
      return new ItemNewCatalogueListCarForRecentsBinding((MaterialCardView) rootView, carName,
          carSelled, carSelledIcon, carType, dealership, description, discountPrice, dots,
          iconCompare, iconFavorite, iconMore, images, imagesHost, ivCarType, ivPlaceholder,
          loading, price, soonInSale);
    }
    // Reached only by a break, when id holds the missing id; for example, with soon_in_sale absent
    // the message ends in id/soon_in_sale, as getResourceName returns package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
