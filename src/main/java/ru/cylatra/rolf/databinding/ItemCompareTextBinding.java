/*
 * Binds a text comparison row with a label and left and right values, split by a divider, under a
 * ConstraintLayout root. Both inflate overloads lead into bind, so the same checks apply whether a
 * view is newly inflated or reused. bind resolves divider, item_label, item_left and item_right in
 * that order and throws a NullPointerException with the resource name of the first absent id.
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

public final class ItemCompareTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a View, so the binding asks nothing of the divider beyond its existing.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView itemLabel;

  @NonNull
  public final TextView itemLeft;

  @NonNull
  public final TextView itemRight;

  private ItemCompareTextBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView itemLabel, @NonNull TextView itemLeft, @NonNull TextView itemRight) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemLabel = itemLabel;
    this.itemLeft = itemLeft;
    this.itemRight = itemRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompareTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompareTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. When attachToParent is true, the addView call below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_compare_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompareTextBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared exit, where id names the view that
    // was absent.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.item_label;
      TextView itemLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemLabel == null) {
        break missingId;
      }

      id = R.id.item_left;
      TextView itemLeft = ViewBindings.findChildViewById(rootView, id);
      if (itemLeft == null) {
        break missingId;
      }

      id = R.id.item_right;
      TextView itemRight = ViewBindings.findChildViewById(rootView, id);
      if (itemRight == null) {
        break missingId;
      }

      // The root is cast here; a root that is not a ConstraintLayout throws ClassCastException.
      return new ItemCompareTextBinding((ConstraintLayout) rootView, divider, itemLabel, itemLeft,
          itemRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
