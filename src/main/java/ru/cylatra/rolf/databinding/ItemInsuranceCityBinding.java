/*
 * Wraps the item_insurance_city layout, whose root is a single TextView. bind only checks for null
 * and casts the root, so value and the root are the same view.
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
 * R.layout.item_insurance_city
 * </pre>
 */
public final class ItemInsuranceCityBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView value;

  private ItemInsuranceCityBinding(@NonNull TextView rootView, @NonNull TextView value) {
    this.rootView = rootView;
    this.value = value;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsuranceCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsuranceCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view joins it through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_insurance_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsuranceCityBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the argument name. Without this, the cast would pass and
    // the binding would hold nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    TextView value = (TextView) rootView;
    return new ItemInsuranceCityBinding((TextView) rootView, value);
  }
}
