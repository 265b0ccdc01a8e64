/*
 * Binds the item_list_auto_garant_service layout: a checkbox, an info image and three text views
 * under a ConstraintLayout root. bind serves both a freshly inflated row from inflate and a view
 * inflated elsewhere. Both routes end in the private constructor, which runs only once all five
 * children are found. The fields are final and public, so callers read the views directly and
 * never query by id again.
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

import com.google.android.material.checkbox.MaterialCheckBox;

import ru.cylatra.rolf.R;

public final class ItemListAutoGarantServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox checkBoxAccept;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPricePackage;

  @NonNull
  public final TextView tvVat;

  private ItemListAutoGarantServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox checkBoxAccept, @NonNull ImageView ivInfo,
      @NonNull TextView tvMessage, @NonNull TextView tvPricePackage, @NonNull TextView tvVat) {
    this.rootView = rootView;
    this.checkBoxAccept = checkBoxAccept;
    this.ivInfo = ivInfo;
    this.tvMessage = tvMessage;
    this.tvPricePackage = tvPricePackage;
    this.tvVat = tvVat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListAutoGarantServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no parent-derived layout params, which the caller adds to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListAutoGarantServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_auto_garant_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListAutoGarantServiceBinding bind(@NonNull View rootView) {
    // Records each id just before its lookup, so the error path reports the first missing view in
    // the order checkBoxAccept, iv_info, tv_message, tv_price_package, tv_vat.
    int id;
    missingId: {
      id = R.id.checkBoxAccept;
      // If the view with this id exists but is not a MaterialCheckBox, the assignment throws
      // ClassCastException instead of the missing-view exception.
      MaterialCheckBox checkBoxAccept = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAccept == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_price_package;
      TextView tvPricePackage = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePackage == null) {
        break missingId;
      }

      id = R.id.tv_vat;
      TextView tvVat = ViewBindings.findChildViewById(rootView, id);
      if (tvVat == null) {
        break missingId;
      }

      return new ItemListAutoGarantServiceBinding((ConstraintLayout) rootView, checkBoxAccept,
          ivInfo, tvMessage, tvPricePackage, tvVat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as NullPointerException with the resource name appended. For example,
    // when only tv_vat is absent, the other four lookups succeed first and the message ends with
    // that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
