/*
 * Gives typed access to the item_list_auto_garant_package_service layout: a divider view, an info
 * image and a message text under a ConstraintLayout root. The inflate overloads only produce the
 * root and delegate to bind. bind performs every id lookup and either returns a binding with all
 * three children set or throws, so no instance holds a null field.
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

public final class ItemListAutoGarantPackageServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView tvMessage;

  private ItemListAutoGarantPackageServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ImageView ivInfo, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivInfo = ivInfo;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListAutoGarantPackageServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListAutoGarantPackageServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand instead of inside inflate keeps the inflated row as the value passed to
    // bind; inflating with attach true would return parent instead.
    View root = inflater.inflate(R.layout.item_list_auto_garant_package_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListAutoGarantPackageServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, so an
      // id placed only on the root would count as missing.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      return new ItemListAutoGarantPackageServiceBinding((ConstraintLayout) rootView, divider,
          ivInfo, tvMessage);
    }
    // Converts the numeric id into its package:type/name string, so when only the message view is
    // absent the text ends with id/tv_message instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
