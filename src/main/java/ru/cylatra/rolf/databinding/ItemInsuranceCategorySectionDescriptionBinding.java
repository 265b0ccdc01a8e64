/*
 * Wraps a layout whose root is itself a TextView. inflate builds it and bind only casts the root,
 * so there are no child lookups and both fields hold the same view.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.cylatra.rolf.R;

/**
 * A view binding for {@link android.widget.TextView} layouts.
 * <pre>
 * R.layout.item_insurance_category_section_description
 * </pre>
 */
public final class ItemInsuranceCategorySectionDescriptionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView description;

  private ItemInsuranceCategorySectionDescriptionBinding(@NonNull TextView rootView,
      @NonNull TextView description) {
    this.rootView = rootView;
    this.description = description;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsuranceCategorySectionDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsuranceCategorySectionDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The view joins it through addView when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_insurance_category_section_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsuranceCategorySectionDescriptionBinding bind(@NonNull View rootView) {
    // A null root is rejected here with a message naming the argument. Without this check, the
    // cast would let null through and the binding would hold null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // description is the root view itself. A root that is not a TextView throws ClassCastException
    // here.
    TextView description = (TextView) rootView;
    return new ItemInsuranceCategorySectionDescriptionBinding((TextView) rootView, description);
  }
}
