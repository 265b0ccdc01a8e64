/*
 * Wraps one inflated dealership card layout and exposes thirteen of its child views as final
 * fields, so callers reach them without repeated lookups. Both inflate overloads inflate the
 * layout and hand the root to bind, and bind can also be called directly on a view inflated
 * elsewhere. bind looks up each child by id in a fixed order and builds the binding only when all
 * of them are present; otherwise it throws, naming the first id it could not find. The private
 * constructor sets every field once, and nothing changes them later.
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

import com.google.android.material.card.MaterialCardView;

import ru.cylatra.rolf.R;

public final class ItemNewDealershipBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, typed as a card; getRoot returns it, and every public field
   * refers to a view found beneath it.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout content;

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
   * A ConstraintLayout helper that forms an edge from the views it references; the field keeps the
   * spelling of its id header_barrieer.
   */
  @NonNull
  public final Barrier headerBarrieer;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView multiserviceLabel;

  @NonNull
  public final ImageView profServiceIcon;

  @NonNull
  public final TextView profServiceLabel;

  @NonNull
  public final TextView serviceTime;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private ItemNewDealershipBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout content, @NonNull TextView dealerAddress,
      @NonNull TextView dealerClosed, @NonNull TextView dealerDistance,
      @NonNull ImageView dealerImg, @NonNull TextView dealerName, @NonNull TextView dealerTime,
      @NonNull Barrier headerBarrieer, @NonNull RecyclerView list,
      @NonNull TextView multiserviceLabel, @NonNull ImageView profServiceIcon,
      @NonNull TextView profServiceLabel, @NonNull TextView serviceTime) {
    this.rootView = rootView;
    this.content = content;
    this.dealerAddress = dealerAddress;
    this.dealerClosed = dealerClosed;
    this.dealerDistance = dealerDistance;
    this.dealerImg = dealerImg;
    this.dealerName = dealerName;
    this.dealerTime = dealerTime;
    this.headerBarrieer = headerBarrieer;
    this.list = list;
    this.multiserviceLabel = multiserviceLabel;
    this.profServiceIcon = profServiceIcon;
    this.profServiceLabel = profServiceLabel;
    this.serviceTime = serviceTime;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewDealershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewDealershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type without adding the view; the flag below decides attachment. With
    // attachToParent true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_new_dealership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewDealershipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the next id, looks it up and breaks out on null, so reaching the return
    // means all thirteen were found. Example: if content is present but dealer_address is absent,
    // id is R.id.dealer_address at the break, and the later lookups are skipped.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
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

      // The cast requires the layout's root to be a MaterialCardView; any other root type throws
      // ClassCastException here, and only after all lookups have succeeded.
      return new ItemNewDealershipBinding((MaterialCardView) rootView, content, dealerAddress,
          dealerClosed, dealerDistance, dealerImg, dealerName, dealerTime, headerBarrieer, list,
          multiserviceLabel, profServiceIcon, profServiceLabel, serviceTime);
    }
    // Converts the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
