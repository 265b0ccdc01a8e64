/*
 * Gives typed access to item_list_service_main_m: a MaterialCardView root with an ImageView,
 * image, and a TextView, newLabel. The inflate overloads create the tree and call bind. bind finds
 * image, then newLabel, and throws a NullPointerException naming the first one absent. Otherwise
 * it casts the root and builds the binding.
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

public final class ItemListServiceMainMBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView newLabel;

  private ItemListServiceMainMBinding(@NonNull MaterialCardView rootView, @NonNull ImageView image,
      @NonNull TextView newLabel) {
    this.rootView = rootView;
    this.image = image;
    this.newLabel = newLabel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListServiceMainMBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListServiceMainMBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for layout params. attachToParent true requires
    // a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_list_service_main_m, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListServiceMainMBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.newLabel;
      TextView newLabel = ViewBindings.findChildViewById(rootView, id);
      if (newLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a MaterialCardView.
      return new ItemListServiceMainMBinding((MaterialCardView) rootView, image, newLabel);
    }
    // If image is found but newLabel is not, id equals R.id.newLabel here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
