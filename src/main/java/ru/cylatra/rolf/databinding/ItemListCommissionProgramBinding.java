/*
 * Builds typed references to the item_list_commission_program layout: a ConstraintLayout root and
 * five children, four TextViews and one ImageView. Either inflate overload creates the view tree
 * and hands its root to bind. bind looks each child up by id, casts the root and fills the final
 * fields through the private constructor. A missing child ends in a NullPointerException naming
 * its id, so any binding that is returned has every field set.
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

public final class ItemListCommissionProgramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryCar;

  @NonNull
  public final TextView conditionPrice;

  @NonNull
  public final TextView conditionStorage;

  @NonNull
  public final ImageView programIcon;

  @NonNull
  public final TextView programTitle;

  private ItemListCommissionProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categoryCar, @NonNull TextView conditionPrice,
      @NonNull TextView conditionStorage, @NonNull ImageView programIcon,
      @NonNull TextView programTitle) {
    this.rootView = rootView;
    this.categoryCar = categoryCar;
    this.conditionPrice = conditionPrice;
    this.conditionStorage = conditionStorage;
    this.programIcon = programIcon;
    this.programTitle = programTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCommissionProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCommissionProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent but never attached, so the root's layout params suit the parent's
    // type. Attaching separately below keeps root as the layout's own root, so bind is not given
    // the parent.
    View root = inflater.inflate(R.layout.item_list_commission_program, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCommissionProgramBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.categoryCar;
      TextView categoryCar = ViewBindings.findChildViewById(rootView, id);
      if (categoryCar == null) {
        break missingId;
      }

      id = R.id.conditionPrice;
      TextView conditionPrice = ViewBindings.findChildViewById(rootView, id);
      if (conditionPrice == null) {
        break missingId;
      }

      id = R.id.conditionStorage;
      TextView conditionStorage = ViewBindings.findChildViewById(rootView, id);
      if (conditionStorage == null) {
        break missingId;
      }

      id = R.id.programIcon;
      ImageView programIcon = ViewBindings.findChildViewById(rootView, id);
      if (programIcon == null) {
        break missingId;
      }

      id = R.id.programTitle;
      TextView programTitle = ViewBindings.findChildViewById(rootView, id);
      if (programTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, as when bind is
      // given a view from another layout.
      return new ItemListCommissionProgramBinding((ConstraintLayout) rootView, categoryCar,
          conditionPrice, conditionStorage, programIcon, programTitle);
    }
    // id still holds the id whose lookup failed. getResourceName turns it into a full name of the
    // form <package>:id/conditionPrice when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
