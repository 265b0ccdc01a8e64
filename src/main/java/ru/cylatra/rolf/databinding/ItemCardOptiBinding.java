/*
 * Binds the item_card_opti layout, a MaterialCardView root with expiry-date and policy-number text
 * views. inflate builds the tree and passes it to bind, which finds expiryDate and then
 * policyNumber. bind throws NullPointerException naming the first id it cannot find.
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

public final class ItemCardOptiBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView expiryDate;

  @NonNull
  public final TextView policyNumber;

  private ItemCardOptiBinding(@NonNull MaterialCardView rootView, @NonNull TextView expiryDate,
      @NonNull TextView policyNumber) {
    this.rootView = rootView;
    this.expiryDate = expiryDate;
    this.policyNumber = policyNumber;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardOptiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardOptiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only resolves layout parameters. The addView below
    // attaches the view when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_card_opti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardOptiBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out here, leaving id at the child that was not found.
    missingId: {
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

      // Reached only with both children found. The root must be a MaterialCardView, or the cast
      // throws ClassCastException.
      return new ItemCardOptiBinding((MaterialCardView) rootView, expiryDate, policyNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
