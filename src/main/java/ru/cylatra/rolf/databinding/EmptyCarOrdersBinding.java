/*
 * Binds the empty_car_orders layout: a RelativeLayout root holding a RolfButton call and a
 * TextView message. Both inflate overloads hand the inflated root to bind. bind finds the two
 * children by id and either returns a holder with both set or throws NullPointerException naming
 * the first id it could not find.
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

public final class EmptyCarOrdersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RolfButton, so the view with this id must be that type for the assignment in bind to
   * succeed.
   */
  @NonNull
  public final RolfButton call;

  @NonNull
  public final TextView message;

  /**
   * Private, so a holder only exists once bind has found both children.
   */
  private EmptyCarOrdersBinding(@NonNull RelativeLayout rootView, @NonNull RolfButton call,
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
  public static EmptyCarOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so layout params from a container are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyCarOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the RelativeLayout root as the returned View; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.empty_car_orders, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyCarOrdersBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // call is searched before message, so a layout lacking both reports call.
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

      // Fails with ClassCastException unless rootView is a RelativeLayout.
      return new EmptyCarOrdersBinding((RelativeLayout) rootView, call, message);
    }
    // Reached only when a lookup returned null; id is that lookup's id, rendered as a
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
