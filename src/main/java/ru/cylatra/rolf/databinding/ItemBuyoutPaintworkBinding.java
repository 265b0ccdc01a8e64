/*
 * Inflates the item_buyout_paintwork layout and binds seven views under its ConstraintLayout root:
 * a divider, a remove ImageView, a title TextView, and two price fields. Each price field is a
 * TextInputEditText with a matching TextInputLayout, one pair named PriceFrom and one named
 * PriceTo. Both inflate overloads end in bind, which checks the ids in a fixed order and throws on
 * the first absent one. A returned binding therefore has all seven views, with the edit texts and
 * their layouts held as separate fields.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import ru.cylatra.rolf.R;

/**
 * Typed references to the views of the item_buyout_paintwork layout.
 */
public final class ItemBuyoutPaintworkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageViewRemovePaintwork;

  @NonNull
  public final TextInputEditText textInputEditTextPriceFrom;

  @NonNull
  public final TextInputEditText textInputEditTextPriceTo;

  @NonNull
  public final TextInputLayout textInputLayoutPriceFrom;

  @NonNull
  public final TextInputLayout textInputLayoutPriceTo;

  @NonNull
  public final TextView textViewPaintworkTitle;

  /**
   * Private, so instances come only from bind, after every view was found.
   */
  private ItemBuyoutPaintworkBinding(@NonNull ConstraintLayout rootView, @NonNull View divider, @NonNull ImageView imageViewRemovePaintwork, @NonNull TextInputEditText textInputEditTextPriceFrom, @NonNull TextInputEditText textInputEditTextPriceTo, @NonNull TextInputLayout textInputLayoutPriceFrom, @NonNull TextInputLayout textInputLayoutPriceTo, @NonNull TextView textViewPaintworkTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageViewRemovePaintwork = imageViewRemovePaintwork;
    this.textInputEditTextPriceFrom = textInputEditTextPriceFrom;
    this.textInputEditTextPriceTo = textInputEditTextPriceTo;
    this.textInputLayoutPriceFrom = textInputLayoutPriceFrom;
    this.textInputLayoutPriceTo = textInputLayoutPriceTo;
    this.textViewPaintworkTitle = textViewPaintworkTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyoutPaintworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyoutPaintworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the parent, if any, only supplies layout params and attachment
    // happens through addView below.
    View root = inflater.inflate(R.layout.item_buyout_paintwork, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyoutPaintworkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageViewRemovePaintwork;
      ImageView imageViewRemovePaintwork = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRemovePaintwork == null) {
        break missingId;
      }

      // The edit texts are looked up before their TextInputLayouts. If a price field and its
      // layout are both missing, the edit text's id is the one reported.
      id = R.id.textInputEditTextPriceFrom;
      TextInputEditText textInputEditTextPriceFrom = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextPriceFrom == null) {
        break missingId;
      }

      id = R.id.textInputEditTextPriceTo;
      TextInputEditText textInputEditTextPriceTo = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextPriceTo == null) {
        break missingId;
      }

      id = R.id.textInputLayoutPriceFrom;
      TextInputLayout textInputLayoutPriceFrom = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPriceFrom == null) {
        break missingId;
      }

      id = R.id.textInputLayoutPriceTo;
      TextInputLayout textInputLayoutPriceTo = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPriceTo == null) {
        break missingId;
      }

      id = R.id.textViewPaintworkTitle;
      TextView textViewPaintworkTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaintworkTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. The cast throws ClassCastException unless the
      // root is a ConstraintLayout.
      return new ItemBuyoutPaintworkBinding((ConstraintLayout) rootView, divider, imageViewRemovePaintwork, textInputEditTextPriceFrom, textInputEditTextPriceTo, textInputLayoutPriceFrom, textInputLayoutPriceTo, textViewPaintworkTitle);
    }
    // If only textViewPaintworkTitle is missing, all six earlier lookups succeed and the message
    // names textViewPaintworkTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
