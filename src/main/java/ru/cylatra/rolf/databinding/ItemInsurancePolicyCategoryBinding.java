/*
 * Binds the item_insurance_policy_category layout, a LinearLayout root with one required category
 * TextView. inflate produces the tree and bind resolves that single child. Because there is only
 * one child, no labeled block is needed and a missing child is reported straight from the if.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

/**
 * A view binding for {@link android.widget.LinearLayout} layouts.
 * <pre>
 * R.layout.item_insurance_policy_category
 * </pre>
 */
public final class ItemInsurancePolicyCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView category;

  private ItemInsurancePolicyCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView category) {
    this.rootView = rootView;
    this.category = category;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsurancePolicyCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsurancePolicyCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the view is added to it separately when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_insurance_policy_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsurancePolicyCategoryBinding bind(@NonNull View rootView) {
    // With only one lookup, the id is fixed, so the error path below can use it directly.
    int id = R.id.category;
    TextView category = ViewBindings.findChildViewById(rootView, id);
    if (category == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout; other root types throw ClassCastException here.
    return new ItemInsurancePolicyCategoryBinding((LinearLayout) rootView, category);
  }
}
