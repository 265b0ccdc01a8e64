/*
 * Binds the screen_osago_calculated_result layout, exposing its root NestedScrollView, a
 * RecyclerView and one MaterialButton. inflate inflates the layout without attaching and passes
 * the root to bind. bind resolves the two child IDs in order and throws a NullPointerException
 * naming the first one that is missing.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class ScreenOsagoCalculatedResultBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView policyRecycle;

  @NonNull
  public final MaterialButton sendRequestOtherCompany;

  private ScreenOsagoCalculatedResultBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView policyRecycle,
      @NonNull MaterialButton sendRequestOtherCompany) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.policyRecycle = policyRecycle;
    this.sendRequestOtherCompany = sendRequestOtherCompany;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenOsagoCalculatedResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenOsagoCalculatedResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is kept false so that the returned view is the layout root itself; it is
    // added to parent manually only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.screen_osago_calculated_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenOsagoCalculatedResultBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported after the block.
    int id;
    missingId: {
      // The root itself is the nestedScrollView field, taken by a cast rather than by a lookup,
      // because findChildViewById searches only below rootView. The cast runs before any lookup,
      // so a root that is not a NestedScrollView fails at once with ClassCastException, and
      // nestedScrollView and rootView end up as the same object.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.policy_recycle;
      RecyclerView policyRecycle = ViewBindings.findChildViewById(rootView, id);
      if (policyRecycle == null) {
        break missingId;
      }

      id = R.id.send_request_other_company;
      MaterialButton sendRequestOtherCompany = ViewBindings.findChildViewById(rootView, id);
      if (sendRequestOtherCompany == null) {
        break missingId;
      }

      return new ScreenOsagoCalculatedResultBinding((NestedScrollView) rootView, nestedScrollView,
          policyRecycle, sendRequestOtherCompany);
    }
    // id holds whichever of the two IDs failed, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
