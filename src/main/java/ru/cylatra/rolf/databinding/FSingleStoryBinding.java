/*
 * Wraps the f_single_story layout, whose root is itself the ViewPager2 named slidesPager, so bind
 * only checks, casts and stores that one view.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import ru.cylatra.rolf.R;

public final class FSingleStoryBinding implements ViewBinding {
  @NonNull
  private final ViewPager2 rootView;

  /**
   * The same object as rootView: getRoot() and slidesPager return one ViewPager2.
   */
  @NonNull
  public final ViewPager2 slidesPager;

  private FSingleStoryBinding(@NonNull ViewPager2 rootView, @NonNull ViewPager2 slidesPager) {
    this.rootView = rootView;
    this.slidesPager = slidesPager;
  }

  @Override
  @NonNull
  public ViewPager2 getRoot() {
    return rootView;
  }

  @NonNull
  public static FSingleStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the pager is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FSingleStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned View is the ViewPager2 root that bind casts, then attached
    // only on request; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.f_single_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FSingleStoryBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what stops a null root from producing a holder
    // with null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused as slidesPager rather than searched for; a root that is not a ViewPager2
    // throws ClassCastException here.
    ViewPager2 slidesPager = (ViewPager2) rootView;
    return new FSingleStoryBinding((ViewPager2) rootView, slidesPager);
  }
}
