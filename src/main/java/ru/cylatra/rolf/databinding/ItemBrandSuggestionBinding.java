/*
 * Binds the item_brand_suggestion layout: a checkbox and a separator view inside a LinearLayout
 * root. Either inflate overload ends in bind, after an optional addView to the parent. bind
 * resolves checkbox first and separator second, and throws, naming the first id it cannot find,
 * instead of returning a partly filled binding.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import ru.cylatra.rolf.R;

public final class ItemBrandSuggestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final View separator;

  private ItemBrandSuggestionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCheckBox checkbox, @NonNull View separator) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without LayoutParams from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the item root; attaching happens on
    // the next lines when asked.
    View root = inflater.inflate(R.layout.item_brand_suggestion, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandSuggestionBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the exception.
    int id;
    // If checkbox is absent the loop of checks stops there, so a missing separator is reported
    // only when the checkbox was found.
    missingId: {
      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.separator;
      // Typed as plain View, so a view of any class with the separator id satisfies the lookup.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, otherwise ClassCastException.
      return new ItemBrandSuggestionBinding((LinearLayout) rootView, checkbox, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
