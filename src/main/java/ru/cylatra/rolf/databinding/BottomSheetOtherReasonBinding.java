/*
 * Binds the bottom_sheet_other_reason layout, giving typed access to its back and close images, a
 * text input and its TextInputLayout, the save button, a linear group and the title. Callers
 * either inflate it or bind an existing tree; bind resolves the seven children in a fixed order
 * and constructs the binding only when every one is found, so each public field is non-null for
 * the whole life of the object.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.cylatra.rolf.R;

public final class BottomSheetOtherReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final AppCompatImageView closeBtn;

  /**
   * otherEditText and otherReasonLayout are found by separate ids, so the layout must contain both
   * for bind to succeed.
   */
  @NonNull
  public final TextInputEditText otherEditText;

  @NonNull
  public final TextInputLayout otherReasonLayout;

  @NonNull
  public final MaterialButton saveOtherReason;

  @NonNull
  public final LinearLayout tireGroup;

  @NonNull
  public final TextView title;

  private BottomSheetOtherReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backBtn, @NonNull AppCompatImageView closeBtn,
      @NonNull TextInputEditText otherEditText, @NonNull TextInputLayout otherReasonLayout,
      @NonNull MaterialButton saveOtherReason, @NonNull LinearLayout tireGroup,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.closeBtn = closeBtn;
    this.otherEditText = otherEditText;
    this.otherReasonLayout = otherReasonLayout;
    this.saveOtherReason = saveOtherReason;
    this.tireGroup = tireGroup;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetOtherReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOtherReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the inflated sheet itself rather than parent,
    // which keeps bind's argument the sheet's own root even when attaching.
    View root = inflater.inflate(R.layout.bottom_sheet_other_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetOtherReasonBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run backBtn, closeBtn, otherEditText, otherReasonLayout, saveOtherReason,
    // tireGroup, title; whichever is absent first ends the block with id pointing at it, and the
    // later ones are never searched.
    missingId: {
      id = R.id.backBtn;
      AppCompatImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.otherEditText;
      TextInputEditText otherEditText = ViewBindings.findChildViewById(rootView, id);
      if (otherEditText == null) {
        break missingId;
      }

      id = R.id.otherReasonLayout;
      TextInputLayout otherReasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherReasonLayout == null) {
        break missingId;
      }

      id = R.id.saveOtherReason;
      MaterialButton saveOtherReason = ViewBindings.findChildViewById(rootView, id);
      if (saveOtherReason == null) {
        break missingId;
      }

      id = R.id.tireGroup;
      LinearLayout tireGroup = ViewBindings.findChildViewById(rootView, id);
      if (tireGroup == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the root to be a
      // ConstraintLayout, matching getRoot's return type.
      return new BottomSheetOtherReasonBinding((ConstraintLayout) rootView, backBtn, closeBtn,
          otherEditText, otherReasonLayout, saveOtherReason, tireGroup, title);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, so a missing
    // saveOtherReason yields "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
