/*
 * Binds the item_predefined_filter_extended layout: the same image and text pair as the plain
 * filter item, plus a badge image. inflate produces the root and hands it to bind. bind finds the
 * badge first, then the image, then the text, and casts the root to ConstraintLayout before
 * building the holder.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ItemPredefinedFilterExtendedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the id iv_badge_new; the field name is the camel-case form of that id.
   */
  @NonNull
  public final ImageView ivBadgeNew;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvText;

  private ItemPredefinedFilterExtendedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBadgeNew, @NonNull ImageView ivImage, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivBadgeNew = ivBadgeNew;
    this.ivImage = ivImage;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPredefinedFilterExtendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPredefinedFilterExtendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_predefined_filter_extended, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true; parent must then be non-null, because addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPredefinedFilterExtendedBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The badge is checked first, so a layout that lacks it reports iv_badge_new even if
            // ivImage or tvText is missing too.
            ImageView ivBadgeNew = ViewBindings.findChildViewById(rootView, R.id.iv_badge_new);
            if (ivBadgeNew == null) {
                id = R.id.iv_badge_new;
                break missingId;
            }

            ImageView ivImage = ViewBindings.findChildViewById(rootView, R.id.ivImage);
            if (ivImage == null) {
                id = R.id.ivImage;
                break missingId;
            }

            TextView tvText = ViewBindings.findChildViewById(rootView, R.id.tvText);
            if (tvText == null) {
                id = R.id.tvText;
                break missingId;
            }

            return new ItemPredefinedFilterExtendedBinding((ConstraintLayout) rootView, ivBadgeNew, ivImage, tvText);
        }
        // Reached only through a break, so id holds the id of the first missing view here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
