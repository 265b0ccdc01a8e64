/*
 * Binds the fragment_add_car layout to typed fields: a ConstraintLayout root holding ten
 * CustomEditText fields, two image views, two text views and a button. bind checks fifteen child
 * ids in a fixed order. The container field is not looked up; it is the root view itself cast to
 * ConstraintLayout. Either inflate overload ends in bind, and a missing child stops the checks and
 * throws NullPointerException naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.ui.edittext.CustomEditText;

public final class FragmentAddCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addNewCarBtn;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final CustomEditText bodyworkLayout;

  @NonNull
  public final CustomEditText brandLayout;

  /**
   * Same object as rootView, so getRoot() and container return the one view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CustomEditText createDateLayout;

  @NonNull
  public final CustomEditText generationLayout;

  @NonNull
  public final TextView info;

  @NonNull
  public final CustomEditText mileageLayout;

  @NonNull
  public final CustomEditText modelLayout;

  @NonNull
  public final CustomEditText stateNumberLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final CustomEditText typeEngineLayout;

  @NonNull
  public final CustomEditText typeLayout;

  @NonNull
  public final CustomEditText vinLayout;

  /**
   * Only bind calls this constructor, after every reference has been checked for null.
   */
  private FragmentAddCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addNewCarBtn, @NonNull ImageView backBtn,
      @NonNull CustomEditText bodyworkLayout, @NonNull CustomEditText brandLayout,
      @NonNull ConstraintLayout container, @NonNull CustomEditText createDateLayout,
      @NonNull CustomEditText generationLayout, @NonNull TextView info,
      @NonNull CustomEditText mileageLayout, @NonNull CustomEditText modelLayout,
      @NonNull CustomEditText stateNumberLayout, @NonNull TextView title,
      @NonNull ImageView titleImage, @NonNull CustomEditText typeEngineLayout,
      @NonNull CustomEditText typeLayout, @NonNull CustomEditText vinLayout) {
    this.rootView = rootView;
    this.addNewCarBtn = addNewCarBtn;
    this.backBtn = backBtn;
    this.bodyworkLayout = bodyworkLayout;
    this.brandLayout = brandLayout;
    this.container = container;
    this.createDateLayout = createDateLayout;
    this.generationLayout = generationLayout;
    this.info = info;
    this.mileageLayout = mileageLayout;
    this.modelLayout = modelLayout;
    this.stateNumberLayout = stateNumberLayout;
    this.title = title;
    this.titleImage = titleImage;
    this.typeEngineLayout = typeEngineLayout;
    this.typeLayout = typeLayout;
    this.vinLayout = vinLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout instance that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentAddCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller is responsible for adding getRoot() to a
    // view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root; with true it would return
    // parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_add_car, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so after a break the message below names
      // exactly the view that failed.
      id = R.id.addNewCarBtn;
      MaterialButton addNewCarBtn = ViewBindings.findChildViewById(rootView, id);
      if (addNewCarBtn == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bodyworkLayout;
      CustomEditText bodyworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyworkLayout == null) {
        break missingId;
      }

      id = R.id.brandLayout;
      CustomEditText brandLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandLayout == null) {
        break missingId;
      }

      // The container is the root itself rather than a child, so no lookup or null check is
      // needed; the cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // A ClassCastException from the cast above escapes bind directly and never reaches the
      // missing-id report.
      id = R.id.createDateLayout;
      CustomEditText createDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (createDateLayout == null) {
        break missingId;
      }

      id = R.id.generationLayout;
      CustomEditText generationLayout = ViewBindings.findChildViewById(rootView, id);
      if (generationLayout == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.mileageLayout;
      CustomEditText mileageLayout = ViewBindings.findChildViewById(rootView, id);
      if (mileageLayout == null) {
        break missingId;
      }

      id = R.id.modelLayout;
      CustomEditText modelLayout = ViewBindings.findChildViewById(rootView, id);
      if (modelLayout == null) {
        break missingId;
      }

      id = R.id.stateNumberLayout;
      CustomEditText stateNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateNumberLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleImage;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.typeEngineLayout;
      CustomEditText typeEngineLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeEngineLayout == null) {
        break missingId;
      }

      id = R.id.typeLayout;
      CustomEditText typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      // vinLayout is the last check; reaching the constructor means all fifteen lookups returned
      // views.
      id = R.id.vinLayout;
      CustomEditText vinLayout = ViewBindings.findChildViewById(rootView, id);
      if (vinLayout == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as container.
      return new FragmentAddCarBinding((ConstraintLayout) rootView, addNewCarBtn, backBtn,
          bodyworkLayout, brandLayout, container, createDateLayout, generationLayout, info,
          mileageLayout, modelLayout, stateNumberLayout, title, titleImage, typeEngineLayout,
          typeLayout, vinLayout);
    }
    // For example, if brandLayout and modelLayout were both absent, the break at the brandLayout
    // check fires first and the message names brandLayout.
    String missingId = rootView.getResources().getResourceName(id);
    // The error surfaces as NullPointerException with the resource name appended to a fixed
    // prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
