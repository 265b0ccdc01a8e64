/*
 * Binds the item_eva_card_actual layout: a MaterialCardView root with three required TextViews
 * found by id. inflate builds the tree and calls bind, which looks up call, expiry_date and
 * policy_number in that order. When all three exist, bind stores them in final fields through the
 * private constructor; otherwise it throws an exception naming the first id not found.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.cylatra.rolf.R;

public final class ItemEvaCardActualBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView call;

  @NonNull
  public final TextView expiryDate;

  @NonNull
  public final TextView policyNumber;

  private ItemEvaCardActualBinding(@NonNull MaterialCardView rootView, @NonNull TextView call,
      @NonNull TextView expiryDate, @NonNull TextView policyNumber) {
    this.rootView = rootView;
    this.call = call;
    this.expiryDate = expiryDate;
    this.policyNumber = policyNumber;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaCardActualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaCardActualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately keeps the returned view the inflated root that bind needs, rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_eva_card_actual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaCardActualBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it holds the missing view's id; with
      // call present but expiry_date absent, the message names expiry_date and policy_number is
      // never searched.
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

      // The root is cast only after all three lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new ItemEvaCardActualBinding((MaterialCardView) rootView, call, expiryDate,
          policyNumber);
    }
    // Reached only through a break; resolves the numeric id to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
