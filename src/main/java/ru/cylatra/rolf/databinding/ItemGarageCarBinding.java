/*
 * Binds item_garage_car, whose root is the app's CustomCardView, and exposes eight required
 * descendants: brand and warning icons, a selection checkbox, a guideline, a name text and a
 * registration-number row with its text and region views. The field rootCar is the root card
 * itself rather than a looked-up child. inflate produces the view tree and calls bind, which
 * checks every descendant by ID before building the binding. An absent descendant stops bind with
 * an exception that names it.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.view.CustomCardView;

public final class ItemGarageCarBinding implements ViewBinding {
  /**
   * Holds the same CustomCardView as rootCar; getRoot returns it with that type.
   */
  @NonNull
  private final CustomCardView rootView;

  @NonNull
  public final ImageView brandIcon;

  @NonNull
  public final MaterialCheckBox checkBoxSelection;

  @NonNull
  public final ImageView documentsWarningIcon;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout registrationNumberLayout;

  @NonNull
  public final TextView registrationNumberRegion;

  @NonNull
  public final TextView registrationNumberText;

  /**
   * Points at the root card, not at a child, so it and getRoot are one view.
   */
  @NonNull
  public final CustomCardView rootCar;

  private ItemGarageCarBinding(@NonNull CustomCardView rootView, @NonNull ImageView brandIcon,
      @NonNull MaterialCheckBox checkBoxSelection, @NonNull ImageView documentsWarningIcon,
      @NonNull Guideline endGuideline, @NonNull TextView nameText,
      @NonNull LinearLayout registrationNumberLayout,
      @NonNull TextView registrationNumberRegion, @NonNull TextView registrationNumberText,
      @NonNull CustomCardView rootCar) {
    this.rootView = rootView;
    this.brandIcon = brandIcon;
    this.checkBoxSelection = checkBoxSelection;
    this.documentsWarningIcon = documentsWarningIcon;
    this.endGuideline = endGuideline;
    this.nameText = nameText;
    this.registrationNumberLayout = registrationNumberLayout;
    this.registrationNumberRegion = registrationNumberRegion;
    this.registrationNumberText = registrationNumberText;
    this.rootCar = rootCar;
  }

  @Override
  @NonNull
  public CustomCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGarageCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGarageCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation lets the parent, if any, supply layout params without adding the card
    // twice when attachToParent is also true.
    View root = inflater.inflate(R.layout.item_garage_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGarageCarBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.brandIcon;
      ImageView brandIcon = ViewBindings.findChildViewById(rootView, id);
      if (brandIcon == null) {
        break missingId;
      }

      id = R.id.checkBoxSelection;
      MaterialCheckBox checkBoxSelection = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSelection == null) {
        break missingId;
      }

      id = R.id.documentsWarningIcon;
      ImageView documentsWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (documentsWarningIcon == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      // Guideline is a layout helper from ConstraintLayout, but it is found by ID like any other
      // view and must exist for binding to succeed.
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.registrationNumberLayout;
      // The region and text views bound next are looked up from the root, not from this layout, so
      // they need not be its children for the lookup to work.
      LinearLayout registrationNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (registrationNumberLayout == null) {
        break missingId;
      }

      id = R.id.registrationNumberRegion;
      TextView registrationNumberRegion = ViewBindings.findChildViewById(rootView, id);
      if (registrationNumberRegion == null) {
        break missingId;
      }

      id = R.id.registrationNumberText;
      TextView registrationNumberText = ViewBindings.findChildViewById(rootView, id);
      if (registrationNumberText == null) {
        break missingId;
      }

      // No lookup or null check here: the root fills this field. A root that is not a
      // CustomCardView throws ClassCastException at this line.
      CustomCardView rootCar = (CustomCardView) rootView;

      // The root is cast a second time for the constructor's rootView parameter, giving rootView
      // and rootCar the same reference.
      return new ItemGarageCarBinding((CustomCardView) rootView, brandIcon, checkBoxSelection,
          documentsWarningIcon, endGuideline, nameText, registrationNumberLayout,
          registrationNumberRegion, registrationNumberText, rootCar);
    }
    // For example, a layout lacking registrationNumberRegion passes six lookups and then reports a
    // name ending in id/registrationNumberRegion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
