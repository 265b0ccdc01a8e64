/*
 * Wraps the inflated screen_osago_results layout and holds typed references to its disclaimer
 * card, result list and three view stubs for the empty, error and loading states. Both inflate
 * overloads build the layout detached, optionally add it to a parent, and pass the root to bind.
 * bind either returns an instance with every field set or throws.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ScreenOsagoResultsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView disclaimer;

  @NonNull
  public final ViewStub empty;

  @NonNull
  public final ViewStub error;

  @NonNull
  public final RecyclerView list;

  /**
   * Like empty and error, this is a ViewStub, and ViewStub inflation replaces the stub in its
   * parent, so the field keeps pointing at the stub rather than the shown content.
   */
  @NonNull
  public final ViewStub loading;

  private ScreenOsagoResultsBinding(@NonNull FrameLayout rootView, @NonNull CardView disclaimer,
      @NonNull ViewStub empty, @NonNull ViewStub error, @NonNull RecyclerView list,
      @NonNull ViewStub loading) {
    this.rootView = rootView;
    this.disclaimer = disclaimer;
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
  public static ScreenOsagoResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenOsagoResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater create layout params for the root without
    // attaching it. The next line does the attaching.
    View root = inflater.inflate(R.layout.screen_osago_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenOsagoResultsBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so after a break id holds the first missing ID in the
    // order disclaimer, empty, error, list, loading.
    missingId: {
      id = R.id.disclaimer;
      CardView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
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

      // The cast requires the layout's root element to be a FrameLayout. Any other root type
      // throws ClassCastException here.
      return new ScreenOsagoResultsBinding((FrameLayout) rootView, disclaimer, empty, error, list,
          loading);
    }
    // Example: if disclaimer is found but empty is not, id still equals R.id.empty, so the message
    // names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
