/*
 * Binds the content_osago_additional_info_drivers card layout into typed fields for two edit texts
 * and the text input layout around dealer. Both inflate overloads end in bind, which finds city,
 * dealer and dealer_layout in that order and throws a NullPointerException naming the first one
 * missing.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ru.cylatra.rolf.R;

public final class ContentOsagoAdditionalInfoDriversBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatEditText city;

  @NonNull
  public final AppCompatEditText dealer;

  @NonNull
  public final TextInputLayout dealerLayout;

  private ContentOsagoAdditionalInfoDriversBinding(@NonNull CardView rootView,
      @NonNull AppCompatEditText city, @NonNull AppCompatEditText dealer,
      @NonNull TextInputLayout dealerLayout) {
    this.rootView = rootView;
    this.city = city;
    this.dealer = dealer;
    this.dealerLayout = dealerLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentOsagoAdditionalInfoDriversBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentOsagoAdditionalInfoDriversBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflation and done by hand below. attachToParent true with a null
    // parent throws from addView.
    View root = inflater.inflate(R.layout.content_osago_additional_info_drivers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentOsagoAdditionalInfoDriversBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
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

      // The root is cast only here, after all three lookups. A root that is not a CardView
      // therefore throws ClassCastException even though every child was found.
      return new ContentOsagoAdditionalInfoDriversBinding((CardView) rootView, city, dealer,
          dealerLayout);
    }
    // For example, with city present and dealer absent, id holds R.id.dealer and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
