/*
 * Wraps the empty_insurance_osago layout, a RelativeLayout holding a message TextView and a retry
 * RolfButton, in typed fields. Both inflate overloads funnel into bind, which looks up each child
 * by ID and builds the instance only when every lookup succeeds, so a held instance has non-null
 * views.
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

public final class EmptyInsuranceOsagoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final RolfButton retry;

  private EmptyInsuranceOsagoBinding(@NonNull RelativeLayout rootView, @NonNull TextView message,
      @NonNull RolfButton retry) {
    this.rootView = rootView;
    this.message = message;
    this.retry = retry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyInsuranceOsagoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyInsuranceOsagoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that fit that parent while keeping the
    // root detached; the view is added by hand below. With attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.empty_insurance_osago, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyInsuranceOsagoBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID so the error can name it.
    int id;
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.retry;
      RolfButton retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      return new EmptyInsuranceOsagoBinding((RelativeLayout) rootView, message, retry);
    }
    // This line is reached only through a break. id still holds the lookup that failed, and
    // message is checked first, so if both views are absent the error names message, in
    // package:id/message form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
