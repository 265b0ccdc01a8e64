/*
 * Binds the item_card_ult layout, a MaterialCardView root with expiry-date and policy-number text
 * views. The inflate methods create the tree and delegate to bind, which looks up expiryDate first
 * and policyNumber second. bind raises NullPointerException with the resource name of the first
 * missing child.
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

public final class ItemCardUltBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView expiryDate;

  @NonNull
  public final TextView policyNumber;

  private ItemCardUltBinding(@NonNull MaterialCardView rootView, @NonNull TextView expiryDate,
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
  public static ItemCardUltBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardUltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent contributes only layout parameters. It is attached by the
    // explicit addView when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_card_ult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardUltBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup returning null jumps past the constructor, with id naming that child.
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

      // Built only when both text views exist. A root that is not a MaterialCardView fails the
      // cast with ClassCastException.
      return new ItemCardUltBinding((MaterialCardView) rootView, expiryDate, policyNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
