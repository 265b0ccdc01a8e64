/*
 * Binds item_rent_dealer_brand_image, a layout made of a single ImageView with no children, so
 * bind needs no lookups and cannot report a missing view.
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

public final class ItemRentDealerBrandImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Same object as rootView: the layout's only view serves as both root and brand image.
   */
  @NonNull
  public final ImageView brand;

  private ItemRentDealerBrandImageBinding(@NonNull ImageView rootView, @NonNull ImageView brand) {
    this.rootView = rootView;
    this.brand = brand;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRentDealerBrandImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentDealerBrandImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rent_dealer_brand_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentDealerBrandImageBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard against a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not an ImageView.
    ImageView brand = (ImageView) rootView;

    return new ItemRentDealerBrandImageBinding((ImageView) rootView, brand);
  }
}
