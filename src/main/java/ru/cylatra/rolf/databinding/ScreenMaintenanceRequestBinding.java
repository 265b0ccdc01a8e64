/*
 * Wraps an inflated screen_maintenance_request layout whose root is a ScrollView, and exposes two
 * edit fields and a button from it as final fields. Both inflate overloads end in bind. bind looks
 * up each child by id and builds the object only when all three are found. getRoot hands back the
 * same ScrollView that bind received.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.RolfButton;

public final class ScreenMaintenanceRequestBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatEditText dealer;

  @NonNull
  public final RolfButton send;

  @NonNull
  public final AppCompatEditText time;

  private ScreenMaintenanceRequestBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatEditText dealer, @NonNull RolfButton send,
      @NonNull AppCompatEditText time) {
    this.rootView = rootView;
    this.dealer = dealer;
    this.send = send;
    this.time = time;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenMaintenanceRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenMaintenanceRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater give the root layout params from that parent
    // while leaving attachment to addView below. A true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.screen_maintenance_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenMaintenanceRequestBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.dealer;
      AppCompatEditText dealer = ViewBindings.findChildViewById(rootView, id);
      if (dealer == null) {
        break missingId;
      }

      id = R.id.send;
      RolfButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatEditText time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; rootView must itself be a ScrollView,
      // otherwise this cast throws ClassCastException.
      return new ScreenMaintenanceRequestBinding((ScrollView) rootView, dealer, send, time);
    }
    // id still holds the failed lookup. For example, if dealer is found but send and time are both
    // missing, the message names send, because the checks run in order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
