/*
 * Gives typed access to the choose button and list of the screen_choose_filter_multiple layout,
 * whose root is a FrameLayout. Both inflate overloads go through bind, which builds the holder
 * only when both views are found.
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

public final class ScreenChooseFilterMultipleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton choose;

  @NonNull
  public final RecyclerView multipleRecycle;

  /**
   * Private, so every instance is made by bind after both lookups succeeded.
   */
  private ScreenChooseFilterMultipleBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton choose, @NonNull RecyclerView multipleRecycle) {
    this.rootView = rootView;
    this.choose = choose;
    this.multipleRecycle = multipleRecycle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenChooseFilterMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenChooseFilterMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the root is attached in a separate step, so bind gets
    // the root and not the parent.
    View root = inflater.inflate(R.layout.screen_choose_filter_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenChooseFilterMultipleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // choose is checked first, so when both views are absent the error names choose.
    missingId: {
      id = R.id.choose;
      MaterialButton choose = ViewBindings.findChildViewById(rootView, id);
      if (choose == null) {
        break missingId;
      }

      id = R.id.multiple_recycle;
      RecyclerView multipleRecycle = ViewBindings.findChildViewById(rootView, id);
      if (multipleRecycle == null) {
        break missingId;
      }

      // The FrameLayout cast runs after both lookups and throws ClassCastException for any other
      // root type.
      return new ScreenChooseFilterMultipleBinding((FrameLayout) rootView, choose, multipleRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException carrying the resource name, never as a null
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
