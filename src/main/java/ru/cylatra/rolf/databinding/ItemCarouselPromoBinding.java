/*
 * Binds the item_carousel_promo layout, a CardView root with an img ImageView inside. The public
 * root field refers to the same CardView that getRoot returns, and both inflate overloads finish
 * in bind.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ItemCarouselPromoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView img;

  /**
   * Same object as rootView; bind fills it from the root itself rather than from a lookup.
   */
  @NonNull
  public final CardView root;

  private ItemCarouselPromoBinding(@NonNull CardView rootView, @NonNull ImageView img,
      @NonNull CardView root) {
    this.rootView = rootView;
    this.img = img;
    this.root = root;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarouselPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarouselPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_carousel_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarouselPromoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only img is searched for; when it is missing, id still holds R.id.img and the exception
    // reports that name.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // No lookup happens for root, so it cannot trigger the missing-view exception; a root that
      // is not a CardView fails the cast instead.
      CardView root = (CardView) rootView;

      return new ItemCarouselPromoBinding((CardView) rootView, img, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
