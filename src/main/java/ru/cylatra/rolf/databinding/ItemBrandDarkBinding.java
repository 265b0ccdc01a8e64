/*
 * Binds the item_brand_dark layout: a RelativeLayout root holding a logo ImageView, a phone
 * TextView and a plain View under the delimiter id. bind resolves the three views in a fixed order
 * and either returns a binding with all of them or throws naming the first one missing; both
 * inflate overloads route through bind.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ItemBrandDarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView brandLogo;

  @NonNull
  public final TextView brandPhone;

  /**
   * Typed as plain View, so any view class under the delimiter id is accepted.
   */
  @NonNull
  public final View delimiter;

  private ItemBrandDarkBinding(@NonNull RelativeLayout rootView, @NonNull ImageView brandLogo,
      @NonNull TextView brandPhone, @NonNull View delimiter) {
    this.rootView = rootView;
    this.brandLogo = brandLogo;
    this.brandPhone = brandPhone;
    this.delimiter = delimiter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_brand_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandDarkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run logo, phone, delimiter; if brand_phone is absent, id holds R.id.brand_phone when
    // the block breaks, delimiter is never searched, and the exception names brand_phone.
    missingId: {
      id = R.id.brand_logo;
      ImageView brandLogo = ViewBindings.findChildViewById(rootView, id);
      if (brandLogo == null) {
        break missingId;
      }

      id = R.id.brand_phone;
      TextView brandPhone = ViewBindings.findChildViewById(rootView, id);
      if (brandPhone == null) {
        break missingId;
      }

      id = R.id.delimiter;
      View delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a RelativeLayout; another type raises
      // ClassCastException here.
      return new ItemBrandDarkBinding((RelativeLayout) rootView, brandLogo, brandPhone, delimiter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
