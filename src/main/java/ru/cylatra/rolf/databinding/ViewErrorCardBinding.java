/*
 * Wraps the view_error_card layout, whose binding exposes no child views, so it records only the
 * root; inflate adds the layout into parent and binds parent itself.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.cylatra.rolf.R;

public final class ViewErrorCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewErrorCardBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_error_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewErrorCardBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this null check is the only validation bind performs before
    // wrapping rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewErrorCardBinding(rootView);
  }
}
