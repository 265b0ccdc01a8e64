/*
 * Binds the screen_catalogue_cars_list layout under a FrameLayout root. The views are a main
 * RecyclerView, a second RecyclerView named specialFilterList, a sorting TextView and three
 * ViewStubs named empty, error and loading. Both inflate methods feed the root to bind. bind
 * resolves the six children in order and builds the binding only when none is missing; otherwise
 * it throws a NullPointerException naming the first gap.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ScreenCatalogueCarsListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the ViewStub, not its future content. After inflation the stub leaves the hierarchy, and
   * error and loading work the same way.
   */
  @NonNull
  public final ViewStub empty;

  @NonNull
  public final ViewStub error;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ViewStub loading;

  @NonNull
  public final TextView sorting;

  @NonNull
  public final RecyclerView specialFilterList;

  /**
   * Private; only bind calls it, with arguments already null-checked.
   */
  private ScreenCatalogueCarsListBinding(@NonNull FrameLayout rootView, @NonNull ViewStub empty,
      @NonNull ViewStub error, @NonNull RecyclerView list, @NonNull ViewStub loading,
      @NonNull TextView sorting, @NonNull RecyclerView specialFilterList) {
    this.rootView = rootView;
    this.empty = empty;
    this.error = error;
    this.list = list;
    this.loading = loading;
    this.sorting = sorting;
    this.specialFilterList = specialFilterList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenCatalogueCarsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is kept false so that inflate returns the layout root instead of parent.
   * attachToParent true needs a non-null parent because of addView.
   */
  @NonNull
  public static ScreenCatalogueCarsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_catalogue_cars_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run from empty to specialFilterList, so the earliest missing child in that order is the
   * one reported.
   */
  @NonNull
  public static ScreenCatalogueCarsListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.empty;
      ViewStub empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.error;
      ViewStub error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loading;
      ViewStub loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.sorting;
      TextView sorting = ViewBindings.findChildViewById(rootView, id);
      if (sorting == null) {
        break missingId;
      }

      id = R.id.specialFilterList;
      RecyclerView specialFilterList = ViewBindings.findChildViewById(rootView, id);
      if (specialFilterList == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout and otherwise throws ClassCastException, after all
      // six children were found.
      return new ScreenCatalogueCarsListBinding((FrameLayout) rootView, empty, error, list, loading,
          sorting, specialFilterList);
    }
    // id names the failed lookup, and getResourceName makes it readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
