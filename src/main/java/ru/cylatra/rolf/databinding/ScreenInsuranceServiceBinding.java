/*
 * Wraps the screen_insurance_service layout, whose root is a RecyclerView, and looks up no child
 * views, so the binding holds only that root. Both inflate overloads end in bind, which checks for
 * null and then casts.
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

public final class ScreenInsuranceServiceBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private ScreenInsuranceServiceBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenInsuranceServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenInsuranceServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_insurance_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenInsuranceServiceBinding bind(@NonNull View rootView) {
    // This explicit check throws a NullPointerException naming rootView before the cast runs, even
    // though the parameter is marked @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a RecyclerView throws ClassCastException here.
    return new ScreenInsuranceServiceBinding((RecyclerView) rootView);
  }
}
