/*
 * Binds R.layout.include_insurance_near_card_ult, a LinearLayout with two text views for price and
 * card-request text. inflate creates the tree, may add it to a parent, and passes the root to
 * bind, which finds each text view by ID and throws on the first one absent.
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

public final class IncludeInsuranceNearCardUltBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ultPriceInfo;

  @NonNull
  public final TextView ultRequestCardInfo;

  /**
   * Only bind constructs this, once both children are known to exist.
   */
  private IncludeInsuranceNearCardUltBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ultPriceInfo, @NonNull TextView ultRequestCardInfo) {
    this.rootView = rootView;
    this.ultPriceInfo = ultPriceInfo;
    this.ultRequestCardInfo = ultRequestCardInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeInsuranceNearCardUltBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeInsuranceNearCardUltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout's own root; the parent serves only for
    // layout params.
    View root = inflater.inflate(R.layout.include_insurance_near_card_ult, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeInsuranceNearCardUltBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is assigned first so that, after a break, it still names the missing view.
      id = R.id.ultPriceInfo;
      TextView ultPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (ultPriceInfo == null) {
        break missingId;
      }

      id = R.id.ultRequestCardInfo;
      TextView ultRequestCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (ultRequestCardInfo == null) {
        break missingId;
      }

      // The LinearLayout cast happens last, after both lookups succeed.
      return new IncludeInsuranceNearCardUltBinding((LinearLayout) rootView, ultPriceInfo,
          ultRequestCardInfo);
    }
    // Builds a readable name for the failing ID to put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
