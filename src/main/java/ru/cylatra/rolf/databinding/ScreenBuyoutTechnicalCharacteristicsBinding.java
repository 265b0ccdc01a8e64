/*
 * Holds a button and a list view found by ID under the ConstraintLayout root of
 * screen_buyout_technical_characteristics. The one-argument inflate builds the tree with no
 * parent, and the three-argument form may add it to one. Both end in bind, which rejects any
 * layout lacking either view and otherwise constructs the immutable binding.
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

public final class ScreenBuyoutTechnicalCharacteristicsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final RecyclerView recyclerViewFields;

  private ScreenBuyoutTechnicalCharacteristicsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonNext, @NonNull RecyclerView recyclerViewFields) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.recyclerViewFields = recyclerViewFields;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenBuyoutTechnicalCharacteristicsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not turned into LayoutParams until a
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenBuyoutTechnicalCharacteristicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_buyout_technical_characteristics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenBuyoutTechnicalCharacteristicsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonNext;
      // buttonNext is checked first; a missing recyclerViewFields is only reported once this one
      // is present.
      MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.recyclerViewFields;
      RecyclerView recyclerViewFields = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFields == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException after both children are found.
      return new ScreenBuyoutTechnicalCharacteristicsBinding((ConstraintLayout) rootView, buttonNext,
          recyclerViewFields);
    }
    // Reached only through a break, with id naming the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
