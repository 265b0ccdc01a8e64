/*
 * Binds the item_feedback_brand_separator layout, whose root is used as a plain View, so the
 * binding only hands that view back through getRoot.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.cylatra.rolf.R;

public final class ItemFeedbackBrandSeparatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemFeedbackBrandSeparatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackBrandSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackBrandSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to parent only when attachToParent is true, in which case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_feedback_brand_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackBrandSeparatorBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so a null argument is rejected here with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast and no child lookups, so any non-null view is accepted.
    return new ItemFeedbackBrandSeparatorBinding(rootView);
  }
}
