/*
 * Wraps the sceleton_recommendation layout. Its ConstraintLayout root is the only view exposed,
 * and there are no child lookups: inflate builds the tree, and bind casts and stores the root.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.cylatra.rolf.R;

public final class SceletonRecommendationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SceletonRecommendationBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceletonRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceletonRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sceleton_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceletonRecommendationBinding bind(@NonNull View rootView) {
    // With no children to look up, bind checks only that the root itself is non-null, throwing
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a ConstraintLayout.
    return new SceletonRecommendationBinding((ConstraintLayout) rootView);
  }
}
