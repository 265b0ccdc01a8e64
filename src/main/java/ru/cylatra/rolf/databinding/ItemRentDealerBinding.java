/*
 * Binds the item_rent_dealer layout: a Material card root whose inner constraint layout shows a
 * dealer's image, name, address, distance, opening time and closed state. The inflate overloads
 * create the view tree and hand it to bind. Bind looks up nine children in a fixed order and
 * either wraps them all or throws, naming the first one missing. Fields are final and public, so
 * holders read the views directly after one bind call.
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

import com.google.android.material.card.MaterialCardView;

import ru.cylatra.rolf.R;

public final class ItemRentDealerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout card;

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

  /**
   * A Barrier is a ConstraintLayout helper that positions other children and draws nothing. It is
   * still a required child, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier headerBarrieer;

  @NonNull
  public final ConstraintLayout nameGroup;

  private ItemRentDealerBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout card, @NonNull TextView dealerAddress,
      @NonNull TextView dealerClosed, @NonNull TextView dealerDistance,
      @NonNull ImageView dealerImg, @NonNull TextView dealerName, @NonNull TextView dealerTime,
      @NonNull Barrier headerBarrieer, @NonNull ConstraintLayout nameGroup) {
    this.rootView = rootView;
    this.card = card;
    this.dealerAddress = dealerAddress;
    this.dealerClosed = dealerClosed;
    this.dealerDistance = dealerDistance;
    this.dealerImg = dealerImg;
    this.dealerName = dealerName;
    this.dealerTime = dealerTime;
    this.headerBarrieer = headerBarrieer;
    this.nameGroup = nameGroup;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRentDealerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment off lets the inflater build layout parameters for it. The
    // later addView call requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_rent_dealer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentDealerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child that is missing.
    int id;
    // Each step records the ID it is about to find, so breaking out leaves id naming the failed
    // child. For example, with card and dealer_address present but dealer_closed absent, the
    // exception reports the dealer_closed resource name.
    missingId: {
      id = R.id.card;
      ConstraintLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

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

      // The ID spelling header_barrieer must match the layout's view ID exactly, or the lookup
      // returns null and bind throws.
      id = R.id.header_barrieer;
      Barrier headerBarrieer = ViewBindings.findChildViewById(rootView, id);
      if (headerBarrieer == null) {
        break missingId;
      }

      id = R.id.name_group;
      ConstraintLayout nameGroup = ViewBindings.findChildViewById(rootView, id);
      if (nameGroup == null) {
        break missingId;
      }

      // Execution reaches this point only when all nine children are non-null. The cast to
      // MaterialCardView fails with ClassCastException for any other root type.
      return new ItemRentDealerBinding((MaterialCardView) rootView, card, dealerAddress,
          dealerClosed, dealerDistance, dealerImg, dealerName, dealerTime, headerBarrieer,
          nameGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
