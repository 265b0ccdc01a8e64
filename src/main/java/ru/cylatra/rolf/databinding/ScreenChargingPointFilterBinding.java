/*
 * Inflates or binds the charging point filter layout, a ConstraintLayout root holding an apply
 * button, a filter list and a subtitle text. Both inflate overloads hand the layout root to bind,
 * which looks up the three children by ID in a fixed order and throws a NullPointerException
 * naming the first one missing. An instance is built only after all three are found, so its fields
 * are never null.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class ScreenChargingPointFilterBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonApply;

  @NonNull
  public final RecyclerView recyclerViewFilters;

  @NonNull
  public final TextView textViewSubtitle;

  /**
   * Called only by bind, after all three lookups have succeeded.
   */
  private ScreenChargingPointFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonApply, @NonNull RecyclerView recyclerViewFilters,
      @NonNull TextView textViewSubtitle) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.recyclerViewFilters = recyclerViewFilters;
    this.textViewSubtitle = textViewSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenChargingPointFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it; inflation
   * itself never attaches, so bind gets the layout root.
   */
  @NonNull
  public static ScreenChargingPointFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_charging_point_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the final cast throws ClassCastException after the
   * lookups pass.
   */
  @NonNull
  public static ScreenChargingPointFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // If buttonApply and recyclerViewFilters resolve but textViewSubtitle does not, id still holds
    // R.id.textViewSubtitle when the block is left.
    missingId: {
      id = R.id.buttonApply;
      MaterialButton buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.recyclerViewFilters;
      RecyclerView recyclerViewFilters = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFilters == null) {
        break missingId;
      }

      id = R.id.textViewSubtitle;
      TextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      return new ScreenChargingPointFilterBinding((ConstraintLayout) rootView, buttonApply,
          recyclerViewFilters, textViewSubtitle);
    }
    // getResourceName yields a full package:id/entry name, or throws Resources.NotFoundException
    // for an ID it cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
