/*
 * Gives typed access to the views of the item_promo layout, whose root is a CardView holding three
 * TextViews and an ImageView. inflate builds the views and passes the root to bind. bind looks up
 * each required child by id, in a fixed order, and either returns the binding or throws at the
 * first absent one. The public final fields are set once by the private constructor.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ItemPromoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts to CardView only when all four children were found.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView promoDate;

  @NonNull
  public final ImageView promoImg;

  @NonNull
  public final TextView promoText;

  @NonNull
  public final TextView promoTitle;

  private ItemPromoBinding(@NonNull CardView rootView, @NonNull TextView promoDate,
      @NonNull ImageView promoImg, @NonNull TextView promoText, @NonNull TextView promoTitle) {
    this.rootView = rootView;
    this.promoDate = promoDate;
    this.promoImg = promoImg;
    this.promoText = promoText;
    this.promoTitle = promoTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout parameters and still
    // returns the root. The addView below attaches it and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this block to the exception below. With promo_img and
    // promo_title both missing, only promo_img is reported, because it is checked first.
    missingId: {
      id = R.id.promo_date;
      TextView promoDate = ViewBindings.findChildViewById(rootView, id);
      if (promoDate == null) {
        break missingId;
      }

      id = R.id.promo_img;
      // findChildViewById is generic, so the result is cast to ImageView on assignment. A view of
      // another class under this id gives a ClassCastException rather than the missing-view
      // exception.
      ImageView promoImg = ViewBindings.findChildViewById(rootView, id);
      if (promoImg == null) {
        break missingId;
      }

      id = R.id.promo_text;
      TextView promoText = ViewBindings.findChildViewById(rootView, id);
      if (promoText == null) {
        break missingId;
      }

      id = R.id.promo_title;
      TextView promoTitle = ViewBindings.findChildViewById(rootView, id);
      if (promoTitle == null) {
        break missingId;
      }

      // The cast runs after the lookups, so a missing child is reported before a root of the wrong
      // class is detected.
      return new ItemPromoBinding((CardView) rootView, promoDate, promoImg, promoText, promoTitle);
    }
    // getResourceName turns the failed id into a package:id/entry name, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
