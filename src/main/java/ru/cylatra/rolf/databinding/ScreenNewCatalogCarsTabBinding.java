/*
 * Wraps screen_new_catalog_cars_tab, exposing its filter list, offers counter, pager, sorting
 * button, tab strip and top group as typed fields. Both inflate overloads inflate the layout and
 * hand the root to bind. bind looks up each required child by ID in a fixed order and constructs
 * the binding only when all are present. The first absent ID ends the lookup and is reported by
 * resource name in a NullPointerException, so later IDs are not checked.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import ru.cylatra.rolf.R;

public final class ScreenNewCatalogCarsTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final TextView offersCount;

  @NonNull
  public final ViewPager2 pages;

  /**
   * Holds the same FrameLayout object as rootView, since bind fills both from the layout root.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final MaterialButton sorting;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final FlexboxLayout topGroup;

  private ScreenNewCatalogCarsTabBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView filterList, @NonNull TextView offersCount, @NonNull ViewPager2 pages,
      @NonNull FrameLayout root, @NonNull MaterialButton sorting, @NonNull TabLayout tabs,
      @NonNull FlexboxLayout topGroup) {
    this.rootView = rootView;
    this.filterList = filterList;
    this.offersCount = offersCount;
    this.pages = pages;
    this.root = root;
    this.sorting = sorting;
    this.tabs = tabs;
    this.topGroup = topGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenNewCatalogCarsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenNewCatalogCarsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the parent supply layout params without
    // adding the view yet. The addView call below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_new_catalog_cars_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenNewCatalogCarsTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the view that
    // was not found. For example, with filterList present but offersCount missing, the message
    // names offersCount.
    missingId: {
      id = R.id.filterList;
      RecyclerView filterList = ViewBindings.findChildViewById(rootView, id);
      if (filterList == null) {
        break missingId;
      }

      id = R.id.offersCount;
      TextView offersCount = ViewBindings.findChildViewById(rootView, id);
      if (offersCount == null) {
        break missingId;
      }

      id = R.id.pages;
      ViewPager2 pages = ViewBindings.findChildViewById(rootView, id);
      if (pages == null) {
        break missingId;
      }

      // root needs no lookup because it is the layout root itself. This cast cannot miss a view;
      // it only fails with ClassCastException if the root is not a FrameLayout.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.sorting;
      MaterialButton sorting = ViewBindings.findChildViewById(rootView, id);
      if (sorting == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.top_group;
      FlexboxLayout topGroup = ViewBindings.findChildViewById(rootView, id);
      if (topGroup == null) {
        break missingId;
      }

      return new ScreenNewCatalogCarsTabBinding((FrameLayout) rootView, filterList, offersCount,
          pages, root, sorting, tabs, topGroup);
    }
    // Reached only through a break, with id holding the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
