/*
 * Wraps the item_profile_car_description_add_document layout, whose root is itself a
 * MaterialButton; no child views are bound. inflate builds it and passes the root to bind, which
 * only casts it.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class ItemProfileCarDescriptionAddDocumentBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  private ItemProfileCarDescriptionAddDocumentBinding(@NonNull MaterialButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileCarDescriptionAddDocumentBinding inflate(@NonNull LayoutInflater inflater
      ) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileCarDescriptionAddDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile_car_description_add_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileCarDescriptionAddDocumentBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this check is what stops a null root from producing a
    // holder whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a MaterialButton.
    return new ItemProfileCarDescriptionAddDocumentBinding((MaterialButton) rootView);
  }
}
