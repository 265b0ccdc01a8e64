/*
 * Binds R.layout.item_banner_car_rental, a MaterialCardView holding a car-rental image, an info
 * icon, a title and a description. inflate creates the tree, attaches it when asked, and passes
 * the root to bind. bind finds the four children in order and stops at the first missing ID, then
 * stores them with the root in final fields for the caller to fill.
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

public final class ItemBannerCarRentalBinding implements ViewBinding {
  /**
   * Card view at the top of the layout, returned by getRoot with its MaterialCardView type kept.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivCarRentalImage;

  @NonNull
  public final ImageView ivCarRentalInfoIcon;

  @NonNull
  public final TextView tvCarRentalDescription;

  @NonNull
  public final TextView tvCarRentalTitle;

  /**
   * Private; only bind creates instances, after finding all four children.
   */
  private ItemBannerCarRentalBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivCarRentalImage, @NonNull ImageView ivCarRentalInfoIcon,
      @NonNull TextView tvCarRentalDescription, @NonNull TextView tvCarRentalTitle) {
    this.rootView = rootView;
    this.ivCarRentalImage = ivCarRentalImage;
    this.ivCarRentalInfoIcon = ivCarRentalInfoIcon;
    this.tvCarRentalDescription = tvCarRentalDescription;
    this.tvCarRentalTitle = tvCarRentalTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerCarRentalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerCarRentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return this layout's root; the parent is used
    // only for layout params.
    View root = inflater.inflate(R.layout.item_banner_car_rental, parent, false);
    // A null parent with attachToParent true causes a NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerCarRentalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id holds each ID before its lookup, so on a break it names the view not found.
      id = R.id.ivCarRentalImage;
      ImageView ivCarRentalImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCarRentalImage == null) {
        break missingId;
      }

      id = R.id.ivCarRentalInfoIcon;
      ImageView ivCarRentalInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCarRentalInfoIcon == null) {
        break missingId;
      }

      id = R.id.tvCarRentalDescription;
      TextView tvCarRentalDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCarRentalDescription == null) {
        break missingId;
      }

      id = R.id.tvCarRentalTitle;
      TextView tvCarRentalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCarRentalTitle == null) {
        break missingId;
      }

      // The cast to MaterialCardView runs only after all four lookups succeed; another root type
      // throws ClassCastException.
      return new ItemBannerCarRentalBinding((MaterialCardView) rootView, ivCarRentalImage,
          ivCarRentalInfoIcon, tvCarRentalDescription, tvCarRentalTitle);
    }
    // Converts the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked exception, so a layout that lacks one of these IDs fails at the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
