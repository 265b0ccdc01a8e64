/*
 * Binds a ConstraintLayout row that pairs an AppCompatEditText with an EmptyStateTextInputLayout,
 * both found by id under the root. The inflate overloads build the views from
 * item_technical_characteristic_number_input and delegate to bind. bind checks the edit text
 * first, then the layout, and throws a NullPointerException naming the first id it cannot find.
 * The two fields are found independently by id, so nothing here checks that the edit text sits
 * inside that layout.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.customviews.EmptyStateTextInputLayout;

public final class ItemTechnicalCharacteristicNumberInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText textInputEditText;

  @NonNull
  public final EmptyStateTextInputLayout textInputLayout;

  private ItemTechnicalCharacteristicNumberInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText textInputEditText,
      @NonNull EmptyStateTextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTechnicalCharacteristicNumberInputBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTechnicalCharacteristicNumberInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_technical_characteristic_number_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTechnicalCharacteristicNumberInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      AppCompatEditText textInputEditText = ViewBindings.findChildViewById(rootView, R.id.textInputEditText);
      if (textInputEditText == null) {
        id = R.id.textInputEditText;
        break missingId;
      }

      EmptyStateTextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, R.id.textInputLayout);
      if (textInputLayout == null) {
        id = R.id.textInputLayout;
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a ConstraintLayout or the cast
      // throws.
      return new ItemTechnicalCharacteristicNumberInputBinding((ConstraintLayout) rootView,
          textInputEditText, textInputLayout);
    }
    // id always holds the id of the view whose lookup returned null, since each break sets it
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
