/*
 * Binds the item_insurance_category_section layout. inflate builds the view tree and passes its
 * root to bind. bind finds five required children by id and returns a binding that holds them, or
 * throws an exception naming the first id it did not find. The root must be a LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

/**
 * A view binding for {@link android.widget.LinearLayout} layouts.
 * <pre>
 * R.layout.item_insurance_category_section
 * </pre>
 */
public final class ItemInsuranceCategorySectionBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; it is the same object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout includesLabel;

  @NonNull
  public final RecyclerView sectionDescriptions;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView title;

  private ItemInsuranceCategorySectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrow, @NonNull LinearLayout includesLabel,
      @NonNull RecyclerView sectionDescriptions, @NonNull View separator,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.includesLabel = includesLabel;
    this.sectionDescriptions = sectionDescriptions;
    this.separator = separator;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsuranceCategorySectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsuranceCategorySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is a separate addView call, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_insurance_category_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsuranceCategorySectionBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so a break leaves it on the missing view. Lookups run
    // arrow, includes_label, section_descriptions, separator, title, and only the first absent one
    // is reported.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.includes_label;
      LinearLayout includesLabel = ViewBindings.findChildViewById(rootView, id);
      if (includesLabel == null) {
        break missingId;
      }

      id = R.id.section_descriptions;
      RecyclerView sectionDescriptions = ViewBindings.findChildViewById(rootView, id);
      if (sectionDescriptions == null) {
        break missingId;
      }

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

      // Reached only when all five children were found. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ItemInsuranceCategorySectionBinding((LinearLayout) rootView, arrow, includesLabel,
          sectionDescriptions, separator, title);
    }
    // getResourceName turns the int id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
