/*
 * Binds the test-drive request form, a ScrollView root that contains seven AppCompatEditText
 * inputs, the dealer's TextInputLayout and title, and an add button. inflate creates the layout
 * and forwards its root to bind. bind looks up all ten children by id and returns the binding only
 * when every one is found. The first missing view stops the lookups and causes a throw carrying
 * that id's resource name.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.RolfButton;

public final class ScreenTestDriveRequestBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RolfButton add;

  @NonNull
  public final AppCompatEditText brand;

  @NonNull
  public final AppCompatEditText date;

  /**
   * Resolved by its own id, separately from dealerLayout; bind does not check how the two views
   * are nested.
   */
  @NonNull
  public final AppCompatEditText dealer;

  @NonNull
  public final TextInputLayout dealerLayout;

  @NonNull
  public final TextView dealerTitle;

  @NonNull
  public final AppCompatEditText lastName;

  @NonNull
  public final AppCompatEditText model;

  @NonNull
  public final AppCompatEditText name;

  @NonNull
  public final AppCompatEditText phone;

  /**
   * Stores views that bind has already checked to be non-null; nothing else creates instances.
   */
  private ScreenTestDriveRequestBinding(@NonNull ScrollView rootView, @NonNull RolfButton add,
      @NonNull AppCompatEditText brand, @NonNull AppCompatEditText date,
      @NonNull AppCompatEditText dealer, @NonNull TextInputLayout dealerLayout,
      @NonNull TextView dealerTitle, @NonNull AppCompatEditText lastName,
      @NonNull AppCompatEditText model, @NonNull AppCompatEditText name,
      @NonNull AppCompatEditText phone) {
    this.rootView = rootView;
    this.add = add;
    this.brand = brand;
    this.date = date;
    this.dealer = dealer;
    this.dealerLayout = dealerLayout;
    this.dealerTitle = dealerTitle;
    this.lastName = lastName;
    this.model = model;
    this.name = name;
    this.phone = phone;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenTestDriveRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenTestDriveRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout root; a non-null parent only
    // provides layout params before the optional addView.
    View root = inflater.inflate(R.layout.screen_test_drive_request, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenTestDriveRequestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break in this labeled block jumps past the return to the throw, carrying the id of the
    // lookup that just failed. The ids mix naming styles (dealerLayout, last_name) exactly as they
    // are declared in R.id, so lookups must use those names.
    missingId: {
      id = R.id.add;
      RolfButton add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.brand;
      AppCompatEditText brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatEditText date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dealer;
      AppCompatEditText dealer = ViewBindings.findChildViewById(rootView, id);
      if (dealer == null) {
        break missingId;
      }

      id = R.id.dealerLayout;
      TextInputLayout dealerLayout = ViewBindings.findChildViewById(rootView, id);
      if (dealerLayout == null) {
        break missingId;
      }

      id = R.id.dealerTitle;
      TextView dealerTitle = ViewBindings.findChildViewById(rootView, id);
      if (dealerTitle == null) {
        break missingId;
      }

      id = R.id.last_name;
      AppCompatEditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.model;
      AppCompatEditText model = ViewBindings.findChildViewById(rootView, id);
      if (model == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      AppCompatEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; a root that is not a ScrollView throws
      // ClassCastException here.
      return new ScreenTestDriveRequestBinding((ScrollView) rootView, add, brand, date, dealer,
          dealerLayout, dealerTitle, lastName, model, name, phone);
    }
    // getResourceName gives the full package:type/entry name; for example, a missing last_name
    // produces a message ending in :id/last_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
