/*
 * Binds a ConstraintLayout root that holds a single ExternalInputView with id externalInputView.
 * Both inflate overloads end in bind. bind either returns a binding with the root and that view,
 * or throws a NullPointerException whose message gives the missing id's resource name.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.customviews.ExternalInputView;

public final class ItemTechnicalCharacteristicSingleSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExternalInputView externalInputView;

  private ItemTechnicalCharacteristicSingleSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExternalInputView externalInputView) {
    this.rootView = rootView;
    this.externalInputView = externalInputView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTechnicalCharacteristicSingleSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTechnicalCharacteristicSingleSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only when attachToParent is true. A null parent in that case
    // throws at addView, while a null parent with false just yields a detached view tree.
    View root = inflater.inflate(R.layout.item_technical_characteristic_single_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTechnicalCharacteristicSingleSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      ExternalInputView externalInputView = ViewBindings.findChildViewById(rootView, R.id.externalInputView);
      if (externalInputView == null) {
        id = R.id.externalInputView;
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a ConstraintLayout fails
      // here with ClassCastException rather than with the missing-view message.
      return new ItemTechnicalCharacteristicSingleSelectBinding((ConstraintLayout) rootView,
          externalInputView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
