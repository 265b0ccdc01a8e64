/*
 * Binds the R.layout.view_buyout_card views, which include no child views that need binding, so
 * the binding keeps only the root. inflate attaches the layout to parent and binds parent. bind
 * performs a single null check because there are no IDs to look up.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.cylatra.rolf.R;

public final class ViewBuyoutCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewBuyoutCardBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBuyoutCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout to parent, which then becomes the root that getRoot returns.
    inflater.inflate(R.layout.view_buyout_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBuyoutCardBinding bind(@NonNull View rootView) {
    // With no lookups that could fail, this null check is the only validation, and it rejects a
    // null root instead of storing it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewBuyoutCardBinding(rootView);
  }
}
