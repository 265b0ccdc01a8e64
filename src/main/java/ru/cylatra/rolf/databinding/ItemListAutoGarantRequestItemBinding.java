/*
 * Binds the item_list_auto_garant_request_item layout: two barriers, a delimiter view, a trash
 * image and four text views under a ConstraintLayout root. The inflate path always ends in bind,
 * and code holding an already inflated row can call bind itself. bind checks the eight ids in the
 * order the fields are declared and constructs the binding only when all are present. After
 * construction the fields never change; only the state of the views they point to does.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ItemListAutoGarantRequestItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barriers are constraint helpers that draw nothing, yet bind requires both of them as strictly
   * as the visible views.
   */
  @NonNull
  public final Barrier contentBottomBarrier;

  @NonNull
  public final View delimiter;

  @NonNull
  public final ImageView ivTrash;

  @NonNull
  public final Barrier priceStartBarrier;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPricePackage;

  @NonNull
  public final TextView tvPricePackageNew;

  @NonNull
  public final TextView tvPricePackageOld;

  /**
   * Reached only from bind, once all eight lookups succeeded, so no field of an instance is null.
   */
  private ItemListAutoGarantRequestItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier contentBottomBarrier, @NonNull View delimiter, @NonNull ImageView ivTrash,
      @NonNull Barrier priceStartBarrier, @NonNull TextView tvMessage,
      @NonNull TextView tvPricePackage, @NonNull TextView tvPricePackageNew,
      @NonNull TextView tvPricePackageOld) {
    this.rootView = rootView;
    this.contentBottomBarrier = contentBottomBarrier;
    this.delimiter = delimiter;
    this.ivTrash = ivTrash;
    this.priceStartBarrier = priceStartBarrier;
    this.tvMessage = tvMessage;
    this.tvPricePackage = tvPricePackage;
    this.tvPricePackageNew = tvPricePackageNew;
    this.tvPricePackageOld = tvPricePackageOld;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListAutoGarantRequestItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither parented nor attached, so the returned row is not shown until getRoot() is added to
    // some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListAutoGarantRequestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row, not the container, must reach bind, which is why attachment is a separate addView
    // step after inflating.
    View root = inflater.inflate(R.layout.item_list_auto_garant_request_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListAutoGarantRequestItemBinding bind(@NonNull View rootView) {
    // Kept outside the block so the failure path below knows which lookup broke. For example, with
    // iv_trash absent the sequence stops at the third check and id equals R.id.iv_trash.
    int id;
    missingId: {
      id = R.id.content_bottom_barrier;
      Barrier contentBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (contentBottomBarrier == null) {
        break missingId;
      }

      id = R.id.delimiter;
      View delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      id = R.id.iv_trash;
      ImageView ivTrash = ViewBindings.findChildViewById(rootView, id);
      if (ivTrash == null) {
        break missingId;
      }

      id = R.id.price_start_barrier;
      Barrier priceStartBarrier = ViewBindings.findChildViewById(rootView, id);
      if (priceStartBarrier == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_price_package;
      TextView tvPricePackage = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePackage == null) {
        break missingId;
      }

      id = R.id.tv_price_package_new;
      TextView tvPricePackageNew = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePackageNew == null) {
        break missingId;
      }

      id = R.id.tv_price_package_old;
      TextView tvPricePackageOld = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePackageOld == null) {
        break missingId;
      }

      // Casting to ConstraintLayout ties the binding to that root type; another root class would
      // throw ClassCastException here, not the missing-view error.
      return new ItemListAutoGarantRequestItemBinding((ConstraintLayout) rootView,
          contentBottomBarrier, delimiter, ivTrash, priceStartBarrier, tvMessage, tvPricePackage,
          tvPricePackageNew, tvPricePackageOld);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
