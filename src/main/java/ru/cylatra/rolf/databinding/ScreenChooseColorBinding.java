/*
 * Gives typed access to the apply button and color list of the screen_choose_color layout, whose
 * root is a FrameLayout. Both inflate overloads end in bind, which requires both children to exist
 * before building the holder.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class ScreenChooseColorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton apply;

  @NonNull
  public final RecyclerView recycleColors;

  /**
   * Private, so callers can only get an instance from bind after both children were found.
   */
  private ScreenChooseColorBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton apply,
      @NonNull RecyclerView recycleColors) {
    this.rootView = rootView;
    this.apply = apply;
    this.recycleColors = recycleColors;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenChooseColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenChooseColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is a separate step, so bind always
    // receives the inflated root itself.
    View root = inflater.inflate(R.layout.screen_choose_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenChooseColorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // If apply is missing, recycle_colors is never looked up and the error names apply.
    missingId: {
      id = R.id.apply;
      MaterialButton apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.recycle_colors;
      RecyclerView recycleColors = ViewBindings.findChildViewById(rootView, id);
      if (recycleColors == null) {
        break missingId;
      }

      return new ScreenChooseColorBinding((FrameLayout) rootView, apply, recycleColors);
    }
    // getResourceName turns the stored id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
