/*
 * Wraps the item_catlogue_car_image layout, whose root ImageView is also its one bound view.
 * inflate passes the root to bind, which only casts it, so getRoot and image return the same
 * object.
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

public final class ItemCatlogueCarImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView image;

  private ItemCatlogueCarImageBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatlogueCarImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatlogueCarImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only gives layout params; it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_catlogue_car_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatlogueCarImageBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, this check is what names a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not an ImageView throws ClassCastException here.
    ImageView image = (ImageView) rootView;

    return new ItemCatlogueCarImageBinding((ImageView) rootView, image);
  }
}
