/*
 * Binds the screen_tabs_tires_storage layout, a LinearLayout root holding a TabLayout, a
 * ViewPager2 named pages, a placeholder LinearLayout and a request MaterialButton. The inflate
 * overloads inflate the layout and pass the root to bind. bind resolves the four children by id in
 * a fixed order and throws NullPointerException naming the first one it cannot find.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import ru.cylatra.rolf.R;

/**
 * Class with generated binding for screen_tabs_tires_storage.xml.
 */
public final class ScreenTabsTiresStorageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 pages;

  @NonNull
  public final LinearLayout placeholder;

  @NonNull
  public final MaterialButton request;

  @NonNull
  public final TabLayout tabs;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ScreenTabsTiresStorageBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 pages, @NonNull LinearLayout placeholder, @NonNull MaterialButton request,
      @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.pages = pages;
    this.placeholder = placeholder;
    this.request = request;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenTabsTiresStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenTabsTiresStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching; the addView below attaches when asked and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_tabs_tires_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenTabsTiresStorageBinding bind(@NonNull View rootView) {
    // Lookup order is pages, placeholder, request, tabs; if both placeholder and tabs are absent,
    // the message names placeholder because the block is left at the first failure.
    int id;
    missingId: {
      id = R.id.pages;
      ViewPager2 pages = ViewBindings.findChildViewById(rootView, id);
      if (pages == null) {
        break missingId;
      }

      id = R.id.placeholder;
      LinearLayout placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.request;
      MaterialButton request = ViewBindings.findChildViewById(rootView, id);
      if (request == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ScreenTabsTiresStorageBinding((LinearLayout) rootView, pages, placeholder, request,
          tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
