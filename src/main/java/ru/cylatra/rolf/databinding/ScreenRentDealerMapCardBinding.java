/*
 * Binds the dealer map card layout, a ConstraintLayout root with six dealer detail views and a
 * MaterialButton named more, into a holder with a final field for each. inflate builds the view
 * tree and calls bind. bind looks up the seven children in a fixed order and constructs the holder
 * only if all are present. Otherwise it throws a NullPointerException naming the first absent id,
 * taken from the id variable at the moment of the break.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

/**
 * Instances come only from bind, so every public field of a holder refers to a view found in the
 * same tree as getRoot.
 */
public final class ScreenRentDealerMapCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dealerAddress;

  /**
   * Bound as a separate TextView from dealerTime; both are required, whatever the caller later
   * shows or hides.
   */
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

  @NonNull
  public final MaterialButton more;

  /**
   * Six of the eight parameters are TextView or ImageView, so keeping the argument order in bind
   * aligned with this list is what stops two views from landing in each other's fields.
   */
  private ScreenRentDealerMapCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dealerAddress, @NonNull TextView dealerClosed,
      @NonNull TextView dealerDistance, @NonNull ImageView dealerImg, @NonNull TextView dealerName,
      @NonNull TextView dealerTime, @NonNull MaterialButton more) {
    this.rootView = rootView;
    this.dealerAddress = dealerAddress;
    this.dealerClosed = dealerClosed;
    this.dealerDistance = dealerDistance;
    this.dealerImg = dealerImg;
    this.dealerName = dealerName;
    this.dealerTime = dealerTime;
    this.more = more;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenRentDealerMapCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenRentDealerMapCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the card's own root instead of the parent, which bind needs;
    // attachment follows separately.
    View root = inflater.inflate(R.layout.screen_rent_dealer_map_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenRentDealerMapCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup: if both dealer_address and dealer_name were absent, the exception would
      // name dealer_address, because it is checked earlier.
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

      id = R.id.more;
      MaterialButton more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven lookups have succeeded, so a
      // root of another class throws a ClassCastException here.
      return new ScreenRentDealerMapCardBinding((ConstraintLayout) rootView, dealerAddress,
          dealerClosed, dealerDistance, dealerImg, dealerName, dealerTime, more);
    }
    // The message carries the package:type/entry resource name of the failed id, which pins down
    // the missing view faster than the bare integer id would.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
