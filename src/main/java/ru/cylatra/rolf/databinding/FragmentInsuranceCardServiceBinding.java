/*
 * Binds the fragment_insurance_card_service layout. inflate inflates it, and bind finds callInfo,
 * nearRolfTechInfo and priceInfo below the LinearLayout root, building the binding only when all
 * three exist. The first one missing, in that order, is named in the NullPointerException that
 * bind throws.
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

public final class FragmentInsuranceCardServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView callInfo;

  @NonNull
  public final LinearLayout nearRolfTechInfo;

  @NonNull
  public final TextView priceInfo;

  /**
   * Private, so instances come only from bind once all three views have been found.
   */
  private FragmentInsuranceCardServiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView callInfo, @NonNull LinearLayout nearRolfTechInfo,
      @NonNull TextView priceInfo) {
    this.rootView = rootView;
    this.callInfo = callInfo;
    this.nearRolfTechInfo = nearRolfTechInfo;
    this.priceInfo = priceInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsuranceCardServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsuranceCardServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that adding stays under this method's control. parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_insurance_card_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsuranceCardServiceBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this labeled block with id still set to it, skipping the
    // constructor call.
    missingId: {
      id = R.id.callInfo;
      TextView callInfo = ViewBindings.findChildViewById(rootView, id);
      if (callInfo == null) {
        break missingId;
      }

      id = R.id.nearRolfTechInfo;
      LinearLayout nearRolfTechInfo = ViewBindings.findChildViewById(rootView, id);
      if (nearRolfTechInfo == null) {
        break missingId;
      }

      id = R.id.priceInfo;
      TextView priceInfo = ViewBindings.findChildViewById(rootView, id);
      if (priceInfo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the three lookups succeed, so a root of
      // another class throws ClassCastException here.
      return new FragmentInsuranceCardServiceBinding((LinearLayout) rootView, callInfo,
          nearRolfTechInfo, priceInfo);
    }
    // For example, if callInfo exists but nearRolfTechInfo does not, id is R.id.nearRolfTechInfo
    // and the message ends in id/nearRolfTechInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
