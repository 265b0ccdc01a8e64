/*
 * Binds the content_osago_additional_info_owner card layout into typed fields: the same city,
 * dealer and dealer_layout views as the drivers form, plus a send button. Both inflate overloads
 * end in bind, which checks the four children in that order and throws a NullPointerException
 * naming the first one missing, so a built binding holds all four.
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
import ru.cylatra.rolf.core.RolfButton;

public final class ContentOsagoAdditionalInfoOwnerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatEditText city;

  @NonNull
  public final AppCompatEditText dealer;

  @NonNull
  public final TextInputLayout dealerLayout;

  @NonNull
  public final RolfButton send;

  private ContentOsagoAdditionalInfoOwnerBinding(@NonNull CardView rootView,
      @NonNull AppCompatEditText city, @NonNull AppCompatEditText dealer,
      @NonNull TextInputLayout dealerLayout, @NonNull RolfButton send) {
    this.rootView = rootView;
    this.city = city;
    this.dealer = dealer;
    this.dealerLayout = dealerLayout;
    this.send = send;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentOsagoAdditionalInfoOwnerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentOsagoAdditionalInfoOwnerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the parent only lends layout params. attachToParent true
    // with a null parent throws from addView.
    View root = inflater.inflate(R.layout.content_osago_additional_info_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentOsagoAdditionalInfoOwnerBinding bind(@NonNull View rootView) {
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

      // send is checked last, so a layout lacking both dealer_layout and send reports only
      // dealer_layout.
      id = R.id.send;
      RolfButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed. A root that is not a CardView then
      // throws ClassCastException instead of the missing-id error.
      return new ContentOsagoAdditionalInfoOwnerBinding((CardView) rootView, city, dealer,
          dealerLayout, send);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
