/*
 * Binds the item_profile_car_description_block layout, which is inflated directly into a caller's
 * parent, so the binding's root is that parent rather than a view from the layout. inflate
 * attaches the inflated views to parent and binds parent. bind then finds ivEdit, tvName and
 * tvValue beneath it.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ItemProfileCarDescriptionBlockBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  private ItemProfileCarDescriptionBlockBinding(@NonNull View rootView, @NonNull ImageView ivEdit,
      @NonNull TextView tvName, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileCarDescriptionBlockBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required: without it, nothing would receive the inflated views and there would be
    // no root to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent, which is why parent, not the
    // returned view, is bound next.
    inflater.inflate(R.layout.item_profile_car_description_block, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemProfileCarDescriptionBlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If parent already holds another view with one of these ids, the lookup may return that
      // earlier view instead.
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, R.id.ivEdit);
      if (ivEdit == null) {
        id = R.id.ivEdit;
        break missingId;
      }

      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
      if (tvName == null) {
        id = R.id.tvName;
        break missingId;
      }

      TextView tvValue = ViewBindings.findChildViewById(rootView, R.id.tvValue);
      if (tvValue == null) {
        id = R.id.tvValue;
        break missingId;
      }

      return new ItemProfileCarDescriptionBlockBinding(rootView, ivEdit, tvName, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
