/*
 * Binds the item_buyout_image layout: a ShapeableImageView and an AppCompatImageView under a
 * ConstraintLayout root. The inflate overloads inflate the layout without attaching it, optionally
 * add it to the parent, and call bind. bind resolves imageView and then imageViewSelectPhoto,
 * constructing the binding only when both are present, so a returned instance holds no null view.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.cylatra.rolf.R;

public final class ItemBuyoutImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final AppCompatImageView imageViewSelectPhoto;

  private ItemBuyoutImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageView, @NonNull AppCompatImageView imageViewSelectPhoto) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewSelectPhoto = imageViewSelectPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyoutImageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container LayoutParams are applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyoutImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the item root that bind wraps.
    View root = inflater.inflate(R.layout.item_buyout_image, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyoutImageBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the exception.
    int id;
    // imageView is checked first; if it is missing, the block breaks before imageViewSelectPhoto
    // is searched, and the exception names imageView.
    missingId: {
      id = R.id.imageView;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewSelectPhoto;
      // The view with this id must be an AppCompatImageView or subclass for the assignment to
      // hold.
      AppCompatImageView imageViewSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSelectPhoto == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, otherwise ClassCastException.
      return new ItemBuyoutImageBinding((ConstraintLayout) rootView, imageView,
          imageViewSelectPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
