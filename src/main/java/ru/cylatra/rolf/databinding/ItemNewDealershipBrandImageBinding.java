/*
 * Binds a layout whose root is a single ImageView, exposing it both through getRoot and as brand;
 * inflate inflates the layout and forwards it to bind, which has no child lookups to make.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.cylatra.rolf.R;

public final class ItemNewDealershipBrandImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Same view as rootView rather than a child, because bind passes the root for both constructor
   * arguments.
   */
  @NonNull
  public final ImageView brand;

  private ItemNewDealershipBrandImageBinding(@NonNull ImageView rootView,
      @NonNull ImageView brand) {
    this.rootView = rootView;
    this.brand = brand;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewDealershipBrandImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewDealershipBrandImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_dealership_brand_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewDealershipBrandImageBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would produce a binding
    // with null fields; the check rejects it with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the root to be an ImageView; any other type throws ClassCastException.
    ImageView brand = (ImageView) rootView;

    return new ItemNewDealershipBrandImageBinding((ImageView) rootView, brand);
  }
}
