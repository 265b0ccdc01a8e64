/*
 * Wraps a layout, item_tire_filters_close, whose whole content is one ImageView, exposed only
 * through getRoot(). With no child views to resolve, bind just checks its argument and casts.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.cylatra.rolf.R;

public final class ItemTireFiltersCloseBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemTireFiltersCloseBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTireFiltersCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTireFiltersCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; the view is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_tire_filters_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTireFiltersCloseBinding bind(@NonNull View rootView) {
    // The only failure bind detects itself: a null view throws a NullPointerException with message
    // rootView, before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here.
    return new ItemTireFiltersCloseBinding((ImageView) rootView);
  }
}
