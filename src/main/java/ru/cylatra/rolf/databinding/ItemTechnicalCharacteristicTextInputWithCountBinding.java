/*
 * Binds a ConstraintLayout row with three children found by id: a plain View named divider, an
 * AppCompatEditText and an EmptyStateTextInputLayout. Inflation from
 * item_technical_characteristic_text_input_with_count feeds bind. bind resolves divider, then the
 * edit text, then the layout. It stops at the first one that is absent by throwing a
 * NullPointerException with that id's resource name.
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

public final class ItemTechnicalCharacteristicTextInputWithCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText textInputEditText;

  @NonNull
  public final EmptyStateTextInputLayout textInputLayout;

  private ItemTechnicalCharacteristicTextInputWithCountBinding(
      @NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AppCompatEditText textInputEditText,
      @NonNull EmptyStateTextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.divider = divider;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTechnicalCharacteristicTextInputWithCountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTechnicalCharacteristicTextInputWithCountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Creates the tree against parent without attaching it, so the next step decides attachment
    // and bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_technical_characteristic_text_input_with_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTechnicalCharacteristicTextInputWithCountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // divider is typed only as View, so any view type carrying that id satisfies this lookup.
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        id = R.id.divider;
        break missingId;
      }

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

      // All three lookups passed. The root is not searched for, only cast, so it must be a
      // ConstraintLayout.
      return new ItemTechnicalCharacteristicTextInputWithCountBinding((ConstraintLayout) rootView,
          divider, textInputEditText, textInputLayout);
    }
    // Example: if divider and the edit text exist but textInputLayout does not, id was set to
    // R.id.textInputLayout just before the break, and its name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
