/*
 * Binds the item_filter_model layout: a ConstraintLayout root holding a checkbox, an expand icon,
 * a model name, a separator and a nested RecyclerView named submodelList. inflate builds the tree
 * and passes it to bind, which resolves the five children by id in a fixed order. bind fails with
 * a NullPointerException naming the first child that is absent. The resulting fields are final, so
 * a binding keeps pointing at the same views for its whole life.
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

import com.google.android.material.checkbox.MaterialCheckBox;

import ru.cylatra.rolf.R;

public final class ItemFilterModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final ImageView expandSubmodels;

  @NonNull
  public final TextView modelName;

  @NonNull
  public final View separator;

  /**
   * Only the view is bound here; this class sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView submodelList;

  private ItemFilterModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox checkbox, @NonNull ImageView expandSubmodels,
      @NonNull TextView modelName, @NonNull View separator, @NonNull RecyclerView submodelList) {
    this.rootView = rootView;
    this.checkbox = checkbox;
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
  public static ItemFilterModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the inflater returns this layout's root, not parent;
    // attaching happens below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_filter_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterModelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup; a null result breaks out so the throw can report that
    // id, and the children after it are not checked.
    missingId: {
      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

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
      // Typed as a plain View, so any view carrying the separator id passes.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.submodelList;
      RecyclerView submodelList = ViewBindings.findChildViewById(rootView, id);
      if (submodelList == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once all five children are found.
      return new ItemFilterModelBinding((ConstraintLayout) rootView, checkbox, expandSubmodels,
          modelName, separator, submodelList);
    }
    // Resolves the id to its resource name for the message; only reached after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
