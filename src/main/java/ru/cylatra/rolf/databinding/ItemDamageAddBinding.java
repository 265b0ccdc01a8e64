/*
 * Binds the item_damage_add layout to a divider view, a ShapeableImageView, a removal image, an
 * ExternalInputView and a title text under a ConstraintLayout root. The inflate overloads create
 * the tree and pass its root to bind. bind resolves the five children in order and throws on the
 * first missing one, naming its id. Instances are built only through bind, so every field is
 * guaranteed non-null.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.customviews.ExternalInputView;

public final class ItemDamageAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerView;

  /**
   * Typed as ShapeableImageView; a layout child with this id of another class fails in bind with
   * ClassCastException instead of a null check.
   */
  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final AppCompatImageView imageViewRemoveDamage;

  @NonNull
  public final ExternalInputView inputView;

  @NonNull
  public final TextView textViewDamageTitle;

  private ItemDamageAddBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerView,
      @NonNull ShapeableImageView imageView, @NonNull AppCompatImageView imageViewRemoveDamage,
      @NonNull ExternalInputView inputView, @NonNull TextView textViewDamageTitle) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.imageView = imageView;
    this.imageViewRemoveDamage = imageViewRemoveDamage;
    this.inputView = inputView;
    this.textViewDamageTitle = textViewDamageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDamageAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDamageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_damage_add, parent, false);
    // Attaching needs a non-null parent; with false, the caller adds the returned root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDamageAddBinding bind(@NonNull View rootView) {
    int id;
    // Order is dividerView, imageView, imageViewRemoveDamage, inputView, textViewDamageTitle; the
    // id of the first null lookup is kept for the error message.
    missingId: {
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewRemoveDamage;
      AppCompatImageView imageViewRemoveDamage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRemoveDamage == null) {
        break missingId;
      }

      id = R.id.inputView;
      // ExternalInputView comes from this app's customviews package; the lookup only resolves it
      // and does not configure it.
      ExternalInputView inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.textViewDamageTitle;
      TextView textViewDamageTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDamageTitle == null) {
        break missingId;
      }

      // All five children exist here; the final cast requires a ConstraintLayout root.
      return new ItemDamageAddBinding((ConstraintLayout) rootView, dividerView, imageView,
          imageViewRemoveDamage, inputView, textViewDamageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
