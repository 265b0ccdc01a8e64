/*
 * Binds the empty_service_date layout, whose root is a TextView exposed both through getRoot() and
 * through the message field. inflate creates the root and defers to bind, which performs no child
 * lookups.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.cylatra.rolf.R;

public final class EmptyServiceDateBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView message;

  private EmptyServiceDateBinding(@NonNull TextView rootView, @NonNull TextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyServiceDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyServiceDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.empty_service_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyServiceDateBinding bind(@NonNull View rootView) {
    // Rejects a null root early, naming the parameter in the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields refer to one view, so message and getRoot() return the same TextView; a
    // non-TextView root throws ClassCastException.
    TextView message = (TextView) rootView;
    return new EmptyServiceDateBinding((TextView) rootView, message);
  }
}
