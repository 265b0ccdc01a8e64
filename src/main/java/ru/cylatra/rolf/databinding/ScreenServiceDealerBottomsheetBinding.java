/*
 * Holds typed references to the views of the screen_service_dealer_bottomsheet layout, whose root
 * ConstraintLayout is also exposed as bottomSheet. Callers either call inflate, which builds the
 * layout and hands its root to bind, or call bind directly on a root that is already inflated.
 * bind looks up each required child by id in a fixed order and builds the instance only when every
 * one is found. The first absent id ends the search with a NullPointerException that names it.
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

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class ScreenServiceDealerBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself rather than searching for it, so both
   * references always point at one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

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

  @NonNull
  public final MaterialButton route;

  @NonNull
  public final Barrier topGroupBarrier;

  private ScreenServiceDealerBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull TextView dealerAddress,
      @NonNull TextView dealerClosed, @NonNull TextView dealerDistance,
      @NonNull ImageView dealerImg, @NonNull TextView dealerName, @NonNull TextView dealerTime,
      @NonNull MaterialButton route, @NonNull Barrier topGroupBarrier) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.dealerAddress = dealerAddress;
    this.dealerClosed = dealerClosed;
    this.dealerDistance = dealerDistance;
    this.dealerImg = dealerImg;
    this.dealerName = dealerName;
    this.dealerTime = dealerTime;
    this.route = route;
    this.topGroupBarrier = topGroupBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenServiceDealerBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenServiceDealerBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params while the
    // call still returns this layout's own root; with true it would return the parent, which bind
    // cannot use.
    View root = inflater.inflate(R.layout.screen_service_dealer_bottomsheet, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenServiceDealerBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump straight to the error code below, and id
    // always holds the last id tried, so it names the view that was missing.
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any id is checked.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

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

      id = R.id.route;
      MaterialButton route = ViewBindings.findChildViewById(rootView, id);
      if (route == null) {
        break missingId;
      }

      id = R.id.top_group_barrier;
      Barrier topGroupBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topGroupBarrier == null) {
        break missingId;
      }

      return new ScreenServiceDealerBottomsheetBinding((ConstraintLayout) rootView, bottomSheet,
          dealerAddress, dealerClosed, dealerDistance, dealerImg, dealerName, dealerTime, route,
          topGroupBarrier);
    }
    // Example: if every view but dealer_time is found, id still holds R.id.dealer_time and the
    // message ends with its full resource name in package:id/dealer_time form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
