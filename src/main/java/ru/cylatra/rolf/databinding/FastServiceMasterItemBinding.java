/*
 * Binds the fast_service_master_item layout, whose root is a CustomCardView holding a master's
 * photo, a selection ImageView and three TextViews for rating, visit count and name. Callers
 * inflate through either overload or hand an existing root to bind. bind resolves the five
 * children in a fixed order and either returns a holder whose fields are all non-null or throws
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

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.view.CustomCardView;

public final class FastServiceMasterItemBinding implements ViewBinding {
  /**
   * Typed as CustomCardView, so getRoot() returns that type and bind requires it.
   */
  @NonNull
  private final CustomCardView rootView;

  /**
   * An ImageView looked up by its own id; bind fails if it is missing even when every other child
   * exists.
   */
  @NonNull
  public final ImageView isMasterSelectedImage;

  @NonNull
  public final TextView masterAverageRatingTextView;

  @NonNull
  public final ImageView masterPhoto;

  @NonNull
  public final TextView masterVisitsCountText;

  @NonNull
  public final TextView nameSurnameText;

  /**
   * Private; bind calls it only after all five lookups returned non-null.
   */
  private FastServiceMasterItemBinding(@NonNull CustomCardView rootView,
      @NonNull ImageView isMasterSelectedImage, @NonNull TextView masterAverageRatingTextView,
      @NonNull ImageView masterPhoto, @NonNull TextView masterVisitsCountText,
      @NonNull TextView nameSurnameText) {
    this.rootView = rootView;
    this.isMasterSelectedImage = isMasterSelectedImage;
    this.masterAverageRatingTextView = masterAverageRatingTextView;
    this.masterPhoto = masterPhoto;
    this.masterVisitsCountText = masterVisitsCountText;
    this.nameSurnameText = nameSurnameText;
  }

  @Override
  @NonNull
  public CustomCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FastServiceMasterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the card is not attached and takes no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastServiceMasterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned View is the CustomCardView root; with true the inflater
    // would return parent and the cast in bind would fail.
    View root = inflater.inflate(R.layout.fast_service_master_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastServiceMasterItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The check order is isMasterSelectedImage, masterAverageRatingTextView, masterPhoto,
      // masterVisitsCountText, nameSurnameText; a layout missing masterPhoto and nameSurnameText
      // reports masterPhoto.
      id = R.id.isMasterSelectedImage;
      ImageView isMasterSelectedImage = ViewBindings.findChildViewById(rootView, id);
      if (isMasterSelectedImage == null) {
        break missingId;
      }

      id = R.id.masterAverageRatingTextView;
      TextView masterAverageRatingTextView = ViewBindings.findChildViewById(rootView, id);
      if (masterAverageRatingTextView == null) {
        break missingId;
      }

      id = R.id.masterPhoto;
      ImageView masterPhoto = ViewBindings.findChildViewById(rootView, id);
      if (masterPhoto == null) {
        break missingId;
      }

      id = R.id.masterVisitsCountText;
      TextView masterVisitsCountText = ViewBindings.findChildViewById(rootView, id);
      if (masterVisitsCountText == null) {
        break missingId;
      }

      id = R.id.nameSurnameText;
      TextView nameSurnameText = ViewBindings.findChildViewById(rootView, id);
      if (nameSurnameText == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a CustomCardView.
      return new FastServiceMasterItemBinding((CustomCardView) rootView, isMasterSelectedImage,
          masterAverageRatingTextView, masterPhoto, masterVisitsCountText, nameSurnameText);
    }
    // Only reached through a break, so id names the view whose lookup returned null, given as a
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
