/*
 * Binds the screen_insurance_kasko layout, whose root is a FrameLayout, to thirteen required
 * children. They are nine AppCompatEditText inputs, a TextInputLayout for the dealer input only, a
 * ViewStub, an inner ScrollView and a RolfButton. bind checks the IDs one by one in field order,
 * and the first one not found ends the scan and is reported in a NullPointerException. Only a full
 * set reaches the private constructor. The inflate overloads always pass the layout root to bind
 * and attach it to a parent afterwards only when asked.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.RolfButton;

public final class ScreenInsuranceKaskoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatEditText brand;

  @NonNull
  public final AppCompatEditText city;

  @NonNull
  public final AppCompatEditText dealer;

  /**
   * Among the nine inputs, only dealer has its TextInputLayout bound, so this class can set
   * layout-level state such as an error or hint only for dealer.
   */
  @NonNull
  public final TextInputLayout dealerLayout;

  /**
   * A ViewStub removes itself from the hierarchy when it inflates, so after that this field still
   * refers to the detached stub and not to the inflated content.
   */
  @NonNull
  public final ViewStub empty;

  @NonNull
  public final AppCompatEditText firstName;

  @NonNull
  public final AppCompatEditText lastName;

  @NonNull
  public final AppCompatEditText model;

  @NonNull
  public final AppCompatEditText phone;

  @NonNull
  public final AppCompatEditText production;

  /**
   * The scrolling container is this child, not the root, so scroll position and scrolling calls go
   * through this field.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RolfButton send;

  @NonNull
  public final AppCompatEditText time;

  /**
   * Private, so it is reached only from bind once all thirteen lookups have succeeded; it stores
   * each reference without checks.
   */
  private ScreenInsuranceKaskoBinding(@NonNull FrameLayout rootView, @NonNull AppCompatEditText brand,
      @NonNull AppCompatEditText city, @NonNull AppCompatEditText dealer,
      @NonNull TextInputLayout dealerLayout, @NonNull ViewStub empty,
      @NonNull AppCompatEditText firstName, @NonNull AppCompatEditText lastName,
      @NonNull AppCompatEditText model, @NonNull AppCompatEditText phone,
      @NonNull AppCompatEditText production, @NonNull ScrollView scrollView,
      @NonNull RolfButton send, @NonNull AppCompatEditText time) {
    this.rootView = rootView;
    this.brand = brand;
    this.city = city;
    this.dealer = dealer;
    this.dealerLayout = dealerLayout;
    this.empty = empty;
    this.firstName = firstName;
    this.lastName = lastName;
    this.model = model;
    this.phone = phone;
    this.production = production;
    this.scrollView = scrollView;
    this.send = send;
    this.time = time;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenInsuranceKaskoBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the FrameLayout root is returned detached and gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenInsuranceKaskoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that LayoutInflater returns the layout root for bind rather than the
    // parent, which it would return on attach.
    View root = inflater.inflate(R.layout.screen_insurance_kasko, parent, false);
    // When attachToParent is true, addView is called on parent, so parent must be non-null in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenInsuranceKaskoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.brand;
      AppCompatEditText brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.city;
      AppCompatEditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.dealer;
      AppCompatEditText dealer = ViewBindings.findChildViewById(rootView, id);
      if (dealer == null) {
        break missingId;
      }

      id = R.id.dealer_layout;
      TextInputLayout dealerLayout = ViewBindings.findChildViewById(rootView, id);
      if (dealerLayout == null) {
        break missingId;
      }

      id = R.id.empty;
      // The lookup's cast requires a ViewStub; a view of another class with this ID throws
      // ClassCastException instead of breaking out.
      ViewStub empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.first_name;
      AppCompatEditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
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

      id = R.id.phone;
      AppCompatEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.production;
      AppCompatEditText production = ViewBindings.findChildViewById(rootView, id);
      if (production == null) {
        break missingId;
      }

      // This ID is camelCase while the others here are snake_case; the lookup uses the name
      // exactly as written.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.send;
      RolfButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatEditText time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view; the cast requires the root passed to bind
      // to be a FrameLayout.
      return new ScreenInsuranceKaskoBinding((FrameLayout) rootView, brand, city, dealer,
          dealerLayout, empty, firstName, lastName, model, phone, production, scrollView, send,
          time);
    }
    // id holds the first ID not found. For example, if phone is absent, the earlier eight lookups
    // succeeded, and production, scrollView, send and time were never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
