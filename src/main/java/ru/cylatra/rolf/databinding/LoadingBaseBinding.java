/*
 * Inflates loading_base and keeps only its root, cast to FrameLayout. bind does no child lookups,
 * so its only checks are the null test and the cast.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.cylatra.rolf.R;

/**
 * Binding for loading_base: a FrameLayout root around a progress spinner that has no id, so no
 * child views are exposed.
 */
public final class LoadingBaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LoadingBaseBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here. Attaching happens through addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.loading_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingBaseBinding bind(@NonNull View rootView) {
    // A null root fails at once with the message rootView, before the cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new LoadingBaseBinding((FrameLayout) rootView);
  }
}
