/*
 * Binds the item_brand_category layout: bind looks up the brand_category TextView under a
 * LinearLayout root and keeps both in final fields. inflate builds the view tree and passes it to
 * bind, so every way of getting a binding goes through the same lookup and failure report.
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

public final class ItemBrandCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView brandCategory;

  private ItemBrandCategoryBinding(@NonNull LinearLayout rootView,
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
  public static ItemBrandCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_brand_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before the lookup, so breaking out leaves it holding the id that was not found,
    // which is turned into its resource name for the exception.
    missingId: {
      id = R.id.brand_category;
      TextView brandCategory = ViewBindings.findChildViewById(rootView, id);
      if (brandCategory == null) {
        break missingId;
      }

      return new ItemBrandCategoryBinding((LinearLayout) rootView, brandCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
