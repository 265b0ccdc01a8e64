/*
 * Gives typed access to a card layout rooted in a MaterialCardView with three TextViews: call,
 * expiryDate and policyNumber. Inflation always goes through bind, which looks the three up in
 * that fixed order and builds the binding only when all exist. The first missing one ends the
 * search, and its id is reported in the thrown NullPointerException.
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

public final class ItemTechCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView call;

  @NonNull
  public final TextView expiryDate;

  @NonNull
  public final TextView policyNumber;

  private ItemTechCardBinding(@NonNull MaterialCardView rootView, @NonNull TextView call,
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
  public static ItemTechCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTechCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself, so the check below controls
    // attaching and the view returned is the inflated card, not the parent.
    View root = inflater.inflate(R.layout.item_tech_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTechCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookup order matters only for the error: if both call and policyNumber are missing, only
      // call is named.
      TextView call = ViewBindings.findChildViewById(rootView, R.id.call);
      if (call == null) {
        id = R.id.call;
        break missingId;
      }

      TextView expiryDate = ViewBindings.findChildViewById(rootView, R.id.expiryDate);
      if (expiryDate == null) {
        id = R.id.expiryDate;
        break missingId;
      }

      TextView policyNumber = ViewBindings.findChildViewById(rootView, R.id.policyNumber);
      if (policyNumber == null) {
        id = R.id.policyNumber;
        break missingId;
      }

      return new ItemTechCardBinding((MaterialCardView) rootView, call, expiryDate, policyNumber);
    }
    // Turns the numeric id into its resource name, such as <package>:id/expiryDate when call was
    // found but expiryDate was not, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
