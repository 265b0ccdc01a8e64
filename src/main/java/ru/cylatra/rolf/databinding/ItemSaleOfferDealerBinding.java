/*
 * Binds the item_sale_offer_dealer layout, a Material card showing a dealer's image, name,
 * address, distance, opening time and closed state. It resembles the rent dealer binding but has
 * no inner card container, barrier or name group, so bind needs only six lookups. Callers inflate
 * through either overload or bind an existing view. Either path yields all six text and image
 * views, or a NullPointerException naming the first one absent.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.cylatra.rolf.R;

public final class ItemSaleOfferDealerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView dealerAddress;

  @NonNull
  public final TextView dealerClosed;

  @NonNull
  public final TextView dealerDistance;

  @NonNull
  public final ImageView dealerImg;

  @NonNull
  public final TextView dealerName;

  @NonNull
  public final TextView dealerTime;

  private ItemSaleOfferDealerBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView dealerAddress, @NonNull TextView dealerClosed,
      @NonNull TextView dealerDistance, @NonNull ImageView dealerImg, @NonNull TextView dealerName,
      @NonNull TextView dealerTime) {
    this.rootView = rootView;
    this.dealerAddress = dealerAddress;
    this.dealerClosed = dealerClosed;
    this.dealerDistance = dealerDistance;
    this.dealerImg = dealerImg;
    this.dealerName = dealerName;
    this.dealerTime = dealerTime;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaleOfferDealerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaleOfferDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters, while attachment is left to addView below. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_sale_offer_dealer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaleOfferDealerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child that is missing.
    int id;
    // Each id assignment precedes its lookup, so the break leaves id on the failing child. For
    // example, with only dealer_time absent, all five earlier checks pass and the message names
    // dealer_time.
    missingId: {
      id = R.id.dealer_address;
      TextView dealerAddress = ViewBindings.findChildViewById(rootView, id);
      if (dealerAddress == null) {
        break missingId;
      }

      id = R.id.dealer_closed;
      TextView dealerClosed = ViewBindings.findChildViewById(rootView, id);
      if (dealerClosed == null) {
        break missingId;
      }

      id = R.id.dealer_distance;
      TextView dealerDistance = ViewBindings.findChildViewById(rootView, id);
      if (dealerDistance == null) {
        break missingId;
      }

      id = R.id.dealer_img;
      ImageView dealerImg = ViewBindings.findChildViewById(rootView, id);
      if (dealerImg == null) {
        break missingId;
      }

      id = R.id.dealer_name;
      TextView dealerName = ViewBindings.findChildViewById(rootView, id);
      if (dealerName == null) {
        break missingId;
      }

      id = R.id.dealer_time;
      TextView dealerTime = ViewBindings.findChildViewById(rootView, id);
      if (dealerTime == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views. The root must be a MaterialCardView or
      // the cast throws ClassCastException.
      return new ItemSaleOfferDealerBinding((MaterialCardView) rootView, dealerAddress, dealerClosed,
          dealerDistance, dealerImg, dealerName, dealerTime);
    }
    // The message holds the resource name, not the integer ID, so it reads like
    // package:id/dealer_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
