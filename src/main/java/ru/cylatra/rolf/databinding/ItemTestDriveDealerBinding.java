/*
 * Binds a dealer card: a MaterialCardView root holding five TextViews, an ImageView and a
 * constraint Barrier, each found by id. Both inflate overloads build item_test_drive_dealer and
 * pass its root to bind, which walks the seven ids in a fixed order. Unlike the other bindings
 * here, bind assigns id before each lookup instead of after a failure. So when the labeled block
 * is left early, the variable already names the view that was not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.cylatra.rolf.R;

public final class ItemTestDriveDealerBinding implements ViewBinding {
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

  /**
   * The Barrier is held like the other children; a lookup failure for it aborts binding just as
   * for a TextView.
   */
  @NonNull
  public final Barrier topGroupBarrier;

  private ItemTestDriveDealerBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView dealerAddress, @NonNull TextView dealerClosed,
      @NonNull TextView dealerDistance, @NonNull ImageView dealerImg, @NonNull TextView dealerName,
      @NonNull TextView dealerTime, @NonNull Barrier topGroupBarrier) {
    this.rootView = rootView;
    this.dealerAddress = dealerAddress;
    this.dealerClosed = dealerClosed;
    this.dealerDistance = dealerDistance;
    this.dealerImg = dealerImg;
    this.dealerName = dealerName;
    this.dealerTime = dealerTime;
    this.topGroupBarrier = topGroupBarrier;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestDriveDealerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestDriveDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below instead of the inflater, so the returned binding wraps
    // the card, not the parent.
    View root = inflater.inflate(R.layout.item_test_drive_dealer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestDriveDealerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id first means each break needs no assignment of its own. The value left in id
      // when the block exits is the last id tried, which is the missing one.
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

      // Last lookup: if the six earlier views were all found but this one is not, id stays
      // R.id.top_group_barrier and the message names it.
      id = R.id.top_group_barrier;
      Barrier topGroupBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topGroupBarrier == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned views. The root is cast, so a layout whose
      // root is not a MaterialCardView throws ClassCastException.
      return new ItemTestDriveDealerBinding((MaterialCardView) rootView, dealerAddress,
          dealerClosed, dealerDistance, dealerImg, dealerName, dealerTime, topGroupBarrier);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
