/*
 * Gives typed access to the views of the item_orders_new_used layout, a LinearLayout root whose
 * required children are all TextViews. inflate builds the view tree and passes its root to bind.
 * bind checks each child by id in a fixed order and either builds the binding or throws at the
 * first absent one. Each child is exposed through a public final field set once by the private
 * constructor, and getRoot returns the LinearLayout.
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

public final class ItemOrdersNewUsedBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout only after every child is found, so getRoot never returns
   * a view of another class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView auto;

  @NonNull
  public final TextView autoLabel;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView cityLabel;

  @NonNull
  public final TextView dealer;

  @NonNull
  public final TextView dealerLabel;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView status;

  /**
   * Only bind calls this, and only with non-null views, so each field can be read without a null
   * check.
   */
  private ItemOrdersNewUsedBinding(@NonNull LinearLayout rootView, @NonNull TextView auto,
      @NonNull TextView autoLabel, @NonNull TextView city, @NonNull TextView cityLabel,
      @NonNull TextView dealer, @NonNull TextView dealerLabel, @NonNull TextView groupName,
      @NonNull TextView num, @NonNull TextView price, @NonNull TextView status) {
    this.rootView = rootView;
    this.auto = auto;
    this.autoLabel = autoLabel;
    this.city = city;
    this.cityLabel = cityLabel;
    this.dealer = dealer;
    this.dealerLabel = dealerLabel;
    this.groupName = groupName;
    this.num = num;
    this.price = price;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating without a parent leaves the root's layout attributes without a container to build
   * layout parameters from, and the view unattached.
   */
  @NonNull
  public static ItemOrdersNewUsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrdersNewUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself. When attachToParent is
    // true the addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_orders_new_used, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrdersNewUsedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block, and the exception after it is the only other way
    // out of bind.
    missingId: {
      // The order of these lookups decides which id is reported. If auto and status are both
      // missing, only auto is named.
      id = R.id.auto;
      TextView auto = ViewBindings.findChildViewById(rootView, id);
      if (auto == null) {
        break missingId;
      }

      id = R.id.auto_label;
      // findChildViewById is generic, so its result is cast to TextView on assignment. A view with
      // this id of another class causes a ClassCastException instead of the missing-view
      // exception.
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

      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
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

      // Reached only when all required children were found. A root that is not a LinearLayout
      // still fails here with a ClassCastException.
      return new ItemOrdersNewUsedBinding((LinearLayout) rootView, auto, autoLabel, city, cityLabel,
          dealer, dealerLabel, groupName, num, price, status);
    }
    // getResourceName turns the failed id into a package:id/entry name such as one ending in
    // id/group_name, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
