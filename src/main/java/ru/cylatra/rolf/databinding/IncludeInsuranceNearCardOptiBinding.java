/*
 * Binds the small layout R.layout.include_insurance_near_card_opti, a LinearLayout holding two
 * text views for price and card-request text. inflate builds and optionally attaches the tree, and
 * bind looks up both text views by ID and fails on the first one missing.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class IncludeInsuranceNearCardOptiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView optiPriceInfo;

  @NonNull
  public final TextView optiRequestCardInfo;

  /**
   * Private; bind is the only caller and has already found both text views.
   */
  private IncludeInsuranceNearCardOptiBinding(@NonNull LinearLayout rootView,
      @NonNull TextView optiPriceInfo, @NonNull TextView optiRequestCardInfo) {
    this.rootView = rootView;
    this.optiPriceInfo = optiPriceInfo;
    this.optiRequestCardInfo = optiRequestCardInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeInsuranceNearCardOptiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeInsuranceNearCardOptiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false, so the parent only supplies layout params and the inflated root is
    // returned.
    View root = inflater.inflate(R.layout.include_insurance_near_card_opti, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeInsuranceNearCardOptiBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The ID is kept in id before the lookup, so a break names the view that was not found.
      id = R.id.optiPriceInfo;
      TextView optiPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (optiPriceInfo == null) {
        break missingId;
      }

      id = R.id.optiRequestCardInfo;
      TextView optiRequestCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (optiRequestCardInfo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups pass.
      return new IncludeInsuranceNearCardOptiBinding((LinearLayout) rootView, optiPriceInfo,
          optiRequestCardInfo);
    }
    // The resource name, not the raw integer, goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
