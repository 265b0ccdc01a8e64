/*
 * Binds a card layout whose root card doubles as the image field and which contains one image view
 * child. Inflation feeds bind, which takes the root as the card and searches only its descendants
 * for the image view.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.cylatra.rolf.R;

public final class ItemTiresDescriptionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView image;

  @NonNull
  public final ImageView ivImage;

  private ItemTiresDescriptionBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView image, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.image = image;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTiresDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTiresDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tires_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTiresDescriptionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    MaterialCardView image = (MaterialCardView) rootView;

    // Before this point image was taken from the root itself, so the returned binding holds the
    // same card in image and in getRoot; a root that is not a MaterialCardView fails at that cast
    // with ClassCastException before any lookup.
    int id;
    missingId: {
      // ivImage is the only child resolved; its absence leads to the exception below naming
      // ivImage.
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      return new ItemTiresDescriptionBinding((MaterialCardView) rootView, image, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
