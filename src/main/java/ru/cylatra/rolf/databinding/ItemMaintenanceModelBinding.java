/*
 * Binds the item_maintenance_model layout, whose ConstraintLayout root contains a TextView with id
 * name. The inflate overloads create the tree and give its root to bind, which finds the TextView,
 * casts the root and wraps both in a new binding.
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

public final class ItemMaintenanceModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  private ItemMaintenanceModelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaintenanceModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaintenanceModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets it supply layout params while keeping the inflated
    // root as the value to bind.
    View root = inflater.inflate(R.layout.item_maintenance_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaintenanceModelBinding bind(@NonNull View rootView) {
    TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
    if (name == null) {
      // Resolves the id to its resource name, so the exception message identifies which view is
      // missing.
      String missingId = rootView.getResources().getResourceName(R.id.name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemMaintenanceModelBinding((ConstraintLayout) rootView, name);
  }
}
