/*
 * Binds the item_request_leasing layout and exposes its ten TextViews as public final fields for a
 * caller to fill. inflate builds the tree from the layout resource and passes it to bind. bind
 * resolves each id under the root, casts the root to LinearLayout and only then calls the private
 * constructor. Because the constructor is reached only after every lookup has succeeded, no field
 * of a returned binding is null. Any failure comes out as an exception from bind, so callers get
 * either a complete binding or none.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ItemRequestLeasingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView auto;

  @NonNull
  public final TextView autoLabel;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView cityLabel;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dealer;

  @NonNull
  public final TextView dealerLabel;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView status;

  /**
   * Only stores references; all checking has already happened in bind before this runs.
   */
  private ItemRequestLeasingBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView auto, @NonNull TextView autoLabel, @NonNull TextView city,
      @NonNull TextView cityLabel, @NonNull TextView date, @NonNull TextView dealer,
      @NonNull TextView dealerLabel, @NonNull TextView num, @NonNull TextView status) {
    this.rootView = rootView;
    this.amount = amount;
    this.auto = auto;
    this.autoLabel = autoLabel;
    this.city = city;
    this.cityLabel = cityLabel;
    this.date = date;
    this.dealer = dealer;
    this.dealerLabel = dealerLabel;
    this.num = num;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRequestLeasingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRequestLeasingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToParent false keeps the parent's layout params on the
    // root, and leaves the choice to attach to the check below.
    View root = inflater.inflate(R.layout.item_request_leasing, parent, false);
    if (attachToParent) {
      // If the flag is true and parent is null, the call below fails, so attaching needs a real
      // container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRequestLeasingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its id so that the error names it.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if both amount and status were missing, the error
      // would name amount, the first one checked.
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.auto;
      TextView auto = ViewBindings.findChildViewById(rootView, id);
      if (auto == null) {
        break missingId;
      }

      id = R.id.auto_label;
      TextView autoLabel = ViewBindings.findChildViewById(rootView, id);
      if (autoLabel == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.city_label;
      TextView cityLabel = ViewBindings.findChildViewById(rootView, id);
      if (cityLabel == null) {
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

      id = R.id.dealer_label;
      TextView dealerLabel = ViewBindings.findChildViewById(rootView, id);
      if (dealerLabel == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all ten
      // lookups have passed.
      return new ItemRequestLeasingBinding((LinearLayout) rootView, amount, auto, autoLabel, city,
          cityLabel, date, dealer, dealerLabel, num, status);
    }
    // id still holds the lookup that broke out; getResourceName turns it into a name like
    // package:id/dealer, which the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
