/*
 * Wraps the item_catalogue_description_image layout, whose root PhotoView is also its only bound
 * view. inflate passes the new root to bind, and bind only casts it, so root and image are the
 * same object.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;

import ru.cylatra.rolf.R;

public final class ItemCatalogueDescriptionImageBinding implements ViewBinding {
  @NonNull
  private final PhotoView rootView;

  @NonNull
  public final PhotoView image;

  private ItemCatalogueDescriptionImageBinding(@NonNull PhotoView rootView,
      @NonNull PhotoView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogueDescriptionImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result with no parent layout params; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogueDescriptionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_catalogue_description_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogueDescriptionImageBinding bind(@NonNull View rootView) {
    // No child lookup runs here, so a null root would otherwise surface only at the cast; this
    // check names the argument instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    PhotoView image = (PhotoView) rootView;

    return new ItemCatalogueDescriptionImageBinding((PhotoView) rootView, image);
  }
}
