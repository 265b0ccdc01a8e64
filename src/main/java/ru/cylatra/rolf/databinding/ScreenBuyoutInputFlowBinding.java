/*
 * Exposes the fragmentContainer and stepView children of the screen_buyout_input_flow layout,
 * whose root is a ConstraintLayout. inflate creates the tree, adds it to a parent only when asked,
 * and passes the root to bind. bind finds fragmentContainer first and stepView second, and throws
 * NullPointerException naming whichever id is missing first. The private constructor means
 * bindings are only made through bind.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.cylatra.rolf.R;
import ru.cylatra.rolf.customviews.StepView;

/**
 * Typed references to the views of the screen_buyout_input_flow layout.
 */
public final class ScreenBuyoutInputFlowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final StepView stepView;

  private ScreenBuyoutInputFlowBinding(@NonNull ConstraintLayout rootView, @NonNull FragmentContainerView fragmentContainer, @NonNull StepView stepView) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.stepView = stepView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenBuyoutInputFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less form: the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenBuyoutInputFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only informs layout params. The separate addView below
    // attaches the view and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.screen_buyout_input_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenBuyoutInputFlowBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so whichever lookup fails is the one reported. For
    // example, if fragmentContainer is missing, stepView is never looked up.
    missingId: {
      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.stepView;
      StepView stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ScreenBuyoutInputFlowBinding((ConstraintLayout) rootView, fragmentContainer, stepView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
