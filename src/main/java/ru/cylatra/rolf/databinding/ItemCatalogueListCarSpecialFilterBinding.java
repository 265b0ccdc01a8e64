/*
 * Binds the special filter item, whose layout is a single TextView, so the root itself is the only
 * view exposed. There are no children to look up, so bind only checks for null and casts. As a
 * result rootView and specialFilterItem always refer to the same object.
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

public final class ItemCatalogueListCarSpecialFilterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView specialFilterItem;

  private ItemCatalogueListCarSpecialFilterBinding(@NonNull TextView rootView,
      @NonNull TextView specialFilterItem) {
    this.rootView = rootView;
    this.specialFilterItem = specialFilterItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogueListCarSpecialFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogueListCarSpecialFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_catalogue_list_car_special_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogueListCarSpecialFilterBinding bind(@NonNull View rootView) {
    // This explicit null check takes the place of the child lookups that other bindings do. A null
    // root throws here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not a TextView.
    TextView specialFilterItem = (TextView) rootView;

    return new ItemCatalogueListCarSpecialFilterBinding((TextView) rootView, specialFilterItem);
  }
}
