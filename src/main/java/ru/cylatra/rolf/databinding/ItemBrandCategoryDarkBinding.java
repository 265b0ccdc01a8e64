/*
 * Binds the item_brand_category_dark layout, which uses the same brand_category id as
 * item_brand_category but its own layout resource. bind finds that TextView under the LinearLayout
 * root and stores both; inflate only builds the tree and defers to bind.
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

public final class ItemBrandCategoryDarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView brandCategory;

  private ItemBrandCategoryDarkBinding(@NonNull LinearLayout rootView,
      @NonNull TextView brandCategory) {
    this.rootView = rootView;
    this.brandCategory = brandCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandCategoryDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandCategoryDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that suit parent;
    // attaching happens afterwards through addView, so a null parent with attachToParent true
    // fails there.
    View root = inflater.inflate(R.layout.item_brand_category_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandCategoryDarkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Code after this block runs only when the lookup failed, and id then still names the missing
    // view, which getResourceName spells out for the message.
    missingId: {
      id = R.id.brand_category;
      TextView brandCategory = ViewBindings.findChildViewById(rootView, id);
      if (brandCategory == null) {
        break missingId;
      }

      return new ItemBrandCategoryDarkBinding((LinearLayout) rootView, brandCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
