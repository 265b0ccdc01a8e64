/*
 * Wraps an inflated dealer card for a service request, exposing two buttons and eight text and
 * image views as final fields. inflate inflates the layout and forwards the root to bind. bind
 * locates each child by id in a fixed order and builds the binding only when every lookup returns
 * a view. A missing view stops the search at once and raises an exception naming its id.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.cylatra.rolf.R;

public final class ItemNewServiceRequestDealerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The two MaterialButton fields are found by the ids call and call_request; the binding only
   * exposes them and attaches no listeners.
   */
  @NonNull
  public final MaterialButton call;

  @NonNull
  public final MaterialButton callRequest;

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
  public final TextView multiserviceLabel;

  @NonNull
  public final TextView serviceTime;

  /**
   * Private; bind is the only caller and passes non-null views found under rootView.
   */
  private ItemNewServiceRequestDealerBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton call, @NonNull MaterialButton callRequest,
      @NonNull TextView dealerAddress, @NonNull TextView dealerClosed,
      @NonNull TextView dealerDistance, @NonNull ImageView dealerImg, @NonNull TextView dealerName,
      @NonNull TextView dealerTime, @NonNull TextView multiserviceLabel,
      @NonNull TextView serviceTime) {
    this.rootView = rootView;
    this.call = call;
    this.callRequest = callRequest;
    this.dealerAddress = dealerAddress;
    this.dealerClosed = dealerClosed;
    this.dealerDistance = dealerDistance;
    this.dealerImg = dealerImg;
    this.dealerName = dealerName;
    this.dealerTime = dealerTime;
    this.multiserviceLabel = multiserviceLabel;
    this.serviceTime = serviceTime;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewServiceRequestDealerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewServiceRequestDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation while attachToRoot stays false. addView
    // below runs only when attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.item_new_service_request_dealer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewServiceRequestDealerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Example: if call is found and call_request is not, id is R.id.call_request at the break, the
    // eight text and image lookups are skipped, and the message names call_request.
    missingId: {
      id = R.id.call;
      MaterialButton call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.call_request;
      MaterialButton callRequest = ViewBindings.findChildViewById(rootView, id);
      if (callRequest == null) {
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

      // This lookup uses the camel-case id multiserviceLabel, a separate R.id name from the
      // multiservice_label id read by the dealership card bindings.
      id = R.id.multiserviceLabel;
      TextView multiserviceLabel = ViewBindings.findChildViewById(rootView, id);
      if (multiserviceLabel == null) {
        break missingId;
      }

      id = R.id.service_time;
      TextView serviceTime = ViewBindings.findChildViewById(rootView, id);
      if (serviceTime == null) {
        break missingId;
      }

      // The cast requires a MaterialCardView root; any other root type throws ClassCastException
      // only here, after all ten lookups.
      return new ItemNewServiceRequestDealerBinding((MaterialCardView) rootView, call, callRequest,
          dealerAddress, dealerClosed, dealerDistance, dealerImg, dealerName, dealerTime,
          multiserviceLabel, serviceTime);
    }
    // Maps the id to its resource name so the NullPointerException text identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
