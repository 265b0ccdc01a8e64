/*
 * Binds a brand filter row that pairs a brand_name text with a checkbox inside a LinearLayout
 * root. inflate creates item_dealership_brand_filter and passes the root to bind. bind looks up
 * the text and then the checkbox, and throws naming whichever is missing first. Keeping the
 * checkbox in a final field lets callers read or set its checked state without searching again.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ItemDealershipBrandFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView brandName;

  /**
   * The field is typed as CheckBox, so a view with this id but of another class fails at the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final CheckBox checkbox;

  private ItemDealershipBrandFilterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView brandName, @NonNull CheckBox checkbox) {
    this.rootView = rootView;
    this.brandName = brandName;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealershipBrandFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealershipBrandFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dealership_brand_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealershipBrandFilterBinding bind(@NonNull View rootView) {
    int id;
    // If brand_name is missing, the message names it even when checkbox is also missing, because
    // the lookups stop at the first null.
    missingId: {
      id = R.id.brand_name;
      TextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      return new ItemDealershipBrandFilterBinding((LinearLayout) rootView, brandName, checkbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
