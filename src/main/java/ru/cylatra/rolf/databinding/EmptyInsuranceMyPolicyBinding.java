/*
 * Binds the empty_insurance_my_policy layout: a RelativeLayout root containing a call button and a
 * message. inflate creates the tree and passes it to bind. bind checks call, then message, and
 * throws on the first one missing. A returned binding has both set.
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

public final class EmptyInsuranceMyPolicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A project button type found by id; bind does not check its class beyond the assignment.
   */
  @NonNull
  public final RolfButton call;

  @NonNull
  public final TextView message;

  private EmptyInsuranceMyPolicyBinding(@NonNull RelativeLayout rootView, @NonNull RolfButton call,
      @NonNull TextView message) {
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
  public static EmptyInsuranceMyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyInsuranceMyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides only layout params; the addView below keeps the returned root as the
    // inflated view.
    View root = inflater.inflate(R.layout.empty_insurance_my_policy, parent, false);
    // Needs a non-null parent when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyInsuranceMyPolicyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // call is checked first. With both views missing, the error names call, not message.
      id = R.id.call;
      RolfButton call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      // id is overwritten before this lookup, so a failure here reports message's id rather than
      // call's.
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root cast runs only after both children are found. A non-RelativeLayout root therefore
      // surfaces as ClassCastException only at this point.
      return new EmptyInsuranceMyPolicyBinding((RelativeLayout) rootView, call, message);
    }
    // Reached only through a break, with id naming whichever of call or message failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
