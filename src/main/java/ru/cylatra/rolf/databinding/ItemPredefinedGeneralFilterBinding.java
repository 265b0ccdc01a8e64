/*
 * Binds the item_predefined_general_filter layout, whose ConstraintLayout root holds an image and
 * a text view, to two final fields. Either inflate overload creates the layout and passes its root
 * to bind. bind looks up ivImage and tvText, and if either is missing it throws with the first
 * missing id instead of leaving a field null.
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

public final class ItemPredefinedGeneralFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvText;

  private ItemPredefinedGeneralFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPredefinedGeneralFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPredefinedGeneralFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view returned by inflate is the layout root, not parent, because attachToRoot is false;
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_predefined_general_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPredefinedGeneralFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches below the root for the id and returns null when nothing
      // matches, which leads to the break below.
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

      return new ItemPredefinedGeneralFilterBinding((ConstraintLayout) rootView, ivImage, tvText);
    }
    // Builds the message from the full resource name, so the missing id is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
