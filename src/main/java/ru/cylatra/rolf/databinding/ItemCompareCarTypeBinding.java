/*
 * Binds the item_compare_car_type layout, whose root is a ConstraintLayout, to typed fields for a
 * divider view, a check image and a type label. The inflate overloads create the tree and delegate
 * to bind. bind is the single place where the layout's ids are resolved, so an id renamed in the
 * layout must also be renamed there.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ItemCompareCarTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView type;

  private ItemCompareCarTypeBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView ivCheck, @NonNull TextView type) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivCheck = ivCheck;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompareCarTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompareCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is detached at this point; the parent, if present, only shapes its layout params
    // until addView runs.
    View root = inflater.inflate(R.layout.item_compare_car_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompareCarTypeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order: divider, ivCheck, type. The first one that returns null breaks out
    // with its id still held, and no later lookup runs.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Reached only when all three children were found; the cast requires a ConstraintLayout
      // root.
      return new ItemCompareCarTypeBinding((ConstraintLayout) rootView, divider, ivCheck, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
