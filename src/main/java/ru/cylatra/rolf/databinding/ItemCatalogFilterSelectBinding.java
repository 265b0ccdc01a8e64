/*
 * Wraps the item_catalog_filter_select layout, whose root is a single TextView with no children to
 * look up. inflate creates that view, and bind only checks it for null and casts it, so the
 * binding exposes the text view solely through getRoot.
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

public final class ItemCatalogFilterSelectBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemCatalogFilterSelectBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogFilterSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogFilterSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the optional addView below does any attaching.
    View root = inflater.inflate(R.layout.item_catalog_filter_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogFilterSelectBinding bind(@NonNull View rootView) {
    // No child lookup follows, so this explicit check is the only place a null root is turned into
    // a NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a TextView.
    return new ItemCatalogFilterSelectBinding((TextView) rootView);
  }
}
