/*
 * Binds the item_main_promo layout, whose root is a CustomCardView holding an ImageView with id
 * ivImage. Both inflate overloads build the view tree and pass its root to bind. bind finds the
 * image, casts the root and wraps both in a new binding, and it can also take a view inflated
 * elsewhere.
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

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.view.CustomCardView;

public final class ItemMainPromoBinding implements ViewBinding {
  @NonNull
  private final CustomCardView rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * The same object as rootView, because bind passes the cast root for both, so it is never looked
   * up by id.
   */
  @NonNull
  public final CustomCardView root;

  private ItemMainPromoBinding(@NonNull CustomCardView rootView, @NonNull ImageView ivImage,
      @NonNull CustomCardView root) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.root = root;
  }

  @Override
  @NonNull
  public CustomCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached still gives the root the parent's layout params. Attaching is done
    // separately, and when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_main_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainPromoBinding bind(@NonNull View rootView) {
    ImageView ivImage = ViewBindings.findChildViewById(rootView, R.id.ivImage);
    if (ivImage == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ivImage);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only when ivImage was found. If the root is not a CustomCardView, the cast throws
    // ClassCastException.
    return new ItemMainPromoBinding((CustomCardView) rootView, ivImage, (CustomCardView) rootView);
  }
}
