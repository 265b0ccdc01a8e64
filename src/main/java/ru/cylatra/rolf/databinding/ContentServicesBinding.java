/*
 * Gives typed access to the views of the content_services layout, whose root is a LinearLayout
 * holding three cards, their texts and an invoice count. Both inflate overloads create the view
 * tree and pass it to bind. bind can also be called directly on a tree inflated elsewhere. bind
 * looks up each required child in a fixed order and stores them in final fields. If one is absent
 * it throws, so any instance it returns has every field set.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ContentServicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as the root view, because bind fills it by casting rootView rather than
   * by a child lookup.
   */
  @NonNull
  public final LinearLayout cardServices;

  @NonNull
  public final CardView dealer;

  @NonNull
  public final TextView dealerText;

  @NonNull
  public final CardView insurance;

  @NonNull
  public final TextView insuranceText;

  @NonNull
  public final TextView invoicesCount;

  @NonNull
  public final CardView service;

  @NonNull
  public final TextView serviceText;

  private ContentServicesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardServices, @NonNull CardView dealer, @NonNull TextView dealerText,
      @NonNull CardView insurance, @NonNull TextView insuranceText,
      @NonNull TextView invoicesCount, @NonNull CardView service, @NonNull TextView serviceText) {
    this.rootView = rootView;
    this.cardServices = cardServices;
    this.dealer = dealer;
    this.dealerText = dealerText;
    this.insurance = insurance;
    this.insuranceText = insuranceText;
    this.invoicesCount = invoicesCount;
    this.service = service;
    this.serviceText = serviceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container
    // until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // stays false and is done by hand below, so that root is the inflated view itself rather than
    // the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.content_services, parent, false);
    // parent must be non-null whenever attachToParent is true; otherwise addView is called on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentServicesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing-view check.
      LinearLayout cardServices = (LinearLayout) rootView;

      // id is set before each lookup, so after a break it still holds the id of the view that was
      // not found.
      id = R.id.dealer;
      CardView dealer = ViewBindings.findChildViewById(rootView, id);
      if (dealer == null) {
        break missingId;
      }

      id = R.id.dealerText;
      TextView dealerText = ViewBindings.findChildViewById(rootView, id);
      if (dealerText == null) {
        break missingId;
      }

      id = R.id.insurance;
      CardView insurance = ViewBindings.findChildViewById(rootView, id);
      if (insurance == null) {
        break missingId;
      }

      id = R.id.insuranceText;
      TextView insuranceText = ViewBindings.findChildViewById(rootView, id);
      if (insuranceText == null) {
        break missingId;
      }

      id = R.id.invoices_count;
      TextView invoicesCount = ViewBindings.findChildViewById(rootView, id);
      if (invoicesCount == null) {
        break missingId;
      }

      id = R.id.service;
      CardView service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      id = R.id.serviceText;
      TextView serviceText = ViewBindings.findChildViewById(rootView, id);
      if (serviceText == null) {
        break missingId;
      }

      return new ContentServicesBinding((LinearLayout) rootView, cardServices, dealer, dealerText,
          insurance, insuranceText, invoicesCount, service, serviceText);
    }
    // Reached only through a break. If both dealer and service are absent, the dealer check runs
    // first, so the message names dealer's resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
