/*
 * Binds the item_profile_car_description_document layout, which is inflated straight into a
 * caller's parent. The root is that parent, and the fields are an edit icon, a separator view and
 * name and value texts. inflate requires parent, attaches the views to it and binds it. bind
 * checks ivEdit, separator, tvName and tvValue in that order and throws for the first one missing.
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

public final class ItemProfileCarDescriptionDocumentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivEdit;

  /**
   * Typed as plain View, so any view class with the separator id satisfies the lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  private ItemProfileCarDescriptionDocumentBinding(@NonNull View rootView,
      @NonNull ImageView ivEdit, @NonNull View separator, @NonNull TextView tvName,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.separator = separator;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileCarDescriptionDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because the views are attached to parent, repeated calls on the same parent stack more views
    // in it, and later lookups may then find the earlier copies.
    inflater.inflate(R.layout.item_profile_car_description_document, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemProfileCarDescriptionDocumentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, R.id.ivEdit);
      if (ivEdit == null) {
        id = R.id.ivEdit;
        break missingId;
      }

      View separator = ViewBindings.findChildViewById(rootView, R.id.separator);
      if (separator == null) {
        id = R.id.separator;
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

      return new ItemProfileCarDescriptionDocumentBinding(rootView, ivEdit, separator, tvName,
          tvValue);
    }
    // Turns the numeric id into its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
