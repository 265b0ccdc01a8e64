/*
 * Binds item_filter_multiple_items_service, a root ConstraintLayout holding only a name TextView
 * and a separator view. inflate builds the view tree and then calls bind, which checks both
 * children before creating the binding. A layout without either child throws instead of giving a
 * partial binding.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ItemFilterMultipleItemsServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final View separator;

  private ItemFilterMultipleItemsServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView name, @NonNull View separator) {
    this.rootView = rootView;
    this.name = name;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterMultipleItemsServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterMultipleItemsServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating detached gives the same result as letting the inflater
    // attach. Either way the returned binding wraps the inflated root, not the parent.
    View root = inflater.inflate(R.layout.item_filter_multiple_items_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterMultipleItemsServiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The name is checked first, so when both children are absent the exception reports name and
    // never separator.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new ItemFilterMultipleItemsServiceBinding((ConstraintLayout) rootView, name,
          separator);
    }
    // An exception thrown here means the view passed to bind came from a layout that lacks the
    // reported ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
