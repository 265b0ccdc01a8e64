/*
 * Binds the item_service_brand layout: a ConstraintLayout root with two TextViews, brand and
 * group, and an ImageView, img. bind looks these three up in that order under a given root and
 * builds the binding only once all are found, so its public fields are never null. inflate just
 * creates the tree from the layout resource and delegates to bind. A missing child aborts with a
 * NullPointerException that names its resource id.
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

public final class ItemServiceBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView brand;

  @NonNull
  public final TextView group;

  @NonNull
  public final ImageView img;

  private ItemServiceBrandBinding(@NonNull ConstraintLayout rootView, @NonNull TextView brand,
      @NonNull TextView group, @NonNull ImageView img) {
    this.rootView = rootView;
    this.brand = brand;
    this.group = group;
    this.img = img;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false sizes the root for that container without adding it; attaching is
    // left to the flag below.
    View root = inflater.inflate(R.layout.item_service_brand, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceBrandBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its id so that the error names it.
    int id;
    missingId: {
      id = R.id.brand;
      TextView brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.group;
      TextView group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      // img is checked last, so if group and img are both absent, the error names group.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout.
      return new ItemServiceBrandBinding((ConstraintLayout) rootView, brand, group, img);
    }
    // The message ends with the full resource name of the first absent child, such as
    // package:id/brand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
