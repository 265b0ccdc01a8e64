/*
 * Binds the item_filter_more layout, a ConstraintLayout root containing two ImageViews, a
 * TextView, a CheckBox, a plain View and a RecyclerView. Either inflate overload inflates the
 * layout and hands the root to bind. bind exposes the root a second time as cityGroup and looks up
 * the six children by id, stopping at the first absent one with a NullPointerException that names
 * it.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ItemFilterMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the very same object as rootView, so changes made through cityGroup apply to the
   * root.
   */
  @NonNull
  public final ConstraintLayout cityGroup;

  @NonNull
  public final ImageView expandSubmodels;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final CheckBox selected;

  /**
   * Typed only as View, so a view of any class with the separator id satisfies the lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final RecyclerView submodels;

  private ItemFilterMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cityGroup, @NonNull ImageView expandSubmodels,
      @NonNull ImageView icon, @NonNull TextView label, @NonNull CheckBox selected,
      @NonNull View separator, @NonNull RecyclerView submodels) {
    this.rootView = rootView;
    this.cityGroup = cityGroup;
    this.expandSubmodels = expandSubmodels;
    this.icon = icon;
    this.label = label;
    this.selected = selected;
    this.separator = separator;
    this.submodels = submodels;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // cityGroup is not looked up: it is the root itself, cast before any lookup, so a root that
      // is not a ConstraintLayout throws ClassCastException before any id is checked.
      ConstraintLayout cityGroup = (ConstraintLayout) rootView;

      // Lookups run in this order, so when icon and submodels are both absent only icon is named.
      id = R.id.expandSubmodels;
      ImageView expandSubmodels = ViewBindings.findChildViewById(rootView, id);
      if (expandSubmodels == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.selected;
      CheckBox selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.submodels;
      RecyclerView submodels = ViewBindings.findChildViewById(rootView, id);
      if (submodels == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the rootView and cityGroup passed here
      // are the same object.
      return new ItemFilterMoreBinding((ConstraintLayout) rootView, cityGroup, expandSubmodels, icon,
          label, selected, separator, submodels);
    }
    // The id left from the failing lookup becomes a name, such as one ending in id/label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
