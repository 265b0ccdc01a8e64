/*
 * Binds the base-list layout: a FrameLayout root with a RecyclerView and three ViewStubs named
 * empty, error and loading. inflate builds the tree and passes it to bind. bind finds all four
 * children by id, in the order empty, error, list, loading, and if any is missing it throws an
 * exception naming the first miss.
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

public final class ScreenBaseListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The ViewStub fields point at the stubs themselves. After a stub's inflate() call the stub
   * leaves the view tree and is replaced by the inflated view, so a caller must keep the view that
   * inflate() returns, because this field will not lead to it.
   */
  @NonNull
  public final ViewStub empty;

  @NonNull
  public final ViewStub error;

  /**
   * The only child that is not a stub, so it can be used at once without any inflate step.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ViewStub loading;

  private ScreenBaseListBinding(@NonNull FrameLayout rootView, @NonNull ViewStub empty,
      @NonNull ViewStub error, @NonNull RecyclerView list, @NonNull ViewStub loading) {
    this.rootView = rootView;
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
  public static ScreenBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_base_list, parent, false);
    // Attaching calls parent.addView, so attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenBaseListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // For example, if error and loading are both missing, the lookup for empty succeeds, error
    // returns null, and only R.id.error is named in the exception.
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

      // Reached only when all four lookups succeeded; the cast requires a FrameLayout root.
      return new ScreenBaseListBinding((FrameLayout) rootView, empty, error, list, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
