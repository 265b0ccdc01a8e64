/*
 * Wraps the views of the item_catalog_choose_brand layout: a ConstraintLayout root holding the
 * arrow and icon ImageViews and the brandName TextView. Both inflate overloads end in bind. bind
 * finds each child by id and passes all three to the private constructor, so a binding exists only
 * when every view was found. Callers read the public fields and attach or return the row through
 * getRoot.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ItemCatalogChooseBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final ImageView icon;

  private ItemCatalogChooseBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull TextView brandName, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.brandName = brandName;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogChooseBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogChooseBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. A non-null parent is still passed so the inflater can
    // build the root's layout params from it.
    View root = inflater.inflate(R.layout.item_catalog_choose_brand, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent; with null this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogChooseBrandBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The first failed lookup breaks out of this block. That skips the constructor and goes to the
    // error path, so only the first missing view in arrow, brandName, icon order is reported.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.brand_name;
      TextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemCatalogChooseBrandBinding((ConstraintLayout) rootView, arrow, brandName,
          icon);
    }
    // Turns the int id into its package:type/entry name. For example, a missing icon gives a
    // message ending in id/icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
