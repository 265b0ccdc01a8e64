/*
 * Binds the item_buyout_wheel_info layout to seven typed child views and its ConstraintLayout
 * root. A caller either inflates the layout through one of the two inflate methods, which both end
 * in bind, or passes an already inflated view straight to bind. bind looks up each child by id in
 * a fixed order. On the first miss it throws a NullPointerException naming that id, so a returned
 * instance always holds every view.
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

/**
 * Typed references to the views of the item_buyout_wheel_info layout.
 */
public final class ItemBuyoutWheelInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView imageViewChecked;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewVariant1;

  @NonNull
  public final TextView textViewVariant2;

  @NonNull
  public final ImageView textViewVariantChecker1;

  @NonNull
  public final ImageView textViewVariantChecker2;

  /**
   * Private, so an instance can only come from bind, after every lookup has returned a non-null
   * view.
   */
  private ItemBuyoutWheelInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View divider2, @NonNull ImageView imageViewChecked, @NonNull TextView textViewName, @NonNull TextView textViewVariant1, @NonNull TextView textViewVariant2, @NonNull ImageView textViewVariantChecker1, @NonNull ImageView textViewVariantChecker2) {
    this.rootView = rootView;
    this.divider2 = divider2;
    this.imageViewChecked = imageViewChecked;
    this.textViewName = textViewName;
    this.textViewVariant1 = textViewVariant1;
    this.textViewVariant2 = textViewVariant2;
    this.textViewVariantChecker1 = textViewVariantChecker1;
    this.textViewVariantChecker2 = textViewVariantChecker2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyoutWheelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyoutWheelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, even when attachToParent is true: parent only supplies
    // layout params, and the next line attaches the root by hand. When attachToParent is true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.item_buyout_wheel_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyoutWheelInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the missing view; the
    // labeled block lets each failed lookup jump straight to the error code below it.
    int id;
    missingId: {
      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.imageViewChecked;
      ImageView imageViewChecked = ViewBindings.findChildViewById(rootView, id);
      if (imageViewChecked == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewVariant1;
      TextView textViewVariant1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewVariant1 == null) {
        break missingId;
      }

      id = R.id.textViewVariant2;
      TextView textViewVariant2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewVariant2 == null) {
        break missingId;
      }

      id = R.id.textViewVariantChecker1;
      ImageView textViewVariantChecker1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewVariantChecker1 == null) {
        break missingId;
      }

      id = R.id.textViewVariantChecker2;
      ImageView textViewVariantChecker2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewVariantChecker2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemBuyoutWheelInfoBinding((ConstraintLayout) rootView, divider2, imageViewChecked, textViewName, textViewVariant1, textViewVariant2, textViewVariantChecker1, textViewVariantChecker2);
    }
    // Reached only by a break. For example, if textViewName is missing, the lookups after it are
    // never tried, and its numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
