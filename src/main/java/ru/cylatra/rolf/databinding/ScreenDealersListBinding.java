/*
 * Binds the screen_dealers_list layout: a RecyclerView list, a SwipeRefreshLayout, and three
 * ViewStubs named empty, error and loading. inflate creates the tree and passes its root to bind.
 * bind resolves the five IDs in order and returns an immutable holder, or throws for the first ID
 * it cannot find.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ScreenDealersListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The three stub fields hold the ViewStubs, not what they inflate into. After inflation a stub
   * leaves the tree, so bind has to be called before any of them is inflated.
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
  public final SwipeRefreshLayout refresh;

  private ScreenDealersListBinding(@NonNull FrameLayout rootView, @NonNull ViewStub empty,
      @NonNull ViewStub error, @NonNull RecyclerView list, @NonNull ViewStub loading,
      @NonNull SwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.empty = empty;
    this.error = error;
    this.list = list;
    this.loading = loading;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenDealersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenDealersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching. The manual addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.screen_dealers_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenDealersListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below, naming its ID.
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

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // All five lookups succeeded. The root cast needs a FrameLayout root and otherwise throws
      // ClassCastException.
      return new ScreenDealersListBinding((FrameLayout) rootView, empty, error, list, loading,
          refresh);
    }
    // At this point id holds the first ID that was not found. For example, with list and refresh
    // both absent, list is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
