/*
 * Binds a layout whose root is a FrameLayout and exposes that same FrameLayout twice, through
 * getRoot and as ftcContainer. bind does no child lookups, only a null check and a cast.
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

public final class FragmentTabContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, set by casting the root in bind, so any child added to it is added to
   * the root.
   */
  @NonNull
  public final FrameLayout ftcContainer;

  private FragmentTabContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout ftcContainer) {
    this.rootView = rootView;
    this.ftcContainer = ftcContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tab_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabContainerBinding bind(@NonNull View rootView) {
    // With no lookup to fail, a null root would pass the cast without error and end up in both
    // fields; this check stops that.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout ftcContainer = (FrameLayout) rootView;

    return new FragmentTabContainerBinding((FrameLayout) rootView, ftcContainer);
  }
}
