/*
 * Binds item_genergy_center_service: a root ConstraintLayout with a delimiter view, a selection
 * ImageView and a name TextView. inflate creates the views and calls bind, which looks up the
 * three children in a fixed order and builds the binding only when all are present. The first
 * absent child aborts bind with an exception naming its ID.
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

public final class ItemGenergyCenterServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View delimiter;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvGenergyCenterName;

  private ItemGenergyCenterServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull View delimiter, @NonNull ImageView ivSelected,
      @NonNull TextView tvGenergyCenterName) {
    this.rootView = rootView;
    this.delimiter = delimiter;
    this.ivSelected = ivSelected;
    this.tvGenergyCenterName = tvGenergyCenterName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenergyCenterServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenergyCenterServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation; it gains the root only when
    // attachToParent is true, and then it must be non-null.
    View root = inflater.inflate(R.layout.item_genergy_center_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenergyCenterServiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.delimiter;
      View delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      // The resource ID uses snake case, tv_genergy_center_name, while the field is
      // tvGenergyCenterName. A missing view is reported by the resource name, not the field name.
      id = R.id.tv_genergy_center_name;
      TextView tvGenergyCenterName = ViewBindings.findChildViewById(rootView, id);
      if (tvGenergyCenterName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new ItemGenergyCenterServiceBinding((ConstraintLayout) rootView, delimiter, ivSelected,
          tvGenergyCenterName);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
