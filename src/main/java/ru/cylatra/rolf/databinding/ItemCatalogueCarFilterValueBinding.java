/*
 * Binds one catalogue filter value row. It inflates the item_catalogue_car_filter_value layout, or
 * takes a root that is already inflated, then finds the child views by id and keeps them in final
 * fields so callers do not search again. Both inflate overloads end in bind, which resolves every
 * view and throws a NullPointerException naming the first id not found. The root must be a
 * ConstraintLayout, and cityGroup is that same root object rather than a separate child.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ItemCatalogueCarFilterValueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView childList;

  /**
   * This is the same object as rootView: bind gets it by casting the root, not by looking up an
   * id.
   */
  @NonNull
  public final ConstraintLayout cityGroup;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView valuesArrow;

  @NonNull
  public final TextView valuesLabel;

  private ItemCatalogueCarFilterValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView childList, @NonNull ConstraintLayout cityGroup, @NonNull TextView count,
      @NonNull ImageView valuesArrow, @NonNull TextView valuesLabel) {
    this.rootView = rootView;
    this.childList = childList;
    this.cityGroup = cityGroup;
    this.count = count;
    this.valuesArrow = valuesArrow;
    this.valuesLabel = valuesLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogueCarFilterValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogueCarFilterValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attachToParent is true, so parent
    // only supplies layout params. Attaching is done by addView, which needs a non-null parent in
    // that case.
    View root = inflater.inflate(R.layout.item_catalogue_car_filter_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogueCarFilterValueBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so on break the variable id still holds the failing
    // one. The order of lookups below decides which missing view gets reported.
    missingId: {
      id = R.id.child_list;
      RecyclerView childList = ViewBindings.findChildViewById(rootView, id);
      if (childList == null) {
        break missingId;
      }

      ConstraintLayout cityGroup = (ConstraintLayout) rootView;

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.values_arrow;
      ImageView valuesArrow = ViewBindings.findChildViewById(rootView, id);
      if (valuesArrow == null) {
        break missingId;
      }

      id = R.id.values_label;
      TextView valuesLabel = ViewBindings.findChildViewById(rootView, id);
      if (valuesLabel == null) {
        break missingId;
      }

      return new ItemCatalogueCarFilterValueBinding((ConstraintLayout) rootView, childList,
          cityGroup, count, valuesArrow, valuesLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
