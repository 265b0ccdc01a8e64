/*
 * Wraps the item_catalog_main_filter layout: a MaterialCardView holding an image, a "new" badge
 * ImageView and a title TextView. inflate creates the card and can attach it to a parent, then
 * bind resolves the three children by id. The children are resolved in image, iv_badge_new, title
 * order, and a binding is built only when all three exist. Otherwise bind throws a
 * NullPointerException naming the first missing id.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.cylatra.rolf.R;

public final class ItemCatalogMainFilterBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView image;

  /**
   * A second ImageView, separate from image. Its visibility is left to callers, since nothing here
   * shows or hides it.
   */
  @NonNull
  public final ImageView ivBadgeNew;

  @NonNull
  public final TextView title;

  private ItemCatalogMainFilterBinding(@NonNull MaterialCardView rootView, @NonNull ImageView image,
      @NonNull ImageView ivBadgeNew, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.ivBadgeNew = ivBadgeNew;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogMainFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogMainFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the card's layout params; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.item_catalog_main_filter, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogMainFilterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out and skips the constructor. Because id was set just before
    // that lookup, it names the missing view.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_badge_new;
      ImageView ivBadgeNew = ViewBindings.findChildViewById(rootView, id);
      if (ivBadgeNew == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a MaterialCardView.
      return new ItemCatalogMainFilterBinding((MaterialCardView) rootView, image, ivBadgeNew,
          title);
    }
    // For example, a card without the badge gives a message ending in id/iv_badge_new.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
