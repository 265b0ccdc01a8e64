/*
 * Wraps the screen_osago_add_driver layout, whose root is itself the RecyclerView, so bind does no
 * child lookups. bind checks for null, casts the root and stores it both as the root and as
 * driversRecycle.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.cylatra.rolf.R;

public final class ScreenOsagoAddDriverBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView driversRecycle;

  private ScreenOsagoAddDriverBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView driversRecycle) {
    this.rootView = rootView;
    this.driversRecycle = driversRecycle;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenOsagoAddDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenOsagoAddDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_osago_add_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenOsagoAddDriverBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException labelled rootView, because the @NonNull
    // annotation alone is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than RecyclerView fails this cast with ClassCastException.
    RecyclerView driversRecycle = (RecyclerView) rootView;

    return new ScreenOsagoAddDriverBinding((RecyclerView) rootView, driversRecycle);
  }
}
