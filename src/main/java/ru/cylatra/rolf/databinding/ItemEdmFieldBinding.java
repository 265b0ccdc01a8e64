/*
 * Binds item_edm_field, a ConstraintLayout row with a title text, a value text and two divider
 * views. inflate builds the row and calls bind. bind resolves divider, textViewTitle,
 * textViewValue and topDivider in that order and builds the binding only when all four exist. A
 * missing child throws a NullPointerException naming its resource, so a binding never holds a null
 * field.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.cylatra.rolf.R;

/**
 * Typed references to the views of the item_edm_field layout.
 */
public final class ItemEdmFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both divider and topDivider are typed as plain View, so the lookup accepts any view class
   * carrying these IDs.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewValue;

  @NonNull
  public final View topDivider;

  private ItemEdmFieldBinding(@NonNull ConstraintLayout rootView, @NonNull View divider, @NonNull TextView textViewTitle, @NonNull TextView textViewValue, @NonNull View topDivider) {
    this.rootView = rootView;
    this.divider = divider;
    this.textViewTitle = textViewTitle;
    this.textViewValue = textViewValue;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEdmFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEdmFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_edm_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEdmFieldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which ID is reported. With divider and topDivider both absent, the
      // block exits at divider and the message names divider only.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewValue;
      TextView textViewValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewValue == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      return new ItemEdmFieldBinding((ConstraintLayout) rootView, divider, textViewTitle, textViewValue, topDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
