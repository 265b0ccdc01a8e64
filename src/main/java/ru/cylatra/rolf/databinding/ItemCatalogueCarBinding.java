/*
 * Holds typed references to the views of the item_catalogue_car layout: a MaterialCardView root
 * with text, checkbox, image, tab, list and frame children. Callers either use inflate, which
 * hands the new root to bind, or call bind on a view they inflated themselves. bind resolves all
 * seventeen children by id before the private constructor runs, so an instance exists only when
 * every field is filled. Fields are final and public, set once, and read directly by callers.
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

public final class ItemCatalogueCarBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete card type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView carName;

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
   * Private, so bind is the only way to build an instance; it stores the views bind already
   * checked and does no null checks of its own.
   */
  private ItemCatalogueCarBinding(@NonNull MaterialCardView rootView, @NonNull TextView carName,
      @NonNull ConstraintLayout clCarTypeNew, @NonNull TextView dealership,
      @NonNull TextView description, @NonNull TextView discountPrice, @NonNull TabLayout dots,
      @NonNull CheckBox iconCompare, @NonNull CheckBox iconFavorite, @NonNull ImageView iconMore,
      @NonNull RecyclerView images, @NonNull FrameLayout imagesHost, @NonNull ImageView ivCarType,
      @NonNull ImageView ivCarTypeNew, @NonNull ImageView ivPlaceholder,
      @NonNull FrameLayout loading, @NonNull TextView price, @NonNull TextView soonInSale) {
    this.rootView = rootView;
    this.carName = carName;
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

  /**
   * Narrows ViewBinding's View return type, so callers get the MaterialCardView without a cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a parent and is left
   * detached for the caller to add.
   */
  @NonNull
  public static ItemCatalogueCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogueCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params; attaching is done
    // separately below. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_catalogue_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws while the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Looks children up in field order and stops at the first one not found.
   */
  @NonNull
  public static ItemCatalogueCarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // A break leaves this block with id still holding the failed lookup's id, and reaching the
    // return skips the throw below. For example, if carName and clCarTypeNew are found but
    // dealership is not, id equals R.id.dealership at the break, and the message names that view.
    missingId: {
      id = R.id.carName;
      // findChildViewById searches the root's descendants, and its result is assigned straight to
      // the declared widget type.
      TextView carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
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

      // The layout id uses underscores, and the field takes its camel-case form; the same holds
      // for soon_in_sale below.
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

      // The root cast only happens after all children are found; a root that is not a
      // MaterialCardView throws ClassCastException here.
      return new ItemCatalogueCarBinding((MaterialCardView) rootView, carName, clCarTypeNew,
          dealership, description, discountPrice, dots, iconCompare, iconFavorite, iconMore, images,
          imagesHost, ivCarType, ivCarTypeNew, ivPlaceholder, loading, price, soonInSale);
    }
    // getResourceName turns the int id into its full resource name, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is thrown, never returned as null, so the @NonNull return always holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
