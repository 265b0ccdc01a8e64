/*
 * Binds the views of the screen_cars_sale_offer layout: input fields, an edit icon beside mileage,
 * a dealer TextInputLayout and a send button. Both inflate methods pass the root to bind. bind
 * checks eleven children by id in order and builds the binding only if all exist; otherwise it
 * throws a NullPointerException naming the first one absent. The scrollView field is not a child
 * lookup but the root itself, so scrollView and getRoot() return the same object.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.RolfButton;

public final class ScreenCarsSaleOfferBinding implements ViewBinding {
  /**
   * Same object as scrollView below; getRoot is the ViewBinding route to it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatEditText brand;

  @NonNull
  public final AppCompatEditText city;

  @NonNull
  public final AppCompatEditText dealer;

  @NonNull
  public final TextInputLayout dealerGroup;

  @NonNull
  public final AppCompatEditText enginePower;

  @NonNull
  public final AppCompatEditText engineVolume;

  @NonNull
  public final AppCompatEditText mileage;

  @NonNull
  public final ImageView mileageEdit;

  @NonNull
  public final AppCompatEditText model;

  /**
   * Filled from the root cast in bind, not from an id lookup, so it can never be missing on its
   * own.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RolfButton send;

  @NonNull
  public final AppCompatEditText year;

  /**
   * Private; bind is the only caller, so each argument has already been checked for null.
   */
  private ScreenCarsSaleOfferBinding(@NonNull ScrollView rootView, @NonNull AppCompatEditText brand,
      @NonNull AppCompatEditText city, @NonNull AppCompatEditText dealer,
      @NonNull TextInputLayout dealerGroup, @NonNull AppCompatEditText enginePower,
      @NonNull AppCompatEditText engineVolume, @NonNull AppCompatEditText mileage,
      @NonNull ImageView mileageEdit, @NonNull AppCompatEditText model,
      @NonNull ScrollView scrollView, @NonNull RolfButton send, @NonNull AppCompatEditText year) {
    this.rootView = rootView;
    this.brand = brand;
    this.city = city;
    this.dealer = dealer;
    this.dealerGroup = dealerGroup;
    this.enginePower = enginePower;
    this.engineVolume = engineVolume;
    this.mileage = mileage;
    this.mileageEdit = mileageEdit;
    this.model = model;
    this.scrollView = scrollView;
    this.send = send;
    this.year = year;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenCarsSaleOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so that the returned view is the layout root and not parent. addView
   * then attaches it, which requires a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ScreenCarsSaleOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_cars_sale_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the order below, and the first null ends the block.
   */
  @NonNull
  public static ScreenCarsSaleOfferBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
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

      id = R.id.dealer_group;
      TextInputLayout dealerGroup = ViewBindings.findChildViewById(rootView, id);
      if (dealerGroup == null) {
        break missingId;
      }

      id = R.id.engine_power;
      AppCompatEditText enginePower = ViewBindings.findChildViewById(rootView, id);
      if (enginePower == null) {
        break missingId;
      }

      id = R.id.engine_volume;
      AppCompatEditText engineVolume = ViewBindings.findChildViewById(rootView, id);
      if (engineVolume == null) {
        break missingId;
      }

      id = R.id.mileage;
      AppCompatEditText mileage = ViewBindings.findChildViewById(rootView, id);
      if (mileage == null) {
        break missingId;
      }

      id = R.id.mileage_edit;
      ImageView mileageEdit = ViewBindings.findChildViewById(rootView, id);
      if (mileageEdit == null) {
        break missingId;
      }

      id = R.id.model;
      AppCompatEditText model = ViewBindings.findChildViewById(rootView, id);
      if (model == null) {
        break missingId;
      }

      // The cast sits between the model and send lookups. A root that is not a ScrollView throws
      // ClassCastException here, so send and year are never checked.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.send;
      RolfButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.year;
      AppCompatEditText year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // rootView is cast again for the root field. Both casts target the same view, so rootView
      // and scrollView end up identical.
      return new ScreenCarsSaleOfferBinding((ScrollView) rootView, brand, city, dealer, dealerGroup,
          enginePower, engineVolume, mileage, mileageEdit, model, scrollView, send, year);
    }
    // Reached only by a break, so id names the lookup that failed; getResourceName makes it
    // human-readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
