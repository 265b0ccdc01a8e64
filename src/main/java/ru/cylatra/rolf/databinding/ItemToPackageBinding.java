/*
 * Binds a linear layout item holding two custom recycler views with their labels, a package text
 * view, two image views and a delimiter view. Both inflate overloads end in bind, which looks up
 * all eight children in declaration order and throws on the first one absent; a successful call
 * returns a binding whose every field is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.service.request.ui.to_package.CustomRecyclerView;

public final class ItemToPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final View delimiter;

  @NonNull
  public final ImageView image;

  /**
   * Typed as the project's CustomRecyclerView, so the layout must declare this id on that class; a
   * view of another class there fails the cast during bind.
   */
  @NonNull
  public final CustomRecyclerView spareParts;

  @NonNull
  public final TextView sparePartsLabel;

  @NonNull
  public final TextView toPackage;

  @NonNull
  public final CustomRecyclerView works;

  @NonNull
  public final TextView worksLabel;

  private ItemToPackageBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull View delimiter, @NonNull ImageView image, @NonNull CustomRecyclerView spareParts,
      @NonNull TextView sparePartsLabel, @NonNull TextView toPackage,
      @NonNull CustomRecyclerView works, @NonNull TextView worksLabel) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.delimiter = delimiter;
    this.image = image;
    this.spareParts = spareParts;
    this.sparePartsLabel = sparePartsLabel;
    this.toPackage = toPackage;
    this.works = works;
    this.worksLabel = worksLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters from the file are not applied against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself, which bind needs for its
    // LinearLayout cast; returning the parent instead would break that cast.
    View root = inflater.inflate(R.layout.item_to_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToPackageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The order here sets which id is reported: with both arrow and works missing, the exception
      // names arrow.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.delimiter;
      View delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.spare_parts;
      CustomRecyclerView spareParts = ViewBindings.findChildViewById(rootView, id);
      if (spareParts == null) {
        break missingId;
      }

      id = R.id.spare_parts_label;
      TextView sparePartsLabel = ViewBindings.findChildViewById(rootView, id);
      if (sparePartsLabel == null) {
        break missingId;
      }

      id = R.id.to_package;
      TextView toPackage = ViewBindings.findChildViewById(rootView, id);
      if (toPackage == null) {
        break missingId;
      }

      // works and spare_parts are distinct ids, and both must be present for bind to succeed.
      id = R.id.works;
      CustomRecyclerView works = ViewBindings.findChildViewById(rootView, id);
      if (works == null) {
        break missingId;
      }

      id = R.id.works_label;
      TextView worksLabel = ViewBindings.findChildViewById(rootView, id);
      if (worksLabel == null) {
        break missingId;
      }

      return new ItemToPackageBinding((LinearLayout) rootView, arrow, delimiter, image, spareParts,
          sparePartsLabel, toPackage, works, worksLabel);
    }
    // getResourceName turns the numeric id into its resource name, so the message reads by name,
    // for example ending in id/works.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
