/*
 * Binds R.layout.screen_base_filter, whose root is a FrameLayout, to five typed fields: a button,
 * a RecyclerView and three ViewStubs. inflate builds the tree and hands it to bind. bind looks up
 * each view in order and builds the binding only when all are found, otherwise it throws, naming
 * the first missing ID.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.RolfButton;

public final class ScreenBaseFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RolfButton apply;

  /**
   * Holds the ViewStub object; after inflating, the stub is replaced in the hierarchy and this
   * field still points to the detached stub.
   */
  @NonNull
  public final ViewStub empty;

  @NonNull
  public final ViewStub error;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ViewStub loading;

  private ScreenBaseFilterBinding(@NonNull FrameLayout rootView, @NonNull RolfButton apply,
      @NonNull ViewStub empty, @NonNull ViewStub error, @NonNull RecyclerView list,
      @NonNull ViewStub loading) {
    this.rootView = rootView;
    this.apply = apply;
    this.empty = empty;
    this.error = error;
    this.list = list;
    this.loading = loading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenBaseFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the result detached, with its root layout params unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenBaseFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; attaching is done below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.screen_base_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenBaseFilterBinding bind(@NonNull View rootView) {
    // Records the current ID so the exception names the first view that could not be found.
    int id;
    missingId: {
      id = R.id.apply;
      RolfButton apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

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

      // Throws ClassCastException unless the root is a FrameLayout.
      return new ScreenBaseFilterBinding((FrameLayout) rootView, apply, empty, error, list,
          loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
