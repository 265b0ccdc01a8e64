/*
 * Binds item_chat_location_card to an avatar image view and twelve text views under a LinearLayout
 * root. Either inflate overload builds the tree and calls bind, and bind can also wrap a view
 * inflated elsewhere. bind resolves the thirteen ids in a fixed order and stops at the first miss
 * with a NullPointerException naming it. A returned binding therefore has every field set.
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
import ru.cylatra.rolf.R;

/**
 * Holds typed references to the views of R.layout.item_chat_location_card, whose root is a
 * LinearLayout. Every field is set once in the constructor and is non-null.
 */
public final class ItemChatLocationCardBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView workingHours;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView workingHoursServiceLabel;

  @NonNull
  public final TextView workingHoursService;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView linkLabel;

  @NonNull
  public final TextView link;

  @NonNull
  public final TextView brandsLabel;

  @NonNull
  public final TextView brands;

  /**
   * Only bind calls this, after all thirteen lookups have succeeded; the argument order must match
   * the call in bind, since several parameters share the TextView type and a swap would still
   * compile.
   */
  private ItemChatLocationCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar, @NonNull TextView name, @NonNull TextView workingHours, @NonNull TextView addressLabel, @NonNull TextView address, @NonNull TextView workingHoursServiceLabel, @NonNull TextView workingHoursService, @NonNull TextView phoneLabel, @NonNull TextView phone, @NonNull TextView linkLabel, @NonNull TextView link, @NonNull TextView brandsLabel, @NonNull TextView brands) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.name = name;
    this.workingHours = workingHours;
    this.addressLabel = addressLabel;
    this.address = address;
    this.workingHoursServiceLabel = workingHoursServiceLabel;
    this.workingHoursService = workingHoursService;
    this.phoneLabel = phoneLabel;
    this.phone = phone;
    this.linkLabel = linkLabel;
    this.link = link;
    this.brandsLabel = brandsLabel;
    this.brands = brands;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatLocationCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatLocationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false goes to the inflater whatever attachToParent says, and attaching is done by hand
    // below; attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_chat_location_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatLocationCardBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved, so the code after the labeled block can report which one was
    // absent.
    int id;
    missingId: {
      // The lookup order below only decides which id is reported when several are missing; for
      // example, if both phone and link are absent, only phone's id is named, because the block is
      // left at phone.
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.working_hours;
      TextView workingHours = ViewBindings.findChildViewById(rootView, id);
      if (workingHours == null) {
        break missingId;
      }

      id = R.id.address_label;
      TextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.working_hours_service_label;
      TextView workingHoursServiceLabel = ViewBindings.findChildViewById(rootView, id);
      if (workingHoursServiceLabel == null) {
        break missingId;
      }

      id = R.id.working_hours_service;
      TextView workingHoursService = ViewBindings.findChildViewById(rootView, id);
      if (workingHoursService == null) {
        break missingId;
      }

      id = R.id.phone_label;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.link_label;
      TextView linkLabel = ViewBindings.findChildViewById(rootView, id);
      if (linkLabel == null) {
        break missingId;
      }

      id = R.id.link;
      TextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.brands_label;
      TextView brandsLabel = ViewBindings.findChildViewById(rootView, id);
      if (brandsLabel == null) {
        break missingId;
      }

      id = R.id.brands;
      TextView brands = ViewBindings.findChildViewById(rootView, id);
      if (brands == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type throws ClassCastException.
      return new ItemChatLocationCardBinding((LinearLayout) rootView, avatar, name, workingHours, addressLabel, address, workingHoursServiceLabel, workingHoursService, phoneLabel, phone, linkLabel, link, brandsLabel, brands);
    }
    // Maps the integer id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
