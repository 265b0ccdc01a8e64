/*
 * Binds the views of the screen_catalog_searches layout: a ViewPager2 and a TabLayout under a
 * ConstraintLayout root. Both inflate methods end in bind, which requires both children and throws
 * a NullPointerException naming the missing one otherwise.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ru.cylatra.rolf.R;

public final class ScreenCatalogSearchesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 pages;

  @NonNull
  public final TabLayout tabs;

  /**
   * Private; only bind constructs it, once both children are found.
   */
  private ScreenCatalogSearchesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 pages, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.pages = pages;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenCatalogSearchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so that the result is the layout root. A non-null parent is required
   * when attachToParent is true.
   */
  @NonNull
  public static ScreenCatalogSearchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_catalog_searches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * pages is checked before tabs, so when both are absent, the message names pages.
   */
  @NonNull
  public static ScreenCatalogSearchesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pages;
      ViewPager2 pages = ViewBindings.findChildViewById(rootView, id);
      if (pages == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new ScreenCatalogSearchesBinding((ConstraintLayout) rootView, pages, tabs);
    }
    // id holds whichever lookup failed, turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
