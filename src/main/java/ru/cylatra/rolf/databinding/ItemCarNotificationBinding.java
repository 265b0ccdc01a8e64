/*
 * Binds the item_car_notification layout: a CardView root with five text views and a SwitchCompat
 * toggle. The inflate overloads create the view tree and then call bind, which resolves the six
 * children in a fixed order, carName first and year last. bind raises NullPointerException with
 * the resource name of the first child that is missing. bind also accepts an existing view, for
 * instance a recycled item.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ItemCarNotificationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView carName;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView newLabel;

  /**
   * The lookup's generic result is cast to SwitchCompat on assignment, so a view of another class
   * under notif_switch throws ClassCastException in bind.
   */
  @NonNull
  public final SwitchCompat notifSwitch;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView year;

  private ItemCarNotificationBinding(@NonNull CardView rootView, @NonNull TextView carName,
      @NonNull TextView description, @NonNull TextView newLabel, @NonNull SwitchCompat notifSwitch,
      @NonNull TextView price, @NonNull TextView year) {
    this.rootView = rootView;
    this.carName = carName;
    this.description = description;
    this.newLabel = newLabel;
    this.notifSwitch = notifSwitch;
    this.price = price;
    this.year = year;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters during inflation. The explicit addView attaches the
    // view when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_car_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out here with id holding that view's id, for example the price id
    // when the first four children were found.
    missingId: {
      id = R.id.car_name;
      TextView carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.new_label;
      TextView newLabel = ViewBindings.findChildViewById(rootView, id);
      if (newLabel == null) {
        break missingId;
      }

      id = R.id.notif_switch;
      SwitchCompat notifSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notifSwitch == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The root is cast to CardView, the type getRoot returns.
      return new ItemCarNotificationBinding((CardView) rootView, carName, description, newLabel,
          notifSwitch, price, year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
