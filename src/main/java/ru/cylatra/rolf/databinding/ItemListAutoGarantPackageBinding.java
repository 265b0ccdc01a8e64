/*
 * Binds the item_list_auto_garant_package layout: a checkbox, a RecyclerView and three text views,
 * each held in a final public field next to the private ConstraintLayout root. The one-argument
 * inflate delegates to the three-argument one, which inflates the resource, optionally adds it to
 * parent and passes the root to bind. bind looks up every child by id and either returns a
 * complete binding or throws. Nothing in this class sets an adapter or layout manager on the
 * RecyclerView.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import ru.cylatra.rolf.R;

public final class ItemListAutoGarantPackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox checkBoxAccept;

  @NonNull
  public final RecyclerView rvPackageServices;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVat;

  private ItemListAutoGarantPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox checkBoxAccept, @NonNull RecyclerView rvPackageServices,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle, @NonNull TextView tvVat) {
    this.rootView = rootView;
    this.checkBoxAccept = checkBoxAccept;
    this.rvPackageServices = rvPackageServices;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvVat = tvVat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListAutoGarantPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListAutoGarantPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_auto_garant_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListAutoGarantPackageBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id of the
    // lookup that failed, which the code below turns into a resource name.
    int id;
    // Lookups run in field order and the first null breaks out, so if tv_price and tv_vat are both
    // missing the exception names only tv_price.
    missingId: {
      id = R.id.checkBoxAccept;
      MaterialCheckBox checkBoxAccept = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAccept == null) {
        break missingId;
      }

      id = R.id.rv_package_services;
      RecyclerView rvPackageServices = ViewBindings.findChildViewById(rootView, id);
      if (rvPackageServices == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vat;
      TextView tvVat = ViewBindings.findChildViewById(rootView, id);
      if (tvVat == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all five
      // children were found, instead of the missing-view exception.
      return new ItemListAutoGarantPackageBinding((ConstraintLayout) rootView, checkBoxAccept,
          rvPackageServices, tvPrice, tvTitle, tvVat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
