/*
 * Holds references to a button and a list view inside the screen_buyout_step_list layout, whose
 * root must be a ConstraintLayout. inflate builds the tree, optionally adds it to a parent, then
 * calls bind. bind finds both children by ID before calling the private constructor, so no
 * instance exists with either field null.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class ScreenBuyoutStepListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonSendRequest;

  @NonNull
  public final RecyclerView recyclerViewStages;

  private ScreenBuyoutStepListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonSendRequest, @NonNull RecyclerView recyclerViewStages) {
    this.rootView = rootView;
    this.buttonSendRequest = buttonSendRequest;
    this.recyclerViewStages = recyclerViewStages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenBuyoutStepListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenBuyoutStepListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_buyout_step_list, parent, false);
    // attachToParent true with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenBuyoutStepListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so when both views are missing only buttonSendRequest is
      // reported.
      id = R.id.buttonSendRequest;
      MaterialButton buttonSendRequest = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendRequest == null) {
        break missingId;
      }

      id = R.id.recyclerViewStages;
      RecyclerView recyclerViewStages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStages == null) {
        break missingId;
      }

      // The root cast runs after both lookups succeed; a root of another class throws
      // ClassCastException, not the missing-view exception.
      return new ScreenBuyoutStepListBinding((ConstraintLayout) rootView, buttonSendRequest,
          recyclerViewStages);
    }
    // getResourceName converts id to package:type/entry form, for example ending in
    // recyclerViewStages when only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
