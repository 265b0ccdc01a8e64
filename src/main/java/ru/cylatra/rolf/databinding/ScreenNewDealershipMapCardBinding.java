/*
 * Wraps screen_new_dealership_map_card, a ConstraintLayout card with dealer name, address,
 * distance, hours, closed state, image and service labels, plus a list, a more button and a
 * barrier named headerBarrieer. The inflate overloads inflate the layout and pass the root to
 * bind, which looks up thirteen children by ID in a fixed order. The constructor runs only after
 * every lookup succeeds. The first missing ID ends binding with a NullPointerException naming it,
 * and later IDs are not checked.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class ScreenNewDealershipMapCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
   * A Barrier is a ConstraintLayout helper positioned from the edges of the views it references.
   * It is bound like any other child and must exist in the layout.
   */
  @NonNull
  public final Barrier headerBarrieer;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final MaterialButton more;

  @NonNull
  public final TextView multiserviceLabel;

  @NonNull
  public final ImageView profServiceIcon;

  @NonNull
  public final TextView profServiceLabel;

  @NonNull
  public final TextView serviceTime;

  private ScreenNewDealershipMapCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dealerAddress, @NonNull TextView dealerClosed,
      @NonNull TextView dealerDistance, @NonNull ImageView dealerImg, @NonNull TextView dealerName,
      @NonNull TextView dealerTime, @NonNull Barrier headerBarrieer, @NonNull RecyclerView list,
      @NonNull MaterialButton more, @NonNull TextView multiserviceLabel,
      @NonNull ImageView profServiceIcon, @NonNull TextView profServiceLabel,
      @NonNull TextView serviceTime) {
    this.rootView = rootView;
    this.dealerAddress = dealerAddress;
    this.dealerClosed = dealerClosed;
    this.dealerDistance = dealerDistance;
    this.dealerImg = dealerImg;
    this.dealerName = dealerName;
    this.dealerTime = dealerTime;
    this.headerBarrieer = headerBarrieer;
    this.list = list;
    this.more = more;
    this.multiserviceLabel = multiserviceLabel;
    this.profServiceIcon = profServiceIcon;
    this.profServiceLabel = profServiceLabel;
    this.serviceTime = serviceTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenNewDealershipMapCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the card root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenNewDealershipMapCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes layout params during inflation. Attachment is done by
    // addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.screen_new_dealership_map_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenNewDealershipMapCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each of the thirteen lookups, so a break leaves it at the failing
    // one. For example, with every view present except more, the message names more and the four
    // views after it are never searched for.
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

      // The barrier is looked up the same way as visible views, so a layout without it fails here
      // even if all text views exist.
      id = R.id.header_barrieer;
      Barrier headerBarrieer = ViewBindings.findChildViewById(rootView, id);
      if (headerBarrieer == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.more;
      MaterialButton more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.multiservice_label;
      TextView multiserviceLabel = ViewBindings.findChildViewById(rootView, id);
      if (multiserviceLabel == null) {
        break missingId;
      }

      id = R.id.prof_service_icon;
      ImageView profServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (profServiceIcon == null) {
        break missingId;
      }

      id = R.id.prof_service_label;
      TextView profServiceLabel = ViewBindings.findChildViewById(rootView, id);
      if (profServiceLabel == null) {
        break missingId;
      }

      id = R.id.service_time;
      TextView serviceTime = ViewBindings.findChildViewById(rootView, id);
      if (serviceTime == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout and throws ClassCastException otherwise.
      return new ScreenNewDealershipMapCardBinding((ConstraintLayout) rootView, dealerAddress,
          dealerClosed, dealerDistance, dealerImg, dealerName, dealerTime, headerBarrieer, list,
          more, multiserviceLabel, profServiceIcon, profServiceLabel, serviceTime);
    }
    // getResourceName converts the stored ID into its package:id/name form, so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
