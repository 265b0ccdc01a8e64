/*
 * Wraps the item_catalog_recent_carousel_car layout, whose root is a single ImageView. bind skips
 * any child lookup: it checks the root for null and casts it. It then stores that same object both
 * as the root and as the public image field, so getRoot() and image are the same view.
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

public final class ItemCatalogRecentCarouselCarBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Always the same object as rootView. For example, setting a drawable on image changes what
   * getRoot() shows.
   */
  @NonNull
  public final ImageView image;

  private ItemCatalogRecentCarouselCarBinding(@NonNull ImageView rootView,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogRecentCarouselCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogRecentCarouselCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, if requested.
    View root = inflater.inflate(R.layout.item_catalog_recent_carousel_car, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogRecentCarouselCarBinding bind(@NonNull View rootView) {
    // The only null guard, since no child lookup follows that would fail on its own.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The single cast is passed twice, so both fields hold one view. It throws ClassCastException
    // if the root is not an ImageView.
    return new ItemCatalogRecentCarouselCarBinding((ImageView) rootView, (ImageView) rootView);
  }
}
