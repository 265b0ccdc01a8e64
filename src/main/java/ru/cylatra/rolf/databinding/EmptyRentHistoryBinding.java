/*
 * Wraps the empty_rent_history layout, a RelativeLayout root containing a call RolfButton and a
 * message TextView. Both inflate overloads and any direct caller go through bind, which resolves
 * the two children in order. The binding is built only after both are found, so all fields are
 * final and non-null.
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

public final class EmptyRentHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RolfButton call;

  @NonNull
  public final TextView message;

  private EmptyRentHistoryBinding(@NonNull RelativeLayout rootView, @NonNull RolfButton call,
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
  public static EmptyRentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyRentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, shapes the root's layout params; attachment is deferred to the addView
    // below.
    View root = inflater.inflate(R.layout.empty_rent_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyRentHistoryBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID so the error can name it.
    int id;
    // call is looked up before message; the first one missing leaves its ID in id and jumps to the
    // error.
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

      return new EmptyRentHistoryBinding((RelativeLayout) rootView, call, message);
    }
    // Example: with call absent, the exception text ends in id/call even if message is also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
