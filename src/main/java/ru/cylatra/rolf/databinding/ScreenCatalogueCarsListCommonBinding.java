/*
 * Binds the screen_catalogue_cars_list_common layout: a TabLayout and a pager under a LinearLayout
 * root. The pager here is the androidx.viewpager ViewPager, not the ViewPager2 that
 * ScreenCatalogSearchesBinding uses, so adapters and tab wiring follow that older API. bind
 * requires both children and throws a NullPointerException naming the first one missing.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ru.cylatra.rolf.R;

public final class ScreenCatalogueCarsListCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout catalogueCarsTabs;

  /**
   * A ViewPager from androidx.viewpager, so code written for ViewPager2 does not apply to it.
   */
  @NonNull
  public final ViewPager catalogueCarsViewpager;

  /**
   * Private; bind constructs it only after both lookups succeed.
   */
  private ScreenCatalogueCarsListCommonBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout catalogueCarsTabs, @NonNull ViewPager catalogueCarsViewpager) {
    this.rootView = rootView;
    this.catalogueCarsTabs = catalogueCarsTabs;
    this.catalogueCarsViewpager = catalogueCarsViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenCatalogueCarsListCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so that the result is the layout root. parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static ScreenCatalogueCarsListCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_catalogue_cars_list_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The tabs are looked up before the pager, so if both are absent, catalogueCarsTabs is reported.
   */
  @NonNull
  public static ScreenCatalogueCarsListCommonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.catalogueCarsTabs;
      TabLayout catalogueCarsTabs = ViewBindings.findChildViewById(rootView, id);
      if (catalogueCarsTabs == null) {
        break missingId;
      }

      id = R.id.catalogueCarsViewpager;
      ViewPager catalogueCarsViewpager = ViewBindings.findChildViewById(rootView, id);
      if (catalogueCarsViewpager == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ScreenCatalogueCarsListCommonBinding((LinearLayout) rootView, catalogueCarsTabs,
          catalogueCarsViewpager);
    }
    // id still holds the failed lookup's id, which becomes a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
