/*
 * Binds the ConstraintLayout root of screen_buyout_equipment to its buttonNext and recyclerView
 * children. The inflate overloads build the tree, add it to a parent only on request, and hand the
 * root to bind. bind resolves each child by id in turn and throws NullPointerException with the
 * resource name of the first one it cannot find. Instances come only from these static methods,
 * since the constructor is private.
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
import com.google.android.material.button.MaterialButton;
import ru.cylatra.rolf.R;

/**
 * Typed references to the views of the screen_buyout_equipment layout.
 */
public final class ScreenBuyoutEquipmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final RecyclerView recyclerView;

  private ScreenBuyoutEquipmentBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonNext, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenBuyoutEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenBuyoutEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached here; parent only provides layout params. When attachToParent is
    // true, addView below adds the view, and parent must not be null.
    View root = inflater.inflate(R.layout.screen_buyout_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenBuyoutEquipmentBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out with id still holding its id, skipping the rest. For example, a
    // missing recyclerView leaves id as R.id.recyclerView for the message.
    missingId: {
      id = R.id.buttonNext;
      MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ScreenBuyoutEquipmentBinding((ConstraintLayout) rootView, buttonNext, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
