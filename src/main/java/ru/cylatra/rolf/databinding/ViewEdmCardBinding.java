/*
 * Holds typed references to the five views of the view_edm_card layout once that layout has been
 * inflated into a caller's parent. inflate adds the layout's views straight into parent and then
 * passes parent to bind, so the parent itself becomes the binding's root. bind either finds every
 * view or throws before any object is built, so an instance never carries a null field.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ViewEdmCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout edmCardContainer;

  @NonNull
  public final TextView edmCardDescription;

  @NonNull
  public final ImageView edmCardImage;

  @NonNull
  public final LinearLayout edmCardTextContainer;

  @NonNull
  public final TextView edmCardTitle;

  private ViewEdmCardBinding(@NonNull View rootView, @NonNull LinearLayout edmCardContainer,
      @NonNull TextView edmCardDescription, @NonNull ImageView edmCardImage,
      @NonNull LinearLayout edmCardTextContainer, @NonNull TextView edmCardTitle) {
    this.rootView = rootView;
    this.edmCardContainer = edmCardContainer;
    this.edmCardDescription = edmCardDescription;
    this.edmCardImage = edmCardImage;
    this.edmCardTextContainer = edmCardTextContainer;
    this.edmCardTitle = edmCardTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEdmCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at runtime, so a null parent from a Java caller is rejected here
    // with a named exception instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the inflated views to parent and
    // returns parent, which is why the result is dropped and parent is what gets bound.
    inflater.inflate(R.layout.view_edm_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewEdmCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.edmCardContainer;
      // ViewBindings.findChildViewById searches the views below rootView and returns null when
      // rootView is not a ViewGroup or holds no view with this id.
      LinearLayout edmCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (edmCardContainer == null) {
        break missingId;
      }

      id = R.id.edmCardDescription;
      TextView edmCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (edmCardDescription == null) {
        break missingId;
      }

      id = R.id.edmCardImage;
      ImageView edmCardImage = ViewBindings.findChildViewById(rootView, id);
      if (edmCardImage == null) {
        break missingId;
      }

      id = R.id.edmCardTextContainer;
      LinearLayout edmCardTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (edmCardTextContainer == null) {
        break missingId;
      }

      id = R.id.edmCardTitle;
      TextView edmCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (edmCardTitle == null) {
        break missingId;
      }

      return new ViewEdmCardBinding(rootView, edmCardContainer, edmCardDescription, edmCardImage,
          edmCardTextContainer, edmCardTitle);
    }
    // Example: if the container is found but edmCardDescription is not, id still holds
    // R.id.edmCardDescription, the image, text container and title are never looked up, and the
    // message names that entry; getResourceName throws Resources.NotFoundException for an id with
    // no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
