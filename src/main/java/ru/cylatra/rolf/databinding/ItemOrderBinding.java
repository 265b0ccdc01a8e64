/*
 * Gives typed access to the twenty views of the item_order layout under a CardView root: the call
 * area and its text, car name, year, number, price, status, date, time, dealer, manager and
 * description fields with their labels, plus a delimiter, a guideline and an image. Both inflate
 * overloads end in bind, which looks up the children by id in a fixed order and throws on the
 * first one it cannot find. The card itself is reached through getRoot, and each child through its
 * public final field.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout call;

  @NonNull
  public final TextView callText;

  @NonNull
  public final TextView carName;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dealer;

  @NonNull
  public final TextView dealerAddress;

  @NonNull
  public final TextView dealerAddressLabel;

  @NonNull
  public final TextView dealerLabel;

  /**
   * Declared as a plain View, so any widget type carrying the delimiter id satisfies bind. Every
   * other field here has a specific type and would fail with ClassCastException if the layout used
   * an incompatible one.
   */
  @NonNull
  public final View delimiter;

  @NonNull
  public final TextView description;

  /**
   * A Guideline is a ConstraintLayout helper with no drawn content, yet bind requires it as
   * strictly as the visible views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView manager;

  @NonNull
  public final TextView managerLabel;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView year;

  private ItemOrderBinding(@NonNull CardView rootView, @NonNull RelativeLayout call,
      @NonNull TextView callText, @NonNull TextView carName, @NonNull TextView date,
      @NonNull TextView dealer, @NonNull TextView dealerAddress,
      @NonNull TextView dealerAddressLabel, @NonNull TextView dealerLabel, @NonNull View delimiter,
      @NonNull TextView description, @NonNull Guideline guideline, @NonNull ImageView image,
      @NonNull TextView manager, @NonNull TextView managerLabel, @NonNull TextView number,
      @NonNull TextView price, @NonNull TextView status, @NonNull TextView time,
      @NonNull TextView timeLabel, @NonNull TextView year) {
    // The constructor is private, so instances come only from bind, which has already checked that
    // every argument is non-null.
    this.rootView = rootView;
    this.call = call;
    this.callText = callText;
    this.carName = carName;
    this.date = date;
    this.dealer = dealer;
    this.dealerAddress = dealerAddress;
    this.dealerAddressLabel = dealerAddressLabel;
    this.dealerLabel = dealerLabel;
    this.delimiter = delimiter;
    this.description = description;
    this.guideline = guideline;
    this.image = image;
    this.manager = manager;
    this.managerLabel = managerLabel;
    this.number = number;
    this.price = price;
    this.status = status;
    this.time = time;
    this.timeLabel = timeLabel;
    this.year = year;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root, and a later addView falls
    // back to the container's defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the inflated card rather than the
    // parent. Attaching, when requested, is done by hand so that bind still receives the card.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block serves as a chain of early exits: every lookup writes its id first, so
    // breaking out leaves id holding the first missing view. The lookups run in field order, so
    // with both date and year absent the exception names R.id.date.
    missingId: {
      id = R.id.call;
      // findChildViewById returns its match through an unchecked generic cast. A view with this id
      // that is not a RelativeLayout therefore throws ClassCastException at this assignment rather
      // than breaking out.
      RelativeLayout call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.call_text;
      TextView callText = ViewBindings.findChildViewById(rootView, id);
      if (callText == null) {
        break missingId;
      }

      id = R.id.car_name;
      TextView carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dealer;
      TextView dealer = ViewBindings.findChildViewById(rootView, id);
      if (dealer == null) {
        break missingId;
      }

      id = R.id.dealer_address;
      TextView dealerAddress = ViewBindings.findChildViewById(rootView, id);
      if (dealerAddress == null) {
        break missingId;
      }

      id = R.id.dealer_address_label;
      TextView dealerAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (dealerAddressLabel == null) {
        break missingId;
      }

      id = R.id.dealer_label;
      TextView dealerLabel = ViewBindings.findChildViewById(rootView, id);
      if (dealerLabel == null) {
        break missingId;
      }

      id = R.id.delimiter;
      View delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.manager;
      TextView manager = ViewBindings.findChildViewById(rootView, id);
      if (manager == null) {
        break missingId;
      }

      id = R.id.manager_label;
      TextView managerLabel = ViewBindings.findChildViewById(rootView, id);
      if (managerLabel == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_label;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; the cast requires the root to be a CardView.
      return new ItemOrderBinding((CardView) rootView, call, callText, carName, date, dealer,
          dealerAddress, dealerAddressLabel, dealerLabel, delimiter, description, guideline, image,
          manager, managerLabel, number, price, status, time, timeLabel, year);
    }
    // getResourceName turns the stored int into its full resource name, so the message shows
    // package, type and entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
