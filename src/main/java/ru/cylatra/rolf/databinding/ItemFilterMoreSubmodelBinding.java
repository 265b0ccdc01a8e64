/*
 * Binds the item_filter_more_submodel layout, a ConstraintLayout root with a TextView, a CheckBox
 * and a plain View under it. Either inflate overload leads into bind, which also exposes the root
 * as cityGroup and looks up label, selected and separator in that order. The first missing view
 * stops the binding with a NullPointerException that names its id.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ItemFilterMoreSubmodelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root, so getRoot and cityGroup can be used interchangeably.
   */
  @NonNull
  public final ConstraintLayout cityGroup;

  @NonNull
  public final TextView label;

  @NonNull
  public final CheckBox selected;

  @NonNull
  public final View separator;

  private ItemFilterMoreSubmodelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cityGroup, @NonNull TextView label, @NonNull CheckBox selected,
      @NonNull View separator) {
    this.rootView = rootView;
    this.cityGroup = cityGroup;
    this.label = label;
    this.selected = selected;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterMoreSubmodelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterMoreSubmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root params come from the parent, even though attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.item_filter_more_submodel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterMoreSubmodelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes first, so a root of the wrong type fails with ClassCastException before any
      // id is checked.
      ConstraintLayout cityGroup = (ConstraintLayout) rootView;

      // label is tried before selected and separator, so it is the one named if several are
      // missing.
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

      return new ItemFilterMoreSubmodelBinding((ConstraintLayout) rootView, cityGroup, label,
          selected, separator);
    }
    // id still holds the failed lookup, for example R.id.separator when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
