/*
 * Binds the screen_new_catalog_car_chosen layout, a FrameLayout holding a LinearLayout, two
 * RecyclerViews and two text views, to final fields. The inflate overloads create the tree and
 * delegate to bind. bind resolves content, filterList, list, offersCount and sorting in that
 * order. It builds the object only when every one is present and otherwise throws with the first
 * missing id's name.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ScreenNewCatalogCarChosenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout content;

  /**
   * A second RecyclerView, separate from list; each needs its own adapter from callers.
   */
  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView offersCount;

  @NonNull
  public final TextView sorting;

  private ScreenNewCatalogCarChosenBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout content, @NonNull RecyclerView filterList, @NonNull RecyclerView list,
      @NonNull TextView offersCount, @NonNull TextView sorting) {
    this.rootView = rootView;
    this.content = content;
    this.filterList = filterList;
    this.list = list;
    this.offersCount = offersCount;
    this.sorting = sorting;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenNewCatalogCarChosenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenNewCatalogCarChosenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only. The addView below does the attaching, which
    // fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.screen_new_catalog_car_chosen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenNewCatalogCarChosenBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // content is a nested LinearLayout, not the root; findChildViewById searches beneath
      // rootView, so the root's own id is not matched here.
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.filterList;
      RecyclerView filterList = ViewBindings.findChildViewById(rootView, id);
      if (filterList == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.offersCount;
      TextView offersCount = ViewBindings.findChildViewById(rootView, id);
      if (offersCount == null) {
        break missingId;
      }

      id = R.id.sorting;
      TextView sorting = ViewBindings.findChildViewById(rootView, id);
      if (sorting == null) {
        break missingId;
      }

      // Reached only after all five lookups return views; the root must be a FrameLayout for the
      // cast.
      return new ScreenNewCatalogCarChosenBinding((FrameLayout) rootView, content, filterList, list,
          offersCount, sorting);
    }
    // id is left at the failing lookup. For example, if content and filterList exist but list does
    // not, list is reported regardless of later views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
