/*
 * Gives typed access to the item_eva_card layout, a MaterialCardView root holding five TextViews
 * and one ImageView. Inflation through either inflate overload ends in bind, which looks up the
 * six children by id in a fixed order. The first absent child stops the lookups and is reported by
 * its resource name in a NullPointerException. Instances hold only view references, set once in
 * the private constructor.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.cylatra.rolf.R;

/**
 * Each public field is final and non-null, because bind checks every lookup before it constructs
 * an instance.
 */
public final class ItemEvaCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView call;

  @NonNull
  public final TextView expiryDate;

  @NonNull
  public final TextView policyNumber;

  @NonNull
  public final TextView serviceInfo;

  @NonNull
  public final ImageView serviceProvider;

  @NonNull
  public final TextView title;

  private ItemEvaCardBinding(@NonNull MaterialCardView rootView, @NonNull TextView call,
      @NonNull TextView expiryDate, @NonNull TextView policyNumber, @NonNull TextView serviceInfo,
      @NonNull ImageView serviceProvider, @NonNull TextView title) {
    this.rootView = rootView;
    this.call = call;
    this.expiryDate = expiryDate;
    this.policyNumber = policyNumber;
    this.serviceInfo = serviceInfo;
    this.serviceProvider = serviceProvider;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout params are not taken
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_eva_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and falls to the throw, with the failing id held
    // in id.
    missingId: {
      // Order matters only for the report: if call and title are both missing, the message names
      // call.
      id = R.id.call;
      TextView call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.expiry_date;
      TextView expiryDate = ViewBindings.findChildViewById(rootView, id);
      if (expiryDate == null) {
        break missingId;
      }

      id = R.id.policy_number;
      TextView policyNumber = ViewBindings.findChildViewById(rootView, id);
      if (policyNumber == null) {
        break missingId;
      }

      id = R.id.service_info;
      TextView serviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (serviceInfo == null) {
        break missingId;
      }

      id = R.id.service_provider;
      ImageView serviceProvider = ViewBindings.findChildViewById(rootView, id);
      if (serviceProvider == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a MaterialCardView.
      return new ItemEvaCardBinding((MaterialCardView) rootView, call, expiryDate, policyNumber,
          serviceInfo, serviceProvider, title);
    }
    // Resolves the failing id to its name, for example one ending in id/policy_number when that
    // lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
