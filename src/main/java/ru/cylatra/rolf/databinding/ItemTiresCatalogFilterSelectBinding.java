/*
 * Binds a layout whose root is itself a text view, exposing that view both as the root and as the
 * value field.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.cylatra.rolf.R;

public final class ItemTiresCatalogFilterSelectBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView value;

  private ItemTiresCatalogFilterSelectBinding(@NonNull TextView rootView,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.value = value;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTiresCatalogFilterSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTiresCatalogFilterSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tires_catalog_filter_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTiresCatalogFilterSelectBinding bind(@NonNull View rootView) {
    // The explicit check is needed because casting null succeeds in Java, so without it a null
    // root would be stored silently in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens; value and rootView refer to the same object, so changes through
    // either field affect one view.
    TextView value = (TextView) rootView;

    return new ItemTiresCatalogFilterSelectBinding((TextView) rootView, value);
  }
}
