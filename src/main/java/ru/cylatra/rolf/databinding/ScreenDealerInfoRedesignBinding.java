/*
 * Holds the view tree of the screen_dealer_info_redesign layout and exposes twenty-three of its
 * descendants as public final fields, so callers reach each view without looking it up again. Both
 * inflate overloads build the tree from that layout resource and hand its root to bind. bind looks
 * up every id under the root in a fixed order and stops at the first one that is absent, or else
 * passes all the views to the private constructor. Because bind is the only path to the
 * constructor, any binding that exists has every field set and a root that is a FrameLayout.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class ScreenDealerInfoRedesignBinding implements ViewBinding {
  /**
   * The exact object bind received, cast to FrameLayout; getRoot returns it, and every public
   * field below was found somewhere beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout addressBlock;

  @NonNull
  public final TextView beforeClosing;

  @NonNull
  public final TextView beforeClosingLabel;

  /**
   * Typed as plain View, as are the other separator fields, so only View methods are available on
   * it without a cast.
   */
  @NonNull
  public final View beforeClosingSeparator;

  @NonNull
  public final RecyclerView brandsSellingRecycle;

  @NonNull
  public final RecyclerView brandsWorkRecycle;

  @NonNull
  public final View brandsWorkSeparator;

  @NonNull
  public final TextView brandsWorkTitle;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView dealerPhoto;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView distanceLabel;

  @NonNull
  public final View distanceSeparator;

  @NonNull
  public final TextView multiserviceLabel;

  @NonNull
  public final TextView multiservicePhone;

  @NonNull
  public final MaterialButton plotRoute;

  @NonNull
  public final MaterialButton sendMessage;

  @NonNull
  public final TextView serviceWorkingTime;

  @NonNull
  public final ConstraintLayout serviceWorkingTimeContainer;

  @NonNull
  public final TextView serviceWorkingTimeLabel;

  @NonNull
  public final View serviceWorkingTimeSeparator;

  @NonNull
  public final TextView workingTime;

  /**
   * Private, so bind is the only caller; it stores each reference as given with no checks of its
   * own and relies on bind having rejected every null first.
   */
  private ScreenDealerInfoRedesignBinding(@NonNull FrameLayout rootView, @NonNull TextView address,
      @NonNull LinearLayout addressBlock, @NonNull TextView beforeClosing,
      @NonNull TextView beforeClosingLabel, @NonNull View beforeClosingSeparator,
      @NonNull RecyclerView brandsSellingRecycle, @NonNull RecyclerView brandsWorkRecycle,
      @NonNull View brandsWorkSeparator, @NonNull TextView brandsWorkTitle,
      @NonNull LinearLayout content, @NonNull ImageView dealerPhoto, @NonNull TextView distance,
      @NonNull TextView distanceLabel, @NonNull View distanceSeparator,
      @NonNull TextView multiserviceLabel, @NonNull TextView multiservicePhone,
      @NonNull MaterialButton plotRoute, @NonNull MaterialButton sendMessage,
      @NonNull TextView serviceWorkingTime,
      @NonNull ConstraintLayout serviceWorkingTimeContainer,
      @NonNull TextView serviceWorkingTimeLabel, @NonNull View serviceWorkingTimeSeparator,
      @NonNull TextView workingTime) {
    this.rootView = rootView;
    this.address = address;
    this.addressBlock = addressBlock;
    this.beforeClosing = beforeClosing;
    this.beforeClosingLabel = beforeClosingLabel;
    this.beforeClosingSeparator = beforeClosingSeparator;
    this.brandsSellingRecycle = brandsSellingRecycle;
    this.brandsWorkRecycle = brandsWorkRecycle;
    this.brandsWorkSeparator = brandsWorkSeparator;
    this.brandsWorkTitle = brandsWorkTitle;
    this.content = content;
    this.dealerPhoto = dealerPhoto;
    this.distance = distance;
    this.distanceLabel = distanceLabel;
    this.distanceSeparator = distanceSeparator;
    this.multiserviceLabel = multiserviceLabel;
    this.multiservicePhone = multiservicePhone;
    this.plotRoute = plotRoute;
    this.sendMessage = sendMessage;
    this.serviceWorkingTime = serviceWorkingTime;
    this.serviceWorkingTimeContainer = serviceWorkingTimeContainer;
    this.serviceWorkingTimeLabel = serviceWorkingTimeLabel;
    this.serviceWorkingTimeSeparator = serviceWorkingTimeSeparator;
    this.workingTime = workingTime;
  }

  /**
   * Narrows the ViewBinding return type from View to FrameLayout, so callers can use FrameLayout
   * methods on the root without casting, and it returns the same object on every call.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenDealerInfoRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenDealerInfoRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout_ attributes become layout params for that parent's
    // type, but attachToRoot is always false: with true, LayoutInflater returns the parent instead
    // of the new root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.screen_dealer_info_redesign, parent, false);
    // Attaching is done by hand after inflation and adds the root as the parent's last child; it
    // needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Also accepts a tree inflated somewhere other than the inflate methods, as long as it is this
   * layout's tree.
   */
  @NonNull
  public static ScreenDealerInfoRedesignBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, leaving its id for the error message.
    int id;
    // A failed lookup breaks out of this labeled block, skips the return and falls to the throw
    // below, with id still holding the id that failed. The lookups run in a fixed order, so if
    // distance and workingTime are both absent, distance is the one reported.
    missingId: {
      id = R.id.address;
      // findChildViewById searches rootView's children and their descendants, not rootView itself.
      // Its generic return type is cast to the local's type here, so a view with this id but the
      // wrong class fails with ClassCastException rather than yielding null.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressBlock;
      LinearLayout addressBlock = ViewBindings.findChildViewById(rootView, id);
      if (addressBlock == null) {
        break missingId;
      }

      id = R.id.beforeClosing;
      TextView beforeClosing = ViewBindings.findChildViewById(rootView, id);
      if (beforeClosing == null) {
        break missingId;
      }

      id = R.id.beforeClosingLabel;
      TextView beforeClosingLabel = ViewBindings.findChildViewById(rootView, id);
      if (beforeClosingLabel == null) {
        break missingId;
      }

      id = R.id.beforeClosingSeparator;
      View beforeClosingSeparator = ViewBindings.findChildViewById(rootView, id);
      if (beforeClosingSeparator == null) {
        break missingId;
      }

      id = R.id.brandsSellingRecycle;
      RecyclerView brandsSellingRecycle = ViewBindings.findChildViewById(rootView, id);
      if (brandsSellingRecycle == null) {
        break missingId;
      }

      id = R.id.brandsWorkRecycle;
      RecyclerView brandsWorkRecycle = ViewBindings.findChildViewById(rootView, id);
      if (brandsWorkRecycle == null) {
        break missingId;
      }

      id = R.id.brandsWorkSeparator;
      View brandsWorkSeparator = ViewBindings.findChildViewById(rootView, id);
      if (brandsWorkSeparator == null) {
        break missingId;
      }

      id = R.id.brandsWorkTitle;
      TextView brandsWorkTitle = ViewBindings.findChildViewById(rootView, id);
      if (brandsWorkTitle == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dealerPhoto;
      ImageView dealerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (dealerPhoto == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.distanceLabel;
      TextView distanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (distanceLabel == null) {
        break missingId;
      }

      id = R.id.distanceSeparator;
      View distanceSeparator = ViewBindings.findChildViewById(rootView, id);
      if (distanceSeparator == null) {
        break missingId;
      }

      id = R.id.multiserviceLabel;
      TextView multiserviceLabel = ViewBindings.findChildViewById(rootView, id);
      if (multiserviceLabel == null) {
        break missingId;
      }

      id = R.id.multiservicePhone;
      TextView multiservicePhone = ViewBindings.findChildViewById(rootView, id);
      if (multiservicePhone == null) {
        break missingId;
      }

      id = R.id.plotRoute;
      MaterialButton plotRoute = ViewBindings.findChildViewById(rootView, id);
      if (plotRoute == null) {
        break missingId;
      }

      id = R.id.sendMessage;
      MaterialButton sendMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendMessage == null) {
        break missingId;
      }

      id = R.id.serviceWorkingTime;
      TextView serviceWorkingTime = ViewBindings.findChildViewById(rootView, id);
      if (serviceWorkingTime == null) {
        break missingId;
      }

      id = R.id.serviceWorkingTimeContainer;
      ConstraintLayout serviceWorkingTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (serviceWorkingTimeContainer == null) {
        break missingId;
      }

      id = R.id.serviceWorkingTimeLabel;
      TextView serviceWorkingTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (serviceWorkingTimeLabel == null) {
        break missingId;
      }

      id = R.id.serviceWorkingTimeSeparator;
      View serviceWorkingTimeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (serviceWorkingTimeSeparator == null) {
        break missingId;
      }

      id = R.id.workingTime;
      TextView workingTime = ViewBindings.findChildViewById(rootView, id);
      if (workingTime == null) {
        break missingId;
      }

      // Reached only once every lookup has found a view; the cast throws ClassCastException if the
      // layout's root is not a FrameLayout.
      return new ScreenDealerInfoRedesignBinding((FrameLayout) rootView, address, addressBlock,
          beforeClosing, beforeClosingLabel, beforeClosingSeparator, brandsSellingRecycle,
          brandsWorkRecycle, brandsWorkSeparator, brandsWorkTitle, content, dealerPhoto, distance,
          distanceLabel, distanceSeparator, multiserviceLabel, multiservicePhone, plotRoute,
          sendMessage, serviceWorkingTime, serviceWorkingTimeContainer, serviceWorkingTimeLabel,
          serviceWorkingTimeSeparator, workingTime);
    }
    // Converts the numeric id into its full package:type/entry resource name, so the message names
    // the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails outright instead of returning a partly filled binding, so no caller can hold a binding
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
