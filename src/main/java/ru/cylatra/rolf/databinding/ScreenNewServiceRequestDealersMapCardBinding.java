/*
 * Binds the screen_new_service_request_dealers_map_card layout. Its ConstraintLayout root is
 * exposed twice: through getRoot and as the public field bottomSheet, which bind takes directly
 * from the root instead of searching for it. Both inflate overloads inflate the layout and then
 * call bind. bind finds the eight remaining child views by id in a fixed order and throws a
 * NullPointerException naming the first id that is not found.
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

public final class ScreenNewServiceRequestDealersMapCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, so anything done to bottomSheet is done to the view that
   * getRoot returns.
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
  public final MaterialButton select;

  @NonNull
  public final TextView serviceTime;

  /**
   * Six of the view arguments are TextView, so reordering them in the call from bind compiles but
   * binds the wrong views.
   */
  private ScreenNewServiceRequestDealersMapCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull TextView dealerAddress,
      @NonNull TextView dealerClosed, @NonNull TextView dealerDistance,
      @NonNull ImageView dealerImg, @NonNull TextView dealerName, @NonNull TextView dealerTime,
      @NonNull MaterialButton select, @NonNull TextView serviceTime) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.dealerAddress = dealerAddress;
    this.dealerClosed = dealerClosed;
    this.dealerDistance = dealerDistance;
    this.dealerImg = dealerImg;
    this.dealerName = dealerName;
    this.dealerTime = dealerTime;
    this.select = select;
    this.serviceTime = serviceTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenNewServiceRequestDealersMapCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenNewServiceRequestDealersMapCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; the root is attached below only
    // if the caller asks.
    View root = inflater.inflate(R.layout.screen_new_service_request_dealers_map_card, parent, false);
    // attachToParent set to true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenNewServiceRequestDealersMapCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a ConstraintLayout therefore fails
      // with ClassCastException even when children are also missing, and no id has been set at
      // that point.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      // Lookups run address, closed, distance, img, name, time, select, service_time. For example,
      // if both select and service_time are absent, only select is reported.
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

      id = R.id.select;
      MaterialButton select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.service_time;
      TextView serviceTime = ViewBindings.findChildViewById(rootView, id);
      if (serviceTime == null) {
        break missingId;
      }

      // The second cast is of the same reference already cast into bottomSheet, so it cannot fail
      // here.
      return new ScreenNewServiceRequestDealersMapCardBinding((ConstraintLayout) rootView,
          bottomSheet, dealerAddress, dealerClosed, dealerDistance, dealerImg, dealerName,
          dealerTime, select, serviceTime);
    }
    // id names the first of the eight lookups that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
