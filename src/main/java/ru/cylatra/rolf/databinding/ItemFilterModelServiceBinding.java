/*
 * Wraps a view inflated from item_filter_model_service and exposes its root ConstraintLayout and
 * four required children as typed final fields. Both inflate overloads end in bind, and bind can
 * also be called on a view already inflated from the same layout. bind finds every child before
 * the private constructor runs, so a finished instance never holds a null field. A missing child
 * stops construction with an exception instead.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ItemFilterModelServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView expandSubmodels;

  @NonNull
  public final TextView modelName;

  @NonNull
  public final View separator;

  @NonNull
  public final RecyclerView submodelList;

  private ItemFilterModelServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView expandSubmodels, @NonNull TextView modelName, @NonNull View separator,
      @NonNull RecyclerView submodelList) {
    this.rootView = rootView;
    this.expandSubmodels = expandSubmodels;
    this.modelName = modelName;
    this.separator = separator;
    this.submodelList = submodelList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterModelServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterModelServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, while false
    // keeps it detached. Attaching happens on the next lines only when asked, and then parent must
    // not be null or addView throws.
    View root = inflater.inflate(R.layout.item_filter_model_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterModelServiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.expandSubmodels;
      ImageView expandSubmodels = ViewBindings.findChildViewById(rootView, id);
      if (expandSubmodels == null) {
        break missingId;
      }

      id = R.id.modelName;
      TextView modelName = ViewBindings.findChildViewById(rootView, id);
      if (modelName == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.submodelList;
      RecyclerView submodelList = ViewBindings.findChildViewById(rootView, id);
      if (submodelList == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemFilterModelServiceBinding((ConstraintLayout) rootView, expandSubmodels,
          modelName, separator, submodelList);
    }
    // getResourceName returns the package:type/entry form, so a missing modelName is reported with
    // a name ending in id/modelName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
