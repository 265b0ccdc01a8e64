/*
 * Binds the screen_expert_tab layout, a LinearLayout root with a ViewPager2 and a TabLayout, to
 * typed final fields. Both inflate methods delegate to bind, which finds each child by ID in the
 * order pages then tabs and returns a binding only when both are found.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ru.cylatra.rolf.R;

public final class ScreenExpertTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 pages;

  @NonNull
  public final TabLayout tabs;

  private ScreenExpertTabBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 pages,
      @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.pages = pages;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenExpertTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenExpertTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_expert_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenExpertTabBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out past the return while id still holds the
    // ID that failed, so the exception names the first missing view, for example tabs when pages
    // exists but tabs does not.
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

      // The cast assumes the layout root is a LinearLayout; a root of another type makes it throw
      // ClassCastException.
      return new ScreenExpertTabBinding((LinearLayout) rootView, pages, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
