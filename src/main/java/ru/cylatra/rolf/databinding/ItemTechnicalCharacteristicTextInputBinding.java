/*
 * Holds typed references into item_technical_characteristic_text_input: a ConstraintLayout root,
 * an AppCompatEditText and an EmptyStateTextInputLayout. Callers inflate through either overload
 * or bind an existing view; every path ends in bind, which fills both fields or throws. Its fields
 * and lookups match the number-input binding in this package, differing only in the layout
 * resource it inflates.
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

public final class ItemTechnicalCharacteristicTextInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText textInputEditText;

  @NonNull
  public final EmptyStateTextInputLayout textInputLayout;

  private ItemTechnicalCharacteristicTextInputBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemTechnicalCharacteristicTextInputBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the returned root has no parent and no layout
    // params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTechnicalCharacteristicTextInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_technical_characteristic_text_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTechnicalCharacteristicTextInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If the edit text is missing, the layout is never looked up, so the error names
      // textInputEditText even when both are absent.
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

      return new ItemTechnicalCharacteristicTextInputBinding((ConstraintLayout) rootView,
          textInputEditText, textInputLayout);
    }
    // A missing view is reported as a NullPointerException rather than left as a null field, so
    // callers can rely on every public field being non-null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
