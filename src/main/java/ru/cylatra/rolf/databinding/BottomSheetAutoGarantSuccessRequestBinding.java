/*
 * Binds the bottom_sheet_auto_garant_success_request layout, which has a LinearLayout root and
 * five required children: two buttons, an icon and two texts. inflate creates the tree and passes
 * it to bind. bind finds each child in order, fails on the first one that is absent, and otherwise
 * builds the binding through the private constructor.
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

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

/**
 * All five view fields are final and are set once in the constructor, so a binding never points at
 * a different view later.
 */
public final class BottomSheetAutoGarantSuccessRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton closeBtn;

  /**
   * Declared as ImageView, not as a button type, so it is found and cast as an ImageView.
   */
  @NonNull
  public final ImageView closeTopBtn;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView successIcon;

  @NonNull
  public final TextView title;

  private BottomSheetAutoGarantSuccessRequestBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton closeBtn, @NonNull ImageView closeTopBtn,
      @NonNull TextView description, @NonNull ImageView successIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.closeTopBtn = closeTopBtn;
    this.description = description;
    this.successIcon = successIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAutoGarantSuccessRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAutoGarantSuccessRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's own root. parent is used
    // only for layout params until addView attaches it.
    View root = inflater.inflate(R.layout.bottom_sheet_auto_garant_success_request, parent, false);
    // If this is true, parent must be supplied, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAutoGarantSuccessRequestBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Lookups run in this fixed order: closeBtn, closeTopBtn, description, successIcon, title.
      // If both description and title are missing, only description is reported, because the first
      // break ends the block.
      id = R.id.closeBtn;
      MaterialButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.closeTopBtn;
      ImageView closeTopBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeTopBtn == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.successIcon;
      ImageView successIcon = ViewBindings.findChildViewById(rootView, id);
      if (successIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new BottomSheetAutoGarantSuccessRequestBinding((LinearLayout) rootView, closeBtn,
          closeTopBtn, description, successIcon, title);
    }
    // At this point id still holds the ID of the failed lookup, because each step sets it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
