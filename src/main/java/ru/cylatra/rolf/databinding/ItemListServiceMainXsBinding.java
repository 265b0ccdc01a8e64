/*
 * Holds typed references to item_list_service_main_xs: a LinearLayout root with image, imageCard,
 * newLabel and title. inflate produces the tree detached, attaches it when attachToParent is true,
 * and calls bind. bind looks up the four children in that order and throws a NullPointerException
 * naming the first one absent. Otherwise it casts the root and fills the fields through the
 * private constructor.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.cylatra.rolf.R;

public final class ItemListServiceMainXsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * A MaterialCardView child inside the LinearLayout root. bind requires the view under imageCard
   * to be of this type, or the assignment throws ClassCastException.
   */
  @NonNull
  public final MaterialCardView imageCard;

  @NonNull
  public final TextView newLabel;

  /**
   * Declared as AppCompatTextView, so a plain TextView under the title id would fail the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView title;

  private ItemListServiceMainXsBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull MaterialCardView imageCard, @NonNull TextView newLabel,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.imageCard = imageCard;
    this.newLabel = newLabel;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListServiceMainXsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListServiceMainXsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_service_main_xs, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null. root stays the LinearLayout whether or
      // not it is attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListServiceMainXsBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageCard;
      MaterialCardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.newLabel;
      TextView newLabel = ViewBindings.findChildViewById(rootView, id);
      if (newLabel == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; another type throws ClassCastException.
      return new ItemListServiceMainXsBinding((LinearLayout) rootView, image, imageCard, newLabel,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
