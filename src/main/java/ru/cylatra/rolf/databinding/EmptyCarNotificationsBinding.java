/*
 * Wraps the empty_car_notifications layout, whose root is a single TextView with no bound
 * children, so bind only checks and casts the root.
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

public final class EmptyCarNotificationsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private EmptyCarNotificationsBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyCarNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root is not attached and takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyCarNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned View is the TextView itself, then added to parent only on
    // request; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.empty_car_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyCarNotificationsBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView before the cast, and casting null succeeds, so without this
    // check a null root would be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView throws ClassCastException here.
    return new EmptyCarNotificationsBinding((TextView) rootView);
  }
}
