/*
 * Wraps the item_catalog_choose_generation layout: a ConstraintLayout row with a MaterialCheckBox,
 * an expand ImageView, a nested RecyclerView for generations, a model-name TextView and a
 * separator View. inflate creates the view tree, and bind resolves all five children by id before
 * the private constructor stores them. If any child is absent, no binding is returned. Instead
 * bind throws, naming that id.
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

public final class ItemCatalogChooseGenerationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox checkbox;

  /**
   * An ImageView only; any expand or collapse behaviour is wired up by callers.
   */
  @NonNull
  public final ImageView expandGenerations;

  /**
   * Bound but not set up here; the adapter and layout manager of this nested list must be supplied
   * by the caller.
   */
  @NonNull
  public final RecyclerView generations;

  @NonNull
  public final TextView modelName;

  @NonNull
  public final View separator;

  private ItemCatalogChooseGenerationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox checkbox, @NonNull ImageView expandGenerations,
      @NonNull RecyclerView generations, @NonNull TextView modelName, @NonNull View separator) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.expandGenerations = expandGenerations;
    this.generations = generations;
    this.modelName = modelName;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogChooseGenerationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogChooseGenerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attach during inflation; the parent only shapes the root's layout params, and the
    // optional addView below does the attaching.
    View root = inflater.inflate(R.layout.item_catalog_choose_generation, parent, false);
    // If attachToParent is true, parent must not be null, because parent.addView would throw on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogChooseGenerationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in field order: checkbox, expandGenerations, generations, modelName, separator.
    // The first null exits the block, leaving id on the view to report.
    missingId: {
      id = R.id.checkbox;
      // findChildViewById searches the root's descendants, so the checkbox may sit at any depth
      // under the root.
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.expandGenerations;
      ImageView expandGenerations = ViewBindings.findChildViewById(rootView, id);
      if (expandGenerations == null) {
        break missingId;
      }

      id = R.id.generations;
      RecyclerView generations = ViewBindings.findChildViewById(rootView, id);
      if (generations == null) {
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

      // Reached only when all five lookups succeeded. The cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemCatalogChooseGenerationBinding((ConstraintLayout) rootView, checkbox,
          expandGenerations, generations, modelName, separator);
    }
    // For example, if generations is missing, id still holds R.id.generations and the message ends
    // in id/generations.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
