/*
 * Binds the dialog_car_type layout, which has one looked-up child, the items RecyclerView, plus
 * the root itself. bind checks only for the items id and then reuses the root view, cast to
 * ConstraintLayout, for both the private rootView and the public root field, so those two always
 * refer to the same object. inflate builds the layout and delegates to bind.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class DialogCarTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView items;

  /**
   * The same object as rootView, exposed as a public field; it is never searched for by id.
   */
  @NonNull
  public final ConstraintLayout root;

  private DialogCarTypeBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView items,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.items = items;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCarTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is the layout root; with attachToParent true the root is
    // added to parent afterwards, which must then be non-null.
    View root = inflater.inflate(R.layout.dialog_car_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCarTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.items;
      RecyclerView items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      // No lookup is done for the root: the view passed in is the root, so this only casts it, and
      // a non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new DialogCarTypeBinding((ConstraintLayout) rootView, items, root);
    }
    // Reached only when items is missing, since that is the sole lookup that can break out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
