/*
 * Holds the views of the empty_insurance_policy_history layout: a RelativeLayout root with a call
 * RolfButton and a message TextView. Callers either inflate the layout, optionally attaching it to
 * a parent, or hand an existing root to bind. Each route ends in bind, which resolves both
 * children before the private constructor runs.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.RolfButton;

public final class EmptyInsurancePolicyHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RolfButton call;

  @NonNull
  public final TextView message;

  private EmptyInsurancePolicyHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RolfButton call, @NonNull TextView message) {
    this.rootView = rootView;
    this.call = call;
    this.message = message;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyInsurancePolicyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyInsurancePolicyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching is done by hand after inflation.
    View root = inflater.inflate(R.layout.empty_insurance_policy_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyInsurancePolicyHistoryBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID so the error can name it.
    int id;
    // Lookups run call first, then message. findChildViewById returns null for an absent child,
    // and the first null exits the block with id naming that child.
    missingId: {
      id = R.id.call;
      RolfButton call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a RelativeLayout.
      return new EmptyInsurancePolicyHistoryBinding((RelativeLayout) rootView, call, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
