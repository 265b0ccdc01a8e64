/*
 * Wraps an inflated service dealership card and exposes ten of its child views as final fields. It
 * reads the same ids as ItemNewDealershipBinding but has no content, prof_service_icon or
 * prof_service_label views. inflate inflates the layout and passes the root to bind. bind finds
 * every child in a fixed order and, instead of returning a partial binding, throws naming the
 * first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.cylatra.rolf.R;

public final class ItemNewDealershipServiceBinding implements ViewBinding {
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
   * Constraint Barrier that forms an edge from the views it references; the name keeps the
   * spelling of the id header_barrieer.
   */
  @NonNull
  public final Barrier headerBarrieer;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView multiserviceLabel;

  @NonNull
  public final TextView serviceTime;

  /**
   * Reached only from bind, so every argument is a view already found under rootView.
   */
  private ItemNewDealershipServiceBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView dealerAddress, @NonNull TextView dealerClosed,
      @NonNull TextView dealerDistance, @NonNull ImageView dealerImg, @NonNull TextView dealerName,
      @NonNull TextView dealerTime, @NonNull Barrier headerBarrieer, @NonNull RecyclerView list,
      @NonNull TextView multiserviceLabel, @NonNull TextView serviceTime) {
    this.rootView = rootView;
    this.dealerAddress = dealerAddress;
    this.dealerClosed = dealerClosed;
    this.dealerDistance = dealerDistance;
    this.dealerImg = dealerImg;
    this.dealerName = dealerName;
    this.dealerTime = dealerTime;
    this.headerBarrieer = headerBarrieer;
    this.list = list;
    this.multiserviceLabel = multiserviceLabel;
    this.serviceTime = serviceTime;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewDealershipServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewDealershipServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater derive layout params from it without
    // attaching. Attachment waits for the flag, and a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_new_dealership_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewDealershipServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and stop at the first null. Example: with the first six views
    // present and header_barrieer absent, id is R.id.header_barrieer at the break, and list,
    // multiservice_label and service_time are never looked up.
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

      id = R.id.multiservice_label;
      TextView multiserviceLabel = ViewBindings.findChildViewById(rootView, id);
      if (multiserviceLabel == null) {
        break missingId;
      }

      id = R.id.service_time;
      TextView serviceTime = ViewBindings.findChildViewById(rootView, id);
      if (serviceTime == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a
      // MaterialCardView, and this happens only after all ten lookups succeed.
      return new ItemNewDealershipServiceBinding((MaterialCardView) rootView, dealerAddress,
          dealerClosed, dealerDistance, dealerImg, dealerName, dealerTime, headerBarrieer, list,
          multiserviceLabel, serviceTime);
    }
    // Resolves the numeric id to its resource name so the exception text says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
