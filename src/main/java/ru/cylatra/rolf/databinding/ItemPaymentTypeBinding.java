/*
 * Gives typed access to the item_payment_type layout: a MaterialCardView root holding an ImageView
 * and a TextView. inflate builds the views and hands the root to bind. bind finds both children by
 * id and builds the binding, or throws naming the one it could not find.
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

public final class ItemPaymentTypeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts to MaterialCardView only after both children are found.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivPaymentTypeCardImage;

  @NonNull
  public final TextView tvPaymentTypeDescription;

  private ItemPaymentTypeBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivPaymentTypeCardImage, @NonNull TextView tvPaymentTypeDescription) {
    this.rootView = rootView;
    this.ivPaymentTypeCardImage = ivPaymentTypeCardImage;
    this.tvPaymentTypeDescription = tvPaymentTypeDescription;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is left to the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_payment_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A null lookup breaks to the exception after this block. The image is checked first, so when
    // both views are missing the image id is the one reported.
    missingId: {
      id = R.id.iv_payment_type_card_image;
      ImageView ivPaymentTypeCardImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentTypeCardImage == null) {
        break missingId;
      }

      id = R.id.tv_payment_type_description;
      TextView tvPaymentTypeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTypeDescription == null) {
        break missingId;
      }

      // A root of another class that still holds both children fails here with a
      // ClassCastException.
      return new ItemPaymentTypeBinding((MaterialCardView) rootView, ivPaymentTypeCardImage,
          tvPaymentTypeDescription);
    }
    // id still holds the lookup that failed. Its resource name, of the form package:id/entry, is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
