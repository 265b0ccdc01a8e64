/*
 * Binds the screen_predefined_filters layout, whose NestedScrollView root is exposed twice,
 * through getRoot and as bottomSheet. bind casts the root for bottomSheet, then looks up divider,
 * list and listGeneral beneath it. It returns a binding when all three exist and throws with the
 * first missing id otherwise.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ScreenPredefinedFiltersBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Same object as rootView; bind takes it from the root instead of searching for it.
   */
  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RecyclerView listGeneral;

  private ScreenPredefinedFiltersBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView bottomSheet, @NonNull View divider, @NonNull RecyclerView list,
      @NonNull RecyclerView listGeneral) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.divider = divider;
    this.list = list;
    this.listGeneral = listGeneral;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenPredefinedFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenPredefinedFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_predefined_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenPredefinedFiltersBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // The root is cast rather than searched for because findChildViewById checks only the root's
      // descendants and would not match an id on the root itself. A root of another type throws
      // ClassCastException here, before any lookup runs.
      NestedScrollView bottomSheet = (NestedScrollView) rootView;

      id = R.id.divider;
      // divider is typed as a plain View, so any widget with this id satisfies the lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // list and listGeneral are separate RecyclerViews told apart only by id; swapping the ids in
      // the layout would swap the fields without any error.
      id = R.id.listGeneral;
      RecyclerView listGeneral = ViewBindings.findChildViewById(rootView, id);
      if (listGeneral == null) {
        break missingId;
      }

      // rootView and bottomSheet are passed as the same instance, so changes made through either
      // field affect one view.
      return new ScreenPredefinedFiltersBinding((NestedScrollView) rootView, bottomSheet, divider,
          list, listGeneral);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
