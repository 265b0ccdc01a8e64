/*
 * Binds R.layout.item_additional_benefits, a ConstraintLayout with a benefit text, a label and a
 * delimiter view. inflate builds the tree and may attach it, and bind finds the children by ID.
 * cityGroup is not looked up: it is the root itself, so it and getRoot return the same object.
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

public final class ItemAdditionalBenefitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView benefit;

  /**
   * Same object as rootView; bind assigns the cast root here.
   */
  @NonNull
  public final ConstraintLayout cityGroup;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View delimiter;

  @NonNull
  public final TextView label;

  private ItemAdditionalBenefitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView benefit, @NonNull ConstraintLayout cityGroup, @NonNull View delimiter,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.benefit = benefit;
    this.cityGroup = cityGroup;
    this.delimiter = delimiter;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdditionalBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdditionalBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; the returned view is the layout's own root.
    View root = inflater.inflate(R.layout.item_additional_benefits, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdditionalBenefitsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.benefit;
      TextView benefit = ViewBindings.findChildViewById(rootView, id);
      if (benefit == null) {
        break missingId;
      }

      // Cast, not looked up; a top view of another type throws ClassCastException once benefit has
      // been found.
      ConstraintLayout cityGroup = (ConstraintLayout) rootView;

      id = R.id.delimiter;
      View delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Reached only when benefit, delimiter and label are all found.
      return new ItemAdditionalBenefitsBinding((ConstraintLayout) rootView, benefit, cityGroup,
          delimiter, label);
    }
    // The missing view is named by its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
