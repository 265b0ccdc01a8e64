/*
 * Binds the views of the screen_car_filter_more layout under a ConstraintLayout root. The views
 * are a search field, its container, a RecyclerView list, and three ViewStubs named empty, error
 * and loading. Both inflate methods hand the inflated root to bind. bind checks the six children
 * in declaration order and builds the binding only when all are present; otherwise it throws a
 * NullPointerException naming the first one missing.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ScreenCarFilterMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the ViewStub itself. Once a stub is inflated it removes itself from the hierarchy, so
   * this reference stops pointing at displayed content; error and loading behave the same way.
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
  public final EditText search;

  @NonNull
  public final LinearLayout searchContainer;

  /**
   * Private; only bind calls it, after every argument has passed its null check.
   */
  private ScreenCarFilterMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ViewStub empty,
      @NonNull ViewStub error, @NonNull RecyclerView list, @NonNull ViewStub loading,
      @NonNull EditText search, @NonNull LinearLayout searchContainer) {
    this.rootView = rootView;
    this.empty = empty;
    this.error = error;
    this.list = list;
    this.loading = loading;
    this.search = search;
    this.searchContainer = searchContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenCarFilterMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is kept false so that inflate returns the layout root and not parent. parent must
   * be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ScreenCarFilterMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_car_filter_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from empty to searchContainer, so if several children are missing, the earliest in
   * that order is the one named.
   */
  @NonNull
  public static ScreenCarFilterMoreBinding bind(@NonNull View rootView) {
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

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and otherwise throws
      // ClassCastException, which happens only after all six lookups have passed.
      return new ScreenCarFilterMoreBinding((ConstraintLayout) rootView, empty, error, list,
          loading, search, searchContainer);
    }
    // id still holds the lookup that failed, and getResourceName makes it readable for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
