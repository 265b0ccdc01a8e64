/*
 * Wraps the item_catalog_filter_brand layout: a ConstraintLayout that holds brand, model and
 * generation pickers. Each picker is an AutoCompleteTextView inside a TextInputLayout with its own
 * separator. The model and generation rows also have a ConstraintLayout Group, plus add_mark and
 * remove buttons, a title and a general separator. bind looks up all fifteen children by id in a
 * fixed order and passes them to the private constructor. The first missing one aborts the bind
 * with a NullPointerException naming it. Callers reach every view through the public final fields
 * and the row through getRoot.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import ru.cylatra.rolf.R;

public final class ItemCatalogFilterBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addMark;

  /**
   * The text field itself; brandLabel is the separate TextInputLayout that wraps it.
   */
  @NonNull
  public final AutoCompleteTextView brand;

  @NonNull
  public final TextInputLayout brandLabel;

  @NonNull
  public final View brandSeparator;

  @NonNull
  public final AutoCompleteTextView generation;

  /**
   * A ConstraintLayout Group; setting its visibility applies to every view it references, so the
   * generation row can be hidden as a unit.
   */
  @NonNull
  public final Group generationGroup;

  @NonNull
  public final TextInputLayout generationLabel;

  @NonNull
  public final View generationSeparator;

  @NonNull
  public final AutoCompleteTextView model;

  /**
   * Same role as generationGroup, for the model row.
   */
  @NonNull
  public final Group modelGroup;

  @NonNull
  public final TextInputLayout modelLabel;

  @NonNull
  public final View modelSeparator;

  @NonNull
  public final MaterialButton remove;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView title;

  /**
   * Parameter order mirrors the field order. Many parameters share a type (three
   * AutoCompleteTextView, three TextInputLayout, four View), so swapping two arguments still
   * compiles but binds the wrong views.
   */
  private ItemCatalogFilterBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addMark, @NonNull AutoCompleteTextView brand,
      @NonNull TextInputLayout brandLabel, @NonNull View brandSeparator,
      @NonNull AutoCompleteTextView generation, @NonNull Group generationGroup,
      @NonNull TextInputLayout generationLabel, @NonNull View generationSeparator,
      @NonNull AutoCompleteTextView model, @NonNull Group modelGroup,
      @NonNull TextInputLayout modelLabel, @NonNull View modelSeparator,
      @NonNull MaterialButton remove, @NonNull View separator, @NonNull TextView title) {
    this.rootView = rootView;
    this.addMark = addMark;
    this.brand = brand;
    this.brandLabel = brandLabel;
    this.brandSeparator = brandSeparator;
    this.generation = generation;
    this.generationGroup = generationGroup;
    this.generationLabel = generationLabel;
    this.generationSeparator = generationSeparator;
    this.model = model;
    this.modelGroup = modelGroup;
    this.modelLabel = modelLabel;
    this.modelSeparator = modelSeparator;
    this.remove = remove;
    this.separator = separator;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogFilterBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogFilterBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. The parent is given only so the root's layout params come from
    // it.
    View root = inflater.inflate(R.layout.item_catalog_filter_brand, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogFilterBrandBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup assigns id before searching. A break therefore always leaves id set to the view
    // that was not found, in the order add_mark, brand, brand_label, and so on up to title.
    missingId: {
      id = R.id.add_mark;
      MaterialButton addMark = ViewBindings.findChildViewById(rootView, id);
      if (addMark == null) {
        break missingId;
      }

      id = R.id.brand;
      AutoCompleteTextView brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.brand_label;
      TextInputLayout brandLabel = ViewBindings.findChildViewById(rootView, id);
      if (brandLabel == null) {
        break missingId;
      }

      id = R.id.brand_separator;
      View brandSeparator = ViewBindings.findChildViewById(rootView, id);
      if (brandSeparator == null) {
        break missingId;
      }

      id = R.id.generation;
      AutoCompleteTextView generation = ViewBindings.findChildViewById(rootView, id);
      if (generation == null) {
        break missingId;
      }

      // Group is found by id like any other child, so the layout must give it an id even though it
      // draws nothing itself.
      id = R.id.generation_group;
      Group generationGroup = ViewBindings.findChildViewById(rootView, id);
      if (generationGroup == null) {
        break missingId;
      }

      id = R.id.generation_label;
      TextInputLayout generationLabel = ViewBindings.findChildViewById(rootView, id);
      if (generationLabel == null) {
        break missingId;
      }

      id = R.id.generation_separator;
      View generationSeparator = ViewBindings.findChildViewById(rootView, id);
      if (generationSeparator == null) {
        break missingId;
      }

      id = R.id.model;
      AutoCompleteTextView model = ViewBindings.findChildViewById(rootView, id);
      if (model == null) {
        break missingId;
      }

      id = R.id.model_group;
      Group modelGroup = ViewBindings.findChildViewById(rootView, id);
      if (modelGroup == null) {
        break missingId;
      }

      id = R.id.model_label;
      TextInputLayout modelLabel = ViewBindings.findChildViewById(rootView, id);
      if (modelLabel == null) {
        break missingId;
      }

      id = R.id.model_separator;
      View modelSeparator = ViewBindings.findChildViewById(rootView, id);
      if (modelSeparator == null) {
        break missingId;
      }

      id = R.id.remove;
      MaterialButton remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      // Distinct from brand_separator, model_separator and generation_separator; all four are
      // plain Views found by their own ids.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached when all fifteen lookups returned non-null. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemCatalogFilterBrandBinding((ConstraintLayout) rootView, addMark, brand,
          brandLabel, brandSeparator, generation, generationGroup, generationLabel,
          generationSeparator, model, modelGroup, modelLabel, modelSeparator, remove, separator,
          title);
    }
    // For example, a layout without model_group reaches here with id equal to R.id.model_group,
    // and the message ends in id/model_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
