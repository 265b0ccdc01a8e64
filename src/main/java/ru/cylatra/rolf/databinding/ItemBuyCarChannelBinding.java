/*
 * Holds typed references to the item_buy_car_channel views: a checkbox, a description label, a
 * divider, a nested LinearLayout group and an icon, all under a LinearLayout root. The inflate
 * overloads inflate the layout detached, add it to the parent only when asked, and hand the root
 * to bind. bind resolves all five children in sequence and constructs the binding only after every
 * lookup succeeds, so a returned instance never has a null field.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import ru.cylatra.rolf.R;

public final class ItemBuyCarChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final TextView description;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout group;

  @NonNull
  public final ImageView icon;

  private ItemBuyCarChannelBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCheckBox checkbox, @NonNull TextView description, @NonNull View divider,
      @NonNull LinearLayout group, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.description = description;
    this.divider = divider;
    this.group = group;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyCarChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no container LayoutParams are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyCarChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attachToRoot stays false so the result is the
    // item root that bind expects.
    View root = inflater.inflate(R.layout.item_buy_car_channel, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyCarChannelBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the exception.
    int id;
    // Lookups go checkbox, description, divider, group, icon, and stop at the first null with id
    // naming it; for example, if divider and icon are both missing, checkbox and description are
    // found, the block breaks at divider, and the exception names divider.
    missingId: {
      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.group;
      // group is a LinearLayout child found by id below the root; it is a separate view from
      // rootView.
      LinearLayout group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; otherwise ClassCastException is thrown.
      return new ItemBuyCarChannelBinding((LinearLayout) rootView, checkbox, description, divider,
          group, icon);
    }
    // Runs only after a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
