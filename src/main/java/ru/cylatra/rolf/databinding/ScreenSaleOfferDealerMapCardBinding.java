/*
 * Turns the screen_sale_offer_dealer_map_card layout into typed final fields. The inflate
 * overloads create the view tree and hand its root to bind. bind casts the root, then resolves
 * eight child ids in a fixed order and stops at the first one it cannot find. It turns that id
 * into a resource name and throws a NullPointerException with it. The root doubles as bottomSheet,
 * so those two fields hold the same ConstraintLayout.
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

public final class ScreenSaleOfferDealerMapCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind stores the root here instead of looking up a child, so bottomSheet and getRoot() return
   * one view, and changes made through either are seen through both.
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

  /**
   * A Barrier is a ConstraintLayout helper that positions itself against the views it references.
   * It is still a View found by id, so if it is missing, bind fails the same way as for any other
   * child.
   */
  @NonNull
  public final Barrier topGroupBarrier;

  private ScreenSaleOfferDealerMapCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull TextView dealerAddress,
      @NonNull TextView dealerClosed, @NonNull TextView dealerDistance,
      @NonNull ImageView dealerImg, @NonNull TextView dealerName, @NonNull TextView dealerTime,
      @NonNull MaterialButton select, @NonNull Barrier topGroupBarrier) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.dealerAddress = dealerAddress;
    this.dealerClosed = dealerClosed;
    this.dealerDistance = dealerDistance;
    this.dealerImg = dealerImg;
    this.dealerName = dealerName;
    this.dealerTime = dealerTime;
    this.select = select;
    this.topGroupBarrier = topGroupBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenSaleOfferDealerMapCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent yields a detached root whose layout params come only from the
    // layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenSaleOfferDealerMapCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the parent shape the layout params.
    // Attaching happens only in the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_sale_offer_dealer_map_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenSaleOfferDealerMapCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException
      // before any missing child can be reported.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      id = R.id.dealer_address;
      // findChildViewById returns the type the variable expects. A view with this id but a
      // different class therefore fails with ClassCastException at this assignment, not with the
      // missing-view message.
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

      id = R.id.top_group_barrier;
      // This lookup is last, so if only the barrier is absent, all seven earlier lookups succeed
      // and the message names top_group_barrier.
      Barrier topGroupBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topGroupBarrier == null) {
        break missingId;
      }

      return new ScreenSaleOfferDealerMapCardBinding((ConstraintLayout) rootView, bottomSheet,
          dealerAddress, dealerClosed, dealerDistance, dealerImg, dealerName, dealerTime, select,
          topGroupBarrier);
    }
    // Control reaches this point only through a break, so id still holds the failing lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
